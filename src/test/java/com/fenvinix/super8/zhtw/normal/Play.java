package com.fenvinix.super8.zhtw.normal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvinix.game.MainControl;
import com.fenvinix.J2meTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the program as Android does and plays it (the host's part, as a JUnit class):
 * mvn test -Dtest=Play -Dtaps="x,y x,y ..." with taps in screen pixels; -Dqualifiers=... picks
 * another screen, -Dwait=ms the time the game runs after each tap. Each tap's screen is written
 * to target/play-N.png (play-0.png before the first tap).
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Play {

	@Test
	public void play() throws Exception {
		// Qualifiers are set before launch so that both activities are built for that screen.
		if (System.getProperty("qualifiers") != null)
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		ActivityController<MainActivity> main = launch();
		long wait = Long.getLong("wait", 5000);
		untilSoundQuestion(main);
		shot(main.get(), 0);
		String[] taps = System.getProperty("taps", "").trim().split("\\s+");
		// An empty taps property splits to one empty string, so the isEmpty check ends the loop
		// before any tap.
		for (int n = 1; n <= taps.length && !taps[n - 1].isEmpty(); n++) {
			String[] xy = taps[n - 1].split(",");
			tap(main, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			run(main, wait);
			System.out.println("tap " + n + " at " + taps[n - 1] + ": MainControl.flow " + MainControl.flow
					+ ", screen " + shot(main.get(), n));
		}
	}

	/** Launches FirstActivity as the launcher does and follows it into MainActivity. */
	public static ActivityController<MainActivity> launch() {
		// Every sound source reports a length of 1000 ms and no preparation delay, so MediaPlayer
		// can be prepared and timed.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity first = follow(Robolectric.buildActivity(FirstActivity.class).setup());
		// MainActivity is built from the intent that FirstActivity started, so it gets that
		// intent's extras.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup();
	}

	/** Runs the main looper for a while, following the activity that MainActivity opens on top of itself. */
	public static void run(ActivityController<MainActivity> main, long ms) throws InterruptedException {
		// The loop uses wall-clock time because the game runs on its own thread; the sleep gives
		// that thread time between idles.
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(main.get()).getNextStartedActivity();
			// While an activity started on top of MainActivity runs, MainActivity is paused, and
			// it is resumed once that activity has been followed.
			if (next != null) {
				main.pause();
				follow(Robolectric.buildActivity(FirstActivity.class, next).setup());
				main.resume();
			}
			Thread.sleep(20);
		}
	}

	/** Runs the game until it shows the sound question's YES button where LogoShow puts it, at any screen size. */
	public static boolean untilSoundQuestion(ActivityController<MainActivity> main) throws InterruptedException {
		Bitmap yes = BitmapFactory.decodeStream(Play.class.getResourceAsStream("/musicyes.png"));
		// The YES image is sampled in its middle column, two rows down.
		int x = yes.getWidth() / 2, shown = yes.getPixel(x, 2);
		return until(main, 20000, () -> {
			Bitmap s = screen(main.get());
			// The point 128+x, 328 on a 360x640 layout is scaled to the real screen: on 720x1280
			// it becomes (128+x)*2, 656.
			return s.getPixel((128 + x) * s.getWidth() / 360, (326 + 2) * s.getHeight() / 640) == shown;
		});
	}

	/** A finger down and up at screen pixel x,y on the game view. */
	public static void tap(ActivityController<MainActivity> main, float x, float y) throws InterruptedException {
		View game = main.get().kcs;
		long t = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up are 150 ms apart, with the game running in between, so the game sees a held
		// press.
		run(main, 150);
		game.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps until the game shows that it took the tap (the game may still ignore taps for a few frames). */
	public static boolean tapUntil(ActivityController<MainActivity> main, float x, float y, BooleanSupplier taken)
			throws InterruptedException {
		// At most 10 taps, each followed by up to 1000 ms of running until the game shows it took
		// the tap.
		for (int i = 0; i < 10 && !taken.getAsBoolean(); i++) {
			tap(main, x, y);
			until(main, 1000, taken);
		}
		return taken.getAsBoolean();
	}

	/** Runs the game until the condition holds, for ms at most; false if it never does. */
	public static boolean until(ActivityController<MainActivity> main, long ms, BooleanSupplier done)
			throws InterruptedException {
		// The condition is checked again after the time runs out, so a success during the last run
		// still counts.
		for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end;)
			run(main, 50);
		return done.getAsBoolean();
	}

	/** Idles a just started activity until it has started another one or finished. */
	static Activity follow(ActivityController<? extends Activity> c) {
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idle();
		// A finishing activity is driven through pause, stop and destroy so that it does not stay
		// open.
		if (c.get().isFinishing())
			c.pause().stop().destroy();
		return c.get();
	}

	/** What the screen shows, as a bitmap. */
	public static Bitmap screen(Activity a) {
		// Pending main-looper work runs first, so the drawing shows the latest state.
		shadowOf(Looper.getMainLooper()).idle();
		View v = a.getWindow().getDecorView();
		// The decor view covers the whole window, so the bitmap holds everything on screen.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private static File shot(Activity a, int n) throws Exception {
		File f = new File("target/play-" + n + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			screen(a).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
