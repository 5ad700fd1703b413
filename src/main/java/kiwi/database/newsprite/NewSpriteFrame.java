package kiwi.database.newsprite;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * One frame of a sprite: placed elements and collision boxes.
 * Layout: short waittime, boolean isflash, short placement count, per placement: short element
 * index, short x, short y, byte transform; byte colide count, per colide: short x, y, w, h, byte type.
 */
public class NewSpriteFrame {
	/* set by NewSprite.getNewSpriteFrame for a mirrored sequence entry, read by the next paint */
	public static boolean ismirror;
	/**
	 * The width to mirror about, set together with ismirror.
	 */
	public static int width;

	public short waittime;
	public boolean isflash;
	public Colide[] colides;

	short[] elements;// element index, x, y, transform per placement

	public NewSpriteFrame(DataInputStream dis) throws IOException {
		waittime = dis.readShort();
		isflash = dis.readBoolean();
		// Four shorts per placement; the transform byte is stored widened into a short.
		elements = new short[dis.readShort() * 4];
		for (int i = 0; i < elements.length; i += 4) {
			elements[i] = dis.readShort();
			elements[i + 1] = dis.readShort();
			elements[i + 2] = dis.readShort();
			// The byte is sign-extended; transforms 0 to 7 keep their value.
			elements[i + 3] = dis.readByte();
		}
		colides = new Colide[dis.readByte()];
		for (int i = 0; i < colides.length; i++) {
			Colide c = new Colide();
			c.x = dis.readShort();
			c.y = dis.readShort();
			c.w = dis.readShort();
			c.h = dis.readShort();
			c.type = dis.readByte();
			colides[i] = c;
		}
	}

	public void paint(Graphics g, NewSprite ns, int x, int y, int trans) {
		// Read once: painting a ref sprite resets the static fields for its own frame.
		boolean mirror = ismirror;
		int mwidth = width;
		for (int i = 0; i < elements.length; i += 4) {
			SpriteElement se = ns.model_element[elements[i]];
			// The placement's own transform is applied first, then the sprite's.
			int etrans = SpriteElement.getTrans(elements[i + 3], trans);
			// Mirror example: sprite width 40 and an element at x 5 that paints 10 wide gives 40 -
			// 5 - 10 = 25.
			int ex = elements[i + 1];
			// A mirrored frame places each element mirrored about the sprite's width.
			if (mirror)
				ex = mwidth - ex - se.getWidth(ns, etrans);
			se.paint(g, ns, x + ex, y + elements[i + 2], etrans);
		}
	}

	/**
	 * True when any box overlaps; a frame with no boxes never collides.
	 */
	public boolean isColide(int x, int y, int w, int h, int sx, int sy) {
		for (int i = 0; i < colides.length; i++) {
			if (isColide(colides[i], x, y, w, h, sx, sy))
				return true;
		}
		return false;
	}

	/**
	 * Only boxes of exactly this type count.
	 */
	public boolean isColideType(int x, int y, int w, int h, int sx, int sy, int type) {
		for (int i = 0; i < colides.length; i++) {
			if (colides[i].type == type && isColide(colides[i], x, y, w, h, sx, sy))
				return true;
		}
		return false;
	}

	public boolean isColideType(int x, int y, int w, int h, int sx, int sy, int type1,
			int type2) {
		for (int i = 0; i < colides.length; i++) {
			Colide c = colides[i];
			if ((c.type == type1 || c.type == type2) && isColide(c, x, y, w, h, sx, sy))
				return true;
		}
		return false;
	}

	/* box moved to the sprite at sx, sy overlaps the rectangle */
	static boolean isColide(Colide c, int x, int y, int w, int h, int sx, int sy) {
		// Example: a sprite at sx 100 with a box at x 4, w 8 covers 104 to 111; touching edges do
		// not collide.
		int cx = sx + c.x;
		int cy = sy + c.y;
		return (x < cx + c.w && cx < x + w && y < cy + c.h && cy < y + h);
	}
}
