package kiwi.database.newsprite;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * One of the sprite's refnewsprite, set by NewSprite.setRefSprite. It is painted at the placement
 * (its own x, y added) with its own frame and transform; an unset ref paints nothing.
 * Layout: byte ref index.
 */
public class NewSpriteRefElement extends SpriteElement {
	byte ref;

	public NewSpriteRefElement(DataInputStream dis) throws IOException {
		// An index into the owning sprite's refnewsprite.
		ref = dis.readByte();
	}

	void paint(Graphics g, NewSprite ns, int x, int y, int trans) {
		NewSprite rs = ns.refnewsprite[ref];
		if (rs != null)
			rs.paint(g, x, y);
	}

	int getWidth(NewSprite ns, int trans) {
		NewSprite rs = ns.refnewsprite[ref];
		// An unset ref counts as 0 wide, so a mirrored frame places it at the mirror width minus
		// its x.
		return (rs != null ? rs.getWidth() : 0);
	}
}
