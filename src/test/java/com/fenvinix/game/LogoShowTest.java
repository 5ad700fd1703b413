/*
 * Plays the real MainActivity through Play at twice the game's size, so every game coordinate is
 * doubled to find the screen pixel. Answering NO keeps KeyCodeSet.mp null. The logo image is drawn
 * at 44, 312 in game units, and within 8 s of play the flow turns from 0 to 1.
 */
package com.fenvinix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvinix.super8.zhtw.normal.MainActivity;
import com.fenvinix.super8.zhtw.normal.Play;
import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp") // twice the game's 360x640 units
public class LogoShowTest {

	@Test
	public void noKeepsTheMusicOffThenTheLogoClosesIntoTheGame() throws Exception {
		ActivityController<MainActivity> c = Play.launch();
		assertTrue(Play.untilSoundQuestion(c));
		assertTrue(Play.tapUntil(c, 2 * 237, 2 * 346, () -> !LogoShow.isplaymusic)); // NO
		Play.run(c, 500);
		assertNull(KeyCodeSet.mp);
		Bitmap logo = BitmapFactory.decodeStream(getClass().getResourceAsStream("/logo/logo640360.png"));
		assertEquals(logo.getPixel(136, 37), Play.screen(c.get()).getPixel(2 * (44 + 136), 2 * (312 + 37)));
		assertEquals(0, MainControl.flow);
		// At most 80 steps of 100 ms.
		for (int i = 0; i < 80 && MainControl.flow == 0; i++)
			Play.run(c, 100);
		assertEquals(1, MainControl.flow);
	}
}
