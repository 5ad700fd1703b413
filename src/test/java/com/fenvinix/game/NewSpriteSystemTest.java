/*
 * Checks NewSpriteSystem.MakeSprite's three forms: a grid of frames across and down, a frame width
 * with height 0 taking the full image height, and the whole image. Both of the first two give 12
 * by 23 frames from countnumber.
 */
package com.fenvinix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.game.Sprite;

import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(J2meTestRunner.class)
public class NewSpriteSystemTest {

	@Test
	public void makesSpritesInItsThreeFormsAndNullForAMissingImage() {
		NewSpriteSystem sys = new NewSpriteSystem();
		Sprite digits = sys.MakeSprite("/countnumber.png", 10, 1);
		assertEquals(12, digits.getWidth());
		assertEquals(23, digits.getHeight());
		digits.setFrame(9);
		Sprite fullHeight = sys.MakeSprite(12, 0, "/countnumber.png");
		assertEquals(12, fullHeight.getWidth());
		assertEquals(23, fullHeight.getHeight());
		Sprite whole = sys.MakeSprite("/mainbackground.png");
		assertEquals(360, whole.getWidth());
		assertEquals(640, whole.getHeight());

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures System.out so the missing-image message can be checked, and restores it in
		// finally even when an assertion fails.
		System.setOut(new PrintStream(printed));
		try {
			assertNull(sys.MakeSprite("/nosuch.png", 1, 1));
			assertNull(sys.MakeSprite("/nosuch.png"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Make /nosuch.png Image Error MSG="));
	}
}
