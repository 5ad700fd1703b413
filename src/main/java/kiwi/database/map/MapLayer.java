package kiwi.database.map;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.TiledLayer;

import kiwi.database.imagecontent.ImageContent;

/**
 * 地图层: one tiled layer. Images are shared between layers through the table, keyed by image id.
 * Layout: int image id, short tile width, short tile height, short columns, short rows, then
 * columns*rows shorts of cells row by row (TiledLayer tile index, 0 empty).
 */
public class MapLayer {
	public TiledLayer layer;

	public MapLayer(DataInputStream dis, String path, Hashtable images, boolean iscombine)
			throws IOException {
		String id = String.valueOf(dis.readInt());
		// The first layer that uses an id loads its image; later layers reuse the same content.
		ImageContent ic = (ImageContent) images.get(id);
		if (ic == null) {
			if (iscombine)
				ic = ImageContent.getCImageContent(id, path);
			else
				ic = ImageContent.getImageContent(id, path);
			// A failed load is stored too, so the same id is not tried again.
			images.put(id, ic);
		}
		short tilew = dis.readShort();
		short tileh = dis.readShort();
		short cols = dis.readShort();
		short rows = dis.readShort();
		// The layer keeps its own reference to the image, Map drops the table's afterwards.
		layer = new TiledLayer(cols, rows, ic.getImage(), tilew, tileh);
		// Cells are read row by row; cols and rows must match the data, or every later read is
		// misaligned.
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < cols; col++)
				layer.setCell(col, row, dis.readShort());
	}

	/* timecount is not used: the layout has no animated tiles */
	public void draw(Graphics g, int offx, int offy, long timecount) {
		// Moves by the offset, paints, then moves back, so the layer's stored position is
		// unchanged between draws.
		layer.move(offx, offy);
		layer.paint(g);
		layer.move(-offx, -offy);
	}

	public int getWidth() {
		return layer.getWidth();
	}

	public int getHeight() {
		return layer.getHeight();
	}
}
