/*
 * Drives the app through Play's helpers: it waits for the sound question and taps YES, then checks
 * that pausing the activity sets KeyCodeSet.isPause and stops the logo sound, and that resuming
 * clears the flag and plays it again. Once the game board shows, a pause and resume leaves a black
 * screen until a tap brings the board back.
 */
package com.fenvinix.super8.zhtw.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;

import com.fenvinix.game.KeyCodeSet;
import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PauseResumeTest {

	@Test
	public void pausePausesGameAndMusicAndATapContinues() throws Exception {
		ActivityController<MainActivity> c = Play.launch();
		assertTrue(Play.untilSoundQuestion(c));
		assertTrue(Play.tapUntil(c, 160, 346, () -> KeyCodeSet.mp != null && KeyCodeSet.mp.getState())); // YES: the logo sound
		MediaPlayer logo = KeyCodeSet.mp.getPlayer();
		c.pause();
		assertTrue(KeyCodeSet.isPause);
		assertFalse(logo.isPlaying());
		c.resume();
		assertFalse(KeyCodeSet.isPause);
		assertTrue(logo.isPlaying());

		// The board colour comes from the same pixel of the bundled background image, so the
		// screen checks need no fixed colour.
		int board = BitmapFactory.decodeStream(getClass().getResourceAsStream("/mainbackground.png")).getPixel(5, 200);
		assertTrue(Play.until(c, 20000, () -> Play.screen(c.get()).getPixel(5, 200) == board)); // the game
		c.pause();
		Play.run(c, 200);
		c.resume();
		// flow 13: black, with the continue note
		assertTrue(Play.until(c, 5000, () -> Play.screen(c.get()).getPixel(5, 200) == Color.BLACK));
		assertTrue(Play.tapUntil(c, 180, 300, () -> Play.screen(c.get()).getPixel(5, 200) == board));
	}
}
