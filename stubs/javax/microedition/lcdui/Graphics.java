/* Replacement of J2ME's javax.microedition.lcdui.Graphics on android.graphics: only the members this project calls. */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws into one Bitmap. Coordinates are game units: setRate scales them to the bitmap's pixels (an
 * image's Graphics stays 1:1). The clip is kept untranslated; translate moves the origin.
 */
public class Graphics {
	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32;

	/** For each Sprite.TRANS_* value a, b, d, e of x' = a*u + b*v, y' = d*u + e*v (u, v in the region). */
	private static final int[][] TRANS = { { 1, 0, 0, 1 }, { 1, 0, 0, -1 }, { -1, 0, 0, 1 }, { -1, 0, 0, -1 },
			{ 0, 1, 1, 0 }, { 0, -1, 1, 0 }, { 0, 1, -1, 0 }, { 0, -1, -1, 0 } };

	/** Bitmap pixels per game unit, as set by setRate; GameCanvas divides touches by them. */
	public float rateX = 1, rateY = 1;

	private final Canvas c;
	private final Paint p = new Paint();
	private final Matrix m = new Matrix();
	private final float[] mv = new float[9];
	private final Rect sr = new Rect(), dr = new Rect();
	private int tx, ty, clipX, clipY, clipW, clipH;

	Graphics(Bitmap b) {
		c = new Canvas(b);
		p.setFilterBitmap(false);
		p.setColor(0xFF000000);
		clipW = b.getWidth();
		clipH = b.getHeight();
		apply();
	}

	private void apply() {
		c.restoreToCount(1);
		c.save();
		c.scale(rateX, rateY);
		c.clipRect(clipX, clipY, clipX + clipW, clipY + clipH);
		c.translate(tx, ty);
	}

	/**
	 * Scales game units to the screen: mode 1 fills the screen, so one unit is screenW/gameW by
	 * screenH/gameH pixels. A new rate resets the clip to the whole game area and the origin to 0,0.
	 */
	public void setRate(int mode, int gameW, int gameH, int screenW, int screenH) {
		float rx = screenW / (float) gameW, ry = screenH / (float) gameH;
		if (rx == rateX && ry == rateY)
			return;
		rateX = rx;
		rateY = ry;
		tx = ty = clipX = clipY = 0;
		clipW = gameW;
		clipH = gameH;
		apply();
	}

	public void setColor(int r, int g, int b) {
		// Out-of-range components are masked here; MIDP throws IllegalArgumentException.
		p.setColor(0xFF000000 | (r & 255) << 16 | (g & 255) << 8 | (b & 255));
	}

	public void fillRect(int x, int y, int w, int h) {
		c.drawRect(x, y, x + w, y + h, p);
	}

	public void translate(int x, int y) {
		tx += x;
		ty += y;
		c.translate(x, y);
	}

	public int getClipX() {
		return clipX - tx;
	}

	public int getClipY() {
		return clipY - ty;
	}

	public int getClipWidth() {
		return clipW;
	}

	public int getClipHeight() {
		return clipH;
	}

	public void setClip(int x, int y, int w, int h) {
		clipX = x + tx;
		clipY = y + ty;
		clipW = w;
		clipH = h;
		apply();
	}

	public void clipRect(int x, int y, int w, int h) {
		int l = Math.max(clipX, x + tx), t = Math.max(clipY, y + ty);
		long r = Math.min(clipX + (long) clipW, x + tx + (long) w), b = Math.min(clipY + (long) clipH, y + ty + (long) h);
		clipX = l;
		clipY = t;
		clipW = (int) Math.max(0, r - l);
		clipH = (int) Math.max(0, b - t);
		apply();
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	/** Draws the w x h region at xs,ys of src turned by transform; anchor places the turned region. */
	public void drawRegion(Image src, int xs, int ys, int w, int h, int transform, int x, int y, int anchor) {
		// A bad transform or a region past the source is not checked here, while MIDP throws
		// IllegalArgumentException.
		int[] k = TRANS[transform];
		int tw = k[0] == 0 ? h : w, th = k[0] == 0 ? w : h;
		if ((anchor & HCENTER) != 0)
			x -= tw / 2;
		else if ((anchor & RIGHT) != 0)
			x -= tw;
		if ((anchor & VCENTER) != 0)
			y -= th / 2;
		else if ((anchor & BOTTOM) != 0)
			y -= th;
		mv[0] = k[0];
		mv[1] = k[1];
		mv[2] = x + (k[0] < 0 ? w : 0) + (k[1] < 0 ? h : 0);
		mv[3] = k[2];
		mv[4] = k[3];
		mv[5] = y + (k[2] < 0 ? w : 0) + (k[3] < 0 ? h : 0);
		mv[8] = 1;
		m.setValues(mv);
		sr.set(xs, ys, xs + w, ys + h);
		dr.set(0, 0, w, h);
		c.save();
		c.concat(m);
		c.drawBitmap(src.bitmap, sr, dr, p);
		c.restore();
	}

	public void drawRGB(int[] rgb, int offset, int scanlength, int x, int y, int w, int h, boolean processAlpha) {
		int[] a = new int[w * h];
		for (int r = 0; r < h; r++)
			for (int i = 0; i < w; i++)
				a[r * w + i] = rgb[offset + r * scanlength + i] | (processAlpha ? 0 : 0xFF000000);
		c.drawBitmap(Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888), x, y, p);
	}
}
