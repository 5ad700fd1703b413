package kiwi.database.newsprite;

import javax.microedition.lcdui.Graphics;

/**
 * One paintable part of a sprite, placed by frames. Stream layout: one type byte (read by
 * NewSprite: 0 NewSpriteElement, 1 NewSpriteRefElement), then the kind's own data.
 */
public abstract class SpriteElement {

	/* paint the element with its top-left corner at x, y */
	abstract void paint(Graphics g, NewSprite ns, int x, int y, int trans);

	/* painted width under the transform */
	abstract int getWidth(NewSprite ns, int trans);

	/**
	 * Combines two Sprite.TRANS_* codes: trans1 applied first, then trans2. A code reads as: bit 0
	 * flips y, bit 1 flips x, then bit 2 swaps the axes. When trans1 swaps the axes, the flips of
	 * trans2 land on the other axis, so its two flip bits trade places.
	 */
	public static int getTrans(int trans1, int trans2) {
		// Example: trans1 5, trans2 2 turns trans2 into 1, giving 5 ^ 1 = 4.
		if ((trans1 & 4) != 0)
			trans2 = (trans2 & 4) | ((trans2 & 1) << 1) | ((trans2 & 2) >> 1);
		// Bit 2 is XORed, so two axis swaps cancel.
		return (trans1 ^ trans2);
	}
}
