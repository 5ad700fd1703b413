/* Replacement of J2ME's javax.microedition.lcdui.game.LayerManager on android.graphics: only the members this project calls. */
package javax.microedition.lcdui.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Layers in order, the first appended on top; paint shows the view window's content. */
public class LayerManager {
	private final Vector<Layer> layers = new Vector<Layer>();
	private int viewX, viewY, viewW = Integer.MAX_VALUE, viewH = Integer.MAX_VALUE;

	public void append(Layer l) {
		layers.remove(l);
		layers.addElement(l);
	}

	/**
	 * Negative sizes are kept here; J2ME throws IllegalArgumentException.
	 */
	public void setViewWindow(int x, int y, int width, int height) {
		viewX = x;
		viewY = y;
		viewW = width;
		viewH = height;
	}

	/** Paints the view window with its top-left at x,y, clipped to the window. */
	public void paint(Graphics g, int x, int y) {
		int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
		g.clipRect(x, y, viewW, viewH);
		g.translate(x - viewX, y - viewY);
		for (int i = layers.size() - 1; i >= 0; i--)
			layers.elementAt(i).paint(g);
		g.translate(viewX - x, viewY - y);
		g.setClip(cx, cy, cw, ch);
	}
}
