/* Replacement of J2ME's javax.microedition.lcdui.game.TiledLayer on android.graphics: only the members this project calls. */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A grid of cells; cell value n > 0 shows tile n (tiles numbered from 1, left to right, top to bottom), 0 nothing. */
public class TiledLayer extends Layer {
	private final Image image;
	private final int cellW, cellH;
	private final int[][] cells;

	public TiledLayer(int columns, int rows, Image image, int tileWidth, int tileHeight) {
		this.image = image;
		cellW = tileWidth;
		cellH = tileHeight;
		cells = new int[rows][columns];
		width = columns * tileWidth;
		height = rows * tileHeight;
	}

	public void setCell(int col, int row, int tileIndex) {
		// Any index is stored here; J2ME throws IndexOutOfBoundsException for an undefined tile.
		cells[row][col] = tileIndex;
	}

	public void paint(Graphics g) {
		if (!visible)
			return;
		int perRow = image.getWidth() / cellW;
		for (int r = 0; r < cells.length; r++)
			for (int c = 0; c < cells[r].length; c++) {
				int t = cells[r][c] - 1;
				if (t >= 0)
					g.drawRegion(image, t % perRow * cellW, t / perRow * cellH, cellW, cellH, Sprite.TRANS_NONE,
							x + c * cellW, y + r * cellH, Graphics.TOP | Graphics.LEFT);
			}
	}
}
