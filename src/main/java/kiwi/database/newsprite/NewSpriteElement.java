package kiwi.database.newsprite;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * A region of one of the sprite's images.
 * Layout: byte image index, short x, short y, short w, short h (region in the image).
 */
public class NewSpriteElement extends SpriteElement {
	byte image;
	short x;
	short y;
	short w;
	short h;

	public NewSpriteElement(DataInputStream dis) throws IOException {
		// An index into the owning NewSprite's model_imagecontent.
		image = dis.readByte();
		x = dis.readShort();
		y = dis.readShort();
		w = dis.readShort();
		h = dis.readShort();
	}

	void paint(Graphics g, NewSprite ns, int x, int y, int trans) {
		g.drawRegion(ns.model_imagecontent[image].getImage(), this.x, this.y, w, h, trans, x, y,
				Graphics.TOP | Graphics.LEFT);
	}

	int getWidth(NewSprite ns, int trans) {
		// Bit 2 swaps the axes. Example: a 16x32 region under transform 5 paints 32 wide.
		return ((trans & 4) != 0 ? h : w);
	}
}
