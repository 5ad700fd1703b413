package kiwi.database.newsprite;

/**
 * A collision box of a frame, relative to the sprite's position. Read by NewSpriteFrame.
 */
public class Colide {
	public short x;
	public short y;
	public short w;
	public short h;
	/**
	 * Compared with the type arguments of NewSpriteFrame.isColideType.
	 */
	public byte type;
}
