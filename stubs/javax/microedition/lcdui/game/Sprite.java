/* Replacement of J2ME's javax.microedition.lcdui.game.Sprite on android.graphics: only the members this project calls. */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Frames are the image cut into frame-size cells, left to right then top to bottom, shown in the
 * default order. The reference pixel is the frame's top-left pixel; setTransform and setImage keep
 * it where it is on screen, as in J2ME.
 */
public class Sprite extends Layer {
	public static final int TRANS_NONE = 0, TRANS_MIRROR_ROT180 = 1, TRANS_MIRROR = 2, TRANS_ROT180 = 3,
			TRANS_MIRROR_ROT270 = 4, TRANS_ROT90 = 5, TRANS_ROT270 = 6, TRANS_MIRROR_ROT90 = 7;

	private Image image;
	private int frameW, frameH, frames, frame, trans;

	public Sprite(Image image) {
		this(image, image.getWidth(), image.getHeight());
	}

	public Sprite(Image image, int frameWidth, int frameHeight) {
		setImage(image, frameWidth, frameHeight);
	}

	/**
	 * Keeps the current frame if the new image has at least as many frames, else goes to frame 0.
	 * Throws IllegalArgumentException unless the frame size divides the image size, as J2ME does.
	 */
	public void setImage(Image img, int frameWidth, int frameHeight) {
		if (frameWidth < 1 || frameHeight < 1 || img.getWidth() % frameWidth != 0 || img.getHeight() % frameHeight != 0)
			throw new IllegalArgumentException("frame size " + frameWidth + "x" + frameHeight);
		int rx = x + refX(trans), ry = y + refY(trans), n = (img.getWidth() / frameWidth) * (img.getHeight() / frameHeight);
		if (n < frames)
			frame = 0;
		image = img;
		frames = n;
		frameW = frameWidth;
		frameH = frameHeight;
		x = rx - refX(trans);
		y = ry - refY(trans);
		size();
	}

	public void setFrame(int index) {
		if (index < 0 || index >= frames)
			throw new IndexOutOfBoundsException("frame " + index);
		frame = index;
	}

	public int getFrame() {
		return frame;
	}

	public void setTransform(int transform) {
		// Any int is accepted here; J2ME throws IllegalArgumentException for a value that is not a
		// TRANS constant.
		x += refX(trans) - refX(transform);
		y += refY(trans) - refY(transform);
		trans = transform;
		size();
	}

	/** Where the frame's top-left pixel lands, relative to the top-left of the transformed frame. */
	private int refX(int t) {
		return t == TRANS_MIRROR || t == TRANS_ROT180 ? frameW - 1 : t == TRANS_ROT90 || t == TRANS_MIRROR_ROT90 ? frameH - 1 : 0;
	}

	private int refY(int t) {
		return t == TRANS_MIRROR_ROT180 || t == TRANS_ROT180 ? frameH - 1 : t == TRANS_ROT270 || t == TRANS_MIRROR_ROT90 ? frameW - 1 : 0;
	}

	private void size() {
		boolean turned = trans >= TRANS_MIRROR_ROT270;
		width = turned ? frameH : frameW;
		height = turned ? frameW : frameH;
	}

	public void paint(Graphics g) {
		if (!visible)
			return;
		int cols = image.getWidth() / frameW;
		g.drawRegion(image, frame % cols * frameW, frame / cols * frameH, frameW, frameH, trans, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
