/*
 * Launches MainActivity at the game's 360 by 640 size and checks the layout. The game view is the
 * content's first child and the banner frame its second, with the banner at the top and the image
 * ad at the bottom right corner. The logo flow then reopens FirstActivity and asks about sound.
 */
package com.fenvinix.super8.zhtw.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.fenvinix.game.MainControl;
import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

	@Test
	public void showsTheGameWithBannerAndCloseButtonAndAsksForSound() throws Exception {
		ActivityController<MainActivity> c = Play.launch();
		MainActivity main = c.get();
		ViewGroup content = main.findViewById(android.R.id.content);
		assertSame(main.kcs, content.getChildAt(0));
		assertSame(MainActivity._frl, content.getChildAt(1));
		assertEquals(360, main.kcs.getWidth());
		assertEquals(640, main.kcs.getHeight());
		assertSame(MainActivity._frl, MainActivity.adView.getParent());
		assertEquals(0, MainActivity.adView.getTop());
		assertEquals(640, MainActivity.imagead.getBottom());
		assertEquals(360, MainActivity.imagead.getRight());

		// the logo flow opens FirstActivity again, marked as coming from the game
		Intent reopen = null;
		// Polls up to 100 times, 20 ms each, idling the main looper so the request to start
		// FirstActivity is processed.
		for (int i = 0; i < 100 && reopen == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			reopen = shadowOf(main).getNextStartedActivity();
		}
		assertEquals(FirstActivity.class.getName(), reopen.getComponent().getClassName());
		assertEquals("Y", reopen.getStringExtra(FirstActivity.KEY_FROM_MAIN));

		// and draws the sound question with its YES button where LogoShow puts it
		assertTrue(Play.untilSoundQuestion(c));
		// The flow stays at 0 while the sound question waits for an answer.
		assertEquals(0, MainControl.flow);
	}
}
