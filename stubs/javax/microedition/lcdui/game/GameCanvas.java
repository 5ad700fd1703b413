/* Replacement of J2ME's javax.microedition.lcdui.game.GameCanvas on android.graphics: an android View with only the members this project calls. */
package javax.microedition.lcdui.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game draws into an off-screen buffer of the display's size; flushGraphics copies it to the
 * shown copy that onDraw paints. Touches arrive in the units of the buffer's Graphics (divided by
 * its setRate scale), keys as Android key codes with the soft keys as -6 (left) and -7 (right).
 */
public class GameCanvas extends View {
	/** The context of the GameCanvas made last; RecordStore keeps its files in its files folder. */
	public static Context lastContext;

	public Context context;

	private Image buffer, shown;
	private Graphics g, shownG;
	private boolean hidden;

	public GameCanvas(Activity activity) {
		super(activity);
		context = lastContext = activity;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/** The buffer's Graphics, always the same object; the buffer is made on the first call. */
	public Graphics getGraphics() {
		// Every call returns this one object, so clip, translation and colour are shared between
		// callers; J2ME makes a new Graphics on each call.
		if (g == null) {
			DisplayMetrics d = context.getResources().getDisplayMetrics();
			buffer = Image.createImage(d.widthPixels, d.heightPixels);
			shown = Image.createImage(d.widthPixels, d.heightPixels);
			shownG = shown.getGraphics();
			g = buffer.getGraphics();
		}
		return g;
	}

	/** Shows the buffer: may be called from any thread. */
	public void flushGraphics() {
		getGraphics();
		synchronized (this) {
			shownG.drawImage(buffer, 0, 0, 0);
		}
		postInvalidate();
	}

	/**
	 * This stub does nothing here, while J2ME switches the canvas into or out of full-screen mode.
	 */
	public void setFullScreenMode(boolean mode) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		synchronized (this) {
			if (shown != null)
				canvas.drawBitmap(shown.bitmap, 0, 0, null);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int x = (int) (e.getX() / (g == null ? 1 : g.rateX)), y = (int) (e.getY() / (g == null ? 1 : g.rateY));
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pointerReleased(x, y);
			break;
		}
		return true;
	}

	/** Delivers keys here, before onKeyDown/onKeyUp, so an override of those cannot cut them off. */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		int k = e.getKeyCode();
		k = k == KeyEvent.KEYCODE_SOFT_LEFT ? -6 : k == KeyEvent.KEYCODE_SOFT_RIGHT ? -7 : k;
		if (e.getAction() == KeyEvent.ACTION_DOWN && e.getRepeatCount() == 0)
			keyPressed(k);
		else if (e.getAction() == KeyEvent.ACTION_UP)
			keyReleased(k);
		return super.dispatchKeyEvent(e);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility != VISIBLE && !hidden) {
			hidden = true;
			hideNotify();
		} else if (visibility == VISIBLE && hidden) {
			hidden = false;
			showNotify();
		}
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
	}
}
