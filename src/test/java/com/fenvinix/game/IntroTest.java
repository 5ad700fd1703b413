/*
 * Runs the intro pages introduce and introduce2 on their own threads against a KeyCodeSet. Each
 * check draws the view into a 360 by 640 bitmap and compares one pixel with the same pixel of the
 * page's image resource. Taps go in as Android touch events and keys as J2ME key codes. The
 * Thread.sleep pauses give the page threads time to react, so the timings are part of what is
 * tested.
 */
package com.fenvinix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenvinix.super8.zhtw.normal.MainActivity;
import com.fenvinix.J2meTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The intro pages, started by a caller on a KeyCodeSet of their own. */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class IntroTest {
	private KeyCodeSet kcs;

	@Before
	public void setUp() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity.activity = null;
		MainControl.flow = 0;
		MainActivity.ScreenWidth = 360;
		MainActivity.ScreenHeight = 640;
		// KeyCodeSet starts the game thread too; with no MainActivity it stops on the logo flow's
		// first line, once it has handed out the canvas's Graphics.
		kcs = new KeyCodeSet(Robolectric.buildActivity(Activity.class).create().get());
		// Waits for the game thread to hand out the Graphics, then 100 ms more before
		// MainActivity.activity is set.
		while (kcs.g == null)
			Thread.sleep(5);
		Thread.sleep(100);
		MainActivity.activity = Robolectric.buildActivity(MainActivity.class).get();
	}

	private int shown(int x, int y) {
		// Draws into a fresh bitmap sized to the game's 360 by 640 units, matching the qualifiers
		// in @Config.
		Bitmap b = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
		kcs.draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	private int art(String name, int x, int y) {
		return BitmapFactory.decodeStream(getClass().getResourceAsStream(name)).getPixel(x, y);
	}

	private void tap() {
		long t = SystemClock.uptimeMillis();
		kcs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		kcs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
	}

	@Test
	public void firstPageShowsUntilATapThenTheGameFlowBegins() throws Exception {
		MainControl.flow = 0;
		new introduce(kcs).start();
		Thread.sleep(800);
		assertEquals(0, MainControl.flow);
		// The first page is drawn 115 units down, so the image's pixel 5, 5 appears at 5, 120.
		assertEquals(art("/option1.png", 5, 5), shown(5, 115 + 5));
		tap();
		Thread.sleep(300);
		assertEquals(1, MainControl.flow);
	}

	@Test
	public void secondPageHandsOnToTheThirdAndTheThirdToANewGame() throws Exception {
		LogoShow.isplaymusic = true;
		KeyCodeSet.mp = null;
		new introduce2(kcs).start();
		Thread.sleep(300);
		assertEquals(art("/option2.png", 5, 5), shown(5, 5));
		kcs.keyPressed(5);
		Thread.sleep(300);
		kcs.keyReleased(5);
		Thread.sleep(800);
		assertEquals(art("/option3.png", 5, 5), shown(5, 5));
		assertNull(KeyCodeSet.mp);
		tap();
		// Polls for up to 5 s, 100 tries of 50 ms each, for the new game's music player.
		for (int i = 0; i < 100 && KeyCodeSet.mp == null; i++)
			Thread.sleep(50);
		assertNotNull(KeyCodeSet.mp); // the new fruit3Canvas starts its music
		int board = art("/mainbackground.png", 30, 20);
		for (int i = 0; i < 100 && shown(30, 20) != board; i++)
			Thread.sleep(50);
		assertEquals(board, shown(30, 20)); // and runs: its frames draw the board
	}
}
