/* Replacement of J2ME's javax.microedition.lcdui.game.Layer on android.graphics: only the members this project calls. */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;

/**
 * Unlike J2ME's Layer, any package may extend this stub.
 */
public abstract class Layer {
	int x, y, width, height;
	boolean visible = true;

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public abstract void paint(Graphics g);
}
