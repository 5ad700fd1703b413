/* Replacement of J2ME's javax.microedition.lcdui.Image on android.graphics: only the members this project calls. */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image held in an android Bitmap: decoded ones are immutable, createImage(w, h) ones mutable. */
public class Image {
	/** The Android bitmap behind this image. */
	public final Bitmap bitmap;

	private Image(Bitmap b) {
		bitmap = b;
	}

	/** Reads the class resource name, e.g. "/mainbackground.png". */
	public static Image createImage(String name) throws IOException {
		InputStream in = Image.class.getResourceAsStream(name);
		if (in == null)
			throw new IOException("no resource " + name);
		try {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("cannot decode " + name);
			return new Image(b);
		} finally {
			in.close();
		}
	}

	public static Image createImage(byte[] data, int offset, int length) {
		Bitmap b = BitmapFactory.decodeByteArray(data, offset, length);
		if (b == null)
			throw new IllegalArgumentException("cannot decode image");
		return new Image(b);
	}

	/** A mutable image filled with white. */
	public static Image createImage(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFFFFFFFF);
		return new Image(b);
	}

	/** Throws IllegalStateException (from android's Canvas) for an immutable image. */
	public Graphics getGraphics() {
		return new Graphics(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void getRGB(int[] rgb, int offset, int scanlength, int x, int y, int w, int h) {
		bitmap.getPixels(rgb, offset, scanlength, x, y, w, h);
	}
}
