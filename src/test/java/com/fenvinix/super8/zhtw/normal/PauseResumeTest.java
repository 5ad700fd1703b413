package com.fenvinix.super8.zhtw.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;

import com.fenvinix.game.KeyCodeSet;
import com.fenvinix.game.MainControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PauseResumeTest {

	@Test
	public void pausePausesGameAndMusicAndATapContinues() throws Exception {
		ActivityController<MainActivity> c = Play.launch();
		Play.run(c, 1500);
		Play.tap(c, 160, 346); // YES: sound on
		Play.run(c, 300);
		MediaPlayer logo = KeyCodeSet.mp.getPlayer();
		assertTrue(logo.isPlaying());
		c.pause();
		assertTrue(KeyCodeSet.isPause);
		assertFalse(logo.isPlaying());
		c.resume();
		assertFalse(KeyCodeSet.isPause);
		assertTrue(logo.isPlaying());

		for (int i = 0; i < 100 && MainControl.flow != 1; i++)
			Play.run(c, 100);
		Play.run(c, 1500);
		Bitmap board = BitmapFactory.decodeStream(getClass().getResourceAsStream("/mainbackground.png"));
		assertEquals(board.getPixel(5, 200), Play.screen(c.get()).getPixel(5, 200));
		c.pause();
		Play.run(c, 200);
		c.resume();
		Play.run(c, 500);
		assertEquals(Color.BLACK, Play.screen(c.get()).getPixel(5, 200)); // flow 13: black, the continue note
		Play.tap(c, 180, 300);
		Play.run(c, 500);
		assertEquals(board.getPixel(5, 200), Play.screen(c.get()).getPixel(5, 200));
	}
}
