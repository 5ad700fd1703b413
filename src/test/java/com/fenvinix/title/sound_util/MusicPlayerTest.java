/*
 * Checks MusicPlayer against Robolectric's shadow MediaPlayer. Reloading the same sound keeps its
 * player, while a new sound or a reload after closePlayer gets a fresh one. Volume stays between 0
 * and 1. A two-entry play list advances through completion callbacks and stops at its end.
 */
package com.fenvinix.title.sound_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.J2meTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(J2meTestRunner.class)
public class MusicPlayerTest {

	@Before
	public void setUp() {
		// Every data source counts as a 1000 ms sound with no preparation delay, which is why
		// getAllTime returns 1000 below.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void playsARawSoundAndStops() {
		MusicPlayer mp = new MusicPlayer(RuntimeEnvironment.getApplication(), R.raw.logo);
		mp.setRepeat(true);
		mp.getPlayer().start();
		assertTrue(mp.getState());
		assertTrue(mp.getPlayer().isLooping());
		assertEquals(1000, mp.getAllTime());
		MediaPlayer player = mp.getPlayer();
		mp.initPlayer(R.raw.logo); // the same sound keeps its player
		assertSame(player, mp.getPlayer());
		mp.stopPlayer();
		assertFalse(mp.getState());
		mp.initPlayer(R.raw.bet);
		assertNotSame(player, mp.getPlayer());
		// The repeat flag set earlier carries over to the new sound's player, so it loops too.
		assertTrue(mp.getPlayer().isLooping());
		mp.closePlayer();
		assertNull(mp.getPlayer());
		mp.initPlayer(R.raw.bet); // the same sound again after a close gets a new player
		assertNotNull(mp.getPlayer());
	}

	@Test
	public void volumeIsClampedToZeroAndOne() {
		MusicPlayer mp = new MusicPlayer(RuntimeEnvironment.getApplication());
		mp.setVolume(0.5f);
		// 0.5 + 0.7 = 1.2 is held at 1; later 1 - 0.4 = 0.6, and 0.6 - 1.5 is held at 0.
		mp.addVolume(0.7f);
		assertEquals(1f, mp.getVolume(), 0f);
		mp.subtractVolume(0.4f);
		assertEquals(0.6f, mp.getVolume(), 0.0001f);
		mp.subtractVolume(1.5f);
		assertEquals(0f, mp.getVolume(), 0f);
	}

	@Test
	public void aPlayListPlaysInOrderToItsEnd() {
		MusicPlayer mp = new MusicPlayer(RuntimeEnvironment.getApplication());
		mp.setPlayList(new int[] { R.raw.bet, R.raw.roll });
		mp.startByPlayList();
		MediaPlayer first = mp.getPlayer();
		assertTrue(first.isPlaying());
		// Firing the completion listener ends the first sound, so MusicPlayer releases that player
		// and starts the next list entry on a new one.
		shadowOf(first).invokeCompletionListener();
		MediaPlayer second = mp.getPlayer();
		assertNotSame(first, second);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState()); // released
		assertTrue(second.isPlaying());
		shadowOf(second).invokeCompletionListener();
		assertSame(second, mp.getPlayer()); // the list has ended: nothing more is loaded
		mp.startByPlayList(); // index -1 now: nothing starts
		assertSame(second, mp.getPlayer());
	}
}
