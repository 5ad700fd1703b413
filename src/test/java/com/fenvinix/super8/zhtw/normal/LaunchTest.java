/*
 * Follows FirstActivity through Play.follow. A plain launch finishes it and starts MainActivity,
 * while a launch with KEY_FROM_MAIN set to "Y" finishes it without starting anything.
 */
package com.fenvinix.super8.zhtw.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(J2meTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherStartsTheGameOnceTheSplashAdFails() {
		Activity first = Play.follow(Robolectric.buildActivity(FirstActivity.class).setup());
		assertTrue(first.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void reopenedFromTheGameItOnlyCloses() {
		Intent fromMain = new Intent().putExtra(FirstActivity.KEY_FROM_MAIN, "Y");
		Activity first = Play.follow(Robolectric.buildActivity(FirstActivity.class, fromMain).setup());
		assertTrue(first.isFinishing());
		assertNull(shadowOf(first).getNextStartedActivity());
	}
}
