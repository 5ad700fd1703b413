/*
 * Drives fruit3Canvas through reflection, reading and writing its private fields by name and
 * invoking private methods such as update and pointerWork directly, so rounds, bets and payouts
 * are checked without the game thread. Each test first sets fields such as GameFlow, nowmoney and
 * paymoney to reach a chosen state. It then asserts on those fields, on the frames of the bet slot
 * sprites, on the sound id held by KeyCodeSet.mp and on what scoreRecord has stored.
 */
package com.fenvinix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.J2meTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The slot machine's rules, played frame by frame on the test thread: a tap is a touch point
 * followed by one pointerWork(), a frame is one update().
 */
@RunWith(J2meTestRunner.class)
public class FruitRulesTest {
	private KeyCodeSet kcs;
	private fruit3Canvas game;

	@Before
	public void setUp() throws Exception {
		// MediaInfo(1000, 0) gives every media source a 1000 ms duration and no preparation delay,
		// so sounds can be started under Robolectric without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		LogoShow.isplaymusic = true;
		// Clears any player left by an earlier test, so soundPlaying reads the one this game sets
		// up.
		KeyCodeSet.mp = null;
		// KeyCodeSet starts the game thread too; with no MainActivity it stops on the logo flow's
		// first line, so only this test drives the game.
		kcs = new KeyCodeSet(Robolectric.buildActivity(Activity.class).create().get());
		game = new fruit3Canvas(kcs, kcs.getGraphics());
		set("pressTimeCount", 5);
	}

	/**
	 * getDeclaredField finds only fields declared on fruit3Canvas itself, not inherited ones, and
	 * throws NoSuchFieldException on a misspelt name.
	 */
	private Field field(String name) throws Exception {
		Field f = fruit3Canvas.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private Object get(String name) throws Exception {
		return field(name).get(game);
	}

	/**
	 * Going through Number lets byte, short, int and long fields all be compared as int.
	 */
	private int num(String name) throws Exception {
		return ((Number) get(name)).intValue();
	}

	private void set(String name, Object value) throws Exception {
		field(name).set(game, value);
	}

	/**
	 * Handles no-argument methods only; playpaymoneymusic takes an int and is looked up in its own
	 * test.
	 */
	private void call(String name) throws Exception {
		Method m = fruit3Canvas.class.getDeclaredMethod(name);
		m.setAccessible(true);
		m.invoke(game);
	}

	private void frames(int n) throws Exception {
		for (int i = 0; i < n; i++)
			call("update");
	}

	private void tap(int x, int y) throws Exception {
		// pointPX and pointPY are static, so the point stays set after the call and is shared by
		// every KeyCodeSet.
		KeyCodeSet.pointPX = x;
		KeyCodeSet.pointPY = y;
		call("pointerWork");
	}

	/**
	 * Taps the sprite's centre, so tests follow the buttons wherever the layout puts them; a
	 * sprite at 20, 500 sized 60 by 40 is tapped at 50, 520.
	 */
	private void tapOn(String sprite) throws Exception {
		Sprite s = (Sprite) get(sprite);
		tap(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
	}

	/**
	 * Each bet sprite's frame is that slot's bet level; index 0 of betnumber is not read.
	 */
	private int[] slots() throws Exception {
		Sprite[] bet = (Sprite[]) get("betnumber");
		int[] frames = new int[8];
		for (int i = 1; i <= 8; i++)
			frames[i - 1] = bet[i].getFrame();
		return frames;
	}

	private int soundPlaying() throws Exception {
		// resCode is read from whatever class mp is, and gives the raw resource id the player
		// holds, for comparing with R.raw ids.
		Field f = KeyCodeSet.mp.getClass().getDeclaredField("resCode");
		f.setAccessible(true);
		return f.getInt(KeyCodeSet.mp);
	}

	/**
	 * GameFlow 1 waits for bets, 2 spins and 4 shows the result, and 150 frames let the reels stop
	 * on their own. Collecting repeats the bet of 1, so nowmoney ends at 499 + pay − 1, while the
	 * stored record keeps 499 + pay.
	 */
	@Test
	public void aRoundPlaysThroughAndIsCollected() throws Exception {
		assertEquals(500, num("nowmoney"));
		tapOn("button4sprite"); // BET 1
		tapOn("button5sprite"); // START
		assertEquals(2, num("GameFlow"));
		assertEquals(R.raw.roll, soundPlaying());
		frames(150);
		assertEquals(4, num("GameFlow"));
		int pay = num("paymoney");
		tap(180, 300);
		assertEquals(1, num("GameFlow"));
		assertEquals(499 + pay - 1, num("nowmoney"));
		assertEquals(499 + pay, new scoreRecord().getnowmoney());
	}

	/**
	 * A START with no bet only toggles nobeton and never spins. betmoney is the sum of the slot
	 * levels, which run 0 to 9.
	 */
	@Test
	public void betLevelsRefundAtSeventyTwoAndNoMoney() throws Exception {
		tapOn("button5sprite"); // START with no bet: the warning toggles, no spin
		assertTrue((Boolean) get("nobeton"));
		tapOn("button5sprite");
		assertFalse((Boolean) get("nobeton"));
		assertEquals(1, num("GameFlow"));

		tapOn("button4sprite");
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0, 0, 0 }, slots());
		// BET 1 then BET 8 charge 1 + 8 = 9, so 500 becomes 491; seven more BET 8 reach 65 and
		// 435.
		tapOn("button6sprite"); // BET 8: every slot one level up
		assertArrayEquals(new int[] { 2, 1, 1, 1, 1, 1, 1, 1 }, slots());
		assertEquals(9, num("betmoney"));
		assertEquals(491, num("nowmoney"));
		for (int i = 0; i < 7; i++)
			tapOn("button6sprite");
		assertEquals(65, num("betmoney"));
		assertEquals(435, num("nowmoney"));
		// Only 7 of the next 8 fit under 9 levels in all eight slots, that is 72.
		tapOn("button6sprite"); // near 72 it charges only what is left: 7
		assertEquals(72, num("betmoney"));
		assertEquals(428, num("nowmoney"));
		assertArrayEquals(new int[] { 9, 9, 9, 9, 9, 9, 9, 9 }, slots());
		// With every slot at 9, BET 1 refunds all 72, which brings nowmoney back to 500 and clears
		// every slot.
		tapOn("button4sprite"); // all full: the bet is refunded
		assertEquals(0, num("betmoney"));
		assertEquals(500, num("nowmoney"));
		assertArrayEquals(new int[8], slots());

		set("nowmoney", 0);
		// With no money, neither bet button stakes anything.
		tapOn("button4sprite");
		tapOn("button6sprite");
		assertEquals(0, num("betmoney"));
	}

	@Test
	public void betEightWithFewerThanEightCreditsStakesWhatIsLeft() throws Exception {
		set("nowmoney", 11);
		// Six BET 1 put level 1 on slots 1 to 6 for 6 credits. BET 8 has 5 left: slots 7 and 8 go
		// to 1, then slots 1 to 3 go to 2.
		for (int i = 0; i < 6; i++)
			tapOn("button4sprite");
		tapOn("button6sprite"); // 5 credits: slots 7 and 8, then 1 to 3 on the next level
		assertArrayEquals(new int[] { 2, 2, 2, 1, 1, 1, 1, 1 }, slots());
		assertEquals(11, num("betmoney"));
		assertEquals(0, num("nowmoney"));
		set("nowmoney", 64);
		// The next single bet follows the last slot BET 8 reached, so it lands on slot 4, not slot
		// 1.
		tapOn("button4sprite"); // the next single bet goes on after slot 3
		assertArrayEquals(new int[] { 2, 2, 2, 2, 1, 1, 1, 1 }, slots());
		for (int i = 0; i < 7; i++)
			tapOn("button6sprite");
		tapOn("button4sprite");
		tapOn("button4sprite");
		assertEquals(70, num("betmoney"));
		// Trace: 12 staked and 63 left; seven BET 8 and two BET 1 add 58, making 70 staked with 5
		// left. BET 8 then takes only the 2 that reach 72, leaving 3.
		tapOn("button6sprite"); // 5 credits, but only 2 reach the cap of 72
		assertArrayEquals(new int[] { 9, 9, 9, 9, 9, 9, 9, 9 }, slots());
		assertEquals(72, num("betmoney"));
		assertEquals(3, num("nowmoney"));
	}

	@Test
	public void stopButtonsStopTheirReelsOnlyAfterTheSpinUp() throws Exception {
		tapOn("button4sprite");
		tapOn("button5sprite");
		// One speed per reel cell, at indices 1 to 9.
		int[] speed = (int[]) get("roidYSpeed");
		frames(10);
		// After 10 frames the reels are still spinning up and the tap is ignored, so the speed
		// stays at 20.
		tapOn("button2sprite"); // too early
		assertEquals(20, speed[1]);
		frames(15);
		tapOn("button1sprite");
		// After 25 frames the reels run at 50, and button1 zeroes cells 4 to 6.
		assertArrayEquals(new int[] { 50, 50, 50, 0, 0, 0, 50, 50, 50 }, Arrays.copyOfRange(speed, 1, 10));
		tapOn("button3sprite");
		frames(1);
		// GameFlow stays at 2 until the last reel is stopped; the frame after that moves it to 4.
		assertEquals(2, num("GameFlow"));
		tapOn("button2sprite");
		frames(1);
		assertEquals(4, num("GameFlow"));

		// Collecting repeats the bet, so START can spin again at once.
		tap(180, 300); // collect, then START stops all reels at once
		tapOn("button5sprite");
		frames(25);
		tapOn("button5sprite");
		assertArrayEquals(new int[9], Arrays.copyOfRange(speed, 1, 10));
		frames(1);
		assertEquals(4, num("GameFlow"));
	}

	/** Scores a board: roidrecord 0 centre, 1 top, 2 bottom of the middle reel, 3..5 left, 6..8 right. */
	private int score(int[] board, int... bets) throws Exception {
		// Loads a board and bet levels, clears the multipliers, r7count and bonuson, and sets
		// GameFlow to 3, so one update scores the board and moves to 4.
		System.arraycopy(board, 0, (int[]) get("roidrecord"), 0, 9);
		Sprite[] bet = (Sprite[]) get("betnumber");
		int sum = 0;
		for (int i = 1; i <= 8; i++)
			sum += bets[i - 1];
		for (int i = 1; i <= 8; i++)
			bet[i].setFrame(bets[i - 1]);
		set("betmoney", sum);
		Arrays.fill((int[]) get("multiplenumber"), 0);
		set("r7count", 0);
		set("bonuson", false);
		set("GameFlow", 3);
		frames(1);
		assertEquals(4, num("GameFlow"));
		return num("paymoney");
	}

	@Test
	public void linesNineOfAKindSymbolZeroAndBonus() throws Exception {
		// middle row of 7s (15), top row cherry-cherry (5), cherry alone on the first diagonal,
		// left and middle columns (2 each)
		assertEquals(1 * 15 + 2 * 5 + 4 * 2 + 6 * 2 + 7 * 2,
				score(new int[] { 7, 5, 3, 7, 5, 6, 7, 1, 4 }, 1, 2, 3, 4, 5, 6, 7, 8));
		assertArrayEquals(new int[] { 15, 5, 0, 2, 0, 2, 2, 0, 0, 0 }, (int[]) get("multiplenumber"));
		assertEquals(R.raw.wins1, soundPlaying());

		// Nine 1s pay 100 per unit bet, kept at index 8: 8 × 100 = 800, in the wins3 band.
		assertEquals(8 * 100, score(new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1 }, 1, 1, 1, 1, 1, 1, 1, 1));
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 100, 0 }, (int[]) get("multiplenumber"));
		assertEquals(R.raw.wins3, soundPlaying());

		assertEquals(3, score(new int[] { 3, 4, 0, 6, 0, 7, 0, 3, 4 }, 1, 1, 1, 1, 1, 1, 1, 1));
		assertEquals(R.raw.wins0, soundPlaying());

		set("bonusmoney", 77);
		// Nine 2s pay out the whole bonusmoney, 77, and empty it.
		assertEquals(77, score(new int[] { 2, 2, 2, 2, 2, 2, 2, 2, 2 }, 1, 1, 1, 1, 1, 1, 1, 1));
		assertEquals(0, num("bonusmoney"));

		// No winning line pays 0 and plays the over sound.
		assertEquals(0, score(new int[] { 3, 4, 6, 6, 1, 7, 7, 3, 4 }, 1, 1, 1, 1, 1, 1, 1, 1));
		assertEquals(R.raw.over, soundPlaying());
	}

	@Test
	public void resultSoundByAmount() throws Exception {
		Method play = fruit3Canvas.class.getDeclaredMethod("playpaymoneymusic", int.class);
		play.setAccessible(true);
		// The cases sit on both sides of each edge: 0, 49/50, 100/101 and 200/201.
		int[][] cases = { { 0, R.raw.over }, { 49, R.raw.wins0 }, { 50, R.raw.wins1 }, { 100, R.raw.wins1 },
				{ 101, R.raw.wins2 }, { 200, R.raw.wins2 }, { 201, R.raw.wins3 } };
		for (int[] c : cases) {
			play.invoke(game, c[0]);
			assertEquals("payout " + c[0], c[1], soundPlaying());
		}
	}

	/**
	 * Trace: 100 + 59 − 36 for the repeated bet gives 123. The jackpot grows by 10 to 20, and the
	 * record stores 159, the money before the bet.
	 */
	@Test
	public void collectAddsThePayoutFeedsTheJackpotAndRepeatsTheBet() throws Exception {
		set("GameFlow", 4);
		set("nowmoney", 100);
		set("paymoney", 59);
		set("betmoney", 36);
		set("bonusmoney", 10);
		tap(180, 300);
		assertEquals(1, num("GameFlow"));
		assertEquals(123, num("nowmoney"));
		assertEquals(20, num("bonusmoney"));
		assertEquals(159, new scoreRecord().getnowmoney());
		assertEquals(20, new scoreRecord().getbonusmoney());

		set("GameFlow", 4);
		set("nowmoney", 0);
		set("paymoney", 5);
		// 0 + 5 cannot cover the bet of 36, so the bet is cleared and all 5 are kept.
		tap(180, 300); // the bet of 36 is no longer affordable: it is cleared
		assertEquals(0, num("betmoney"));
		assertEquals(5, num("nowmoney"));
	}

	/**
	 * A result of 0 with no money reaches GameFlow 5 after one frame. The yes button restarts play
	 * with 300 and saves it.
	 */
	@Test
	public void gameOverRestartsWithThreeHundred() throws Exception {
		set("GameFlow", 4);
		set("nowmoney", 0);
		set("paymoney", 0);
		frames(1);
		assertEquals(5, num("GameFlow"));
		tapOn("startexityessprite");
		assertEquals(1, num("GameFlow"));
		assertEquals(300, num("nowmoney"));
		assertEquals(300, new scoreRecord().getnowmoney());
	}

	@Test
	public void helpPagesCycleAndVolumeStepsWrap() throws Exception {
		// shown builds up option plus the matching visible page at each step, so "0+11+22+33"
		// means pages 1 to 3 in turn, then none.
		tap(180, 555); // HELP shows the first page, a tap on a page shows the next, the last one closes
		String shown = "";
		for (int i = 0; i < 4; i++) {
			if (i > 0)
				tap(180, 300);
			shown += num("option");
			for (int page = 1; page <= 3; page++)
				shown += ((Sprite) get("optionsprite" + page)).isVisible() && num("option") == page - 1 ? "+" + page : "";
		}
		assertEquals("0+11+22+33", shown);

		float[] volumes = new float[6];
		for (int i = 0; i < 6; i++) {
			tap(50, 555);
			volumes[i] = KeyCodeSet.mp.getVolume();
		}
		// Each tap steps the volume by 0.2 and wraps from 1 to 0.
		assertArrayEquals(new float[] { 0.8f, 1f, 0f, 0.2f, 0.4f, 0.6f }, volumes, 0.001f);

		set("GameFlow", 2); // the left soft key steps the volume during a spin
		// During a spin the soft key goes in as an Android key event, and the game applies it on
		// the following frames.
		kcs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SOFT_LEFT));
		frames(3);
		assertEquals(4, num("VolumeValue"));
	}

	@Test
	public void savedMoneySurvivesAndZeroStartsAgainWithFiveHundred() throws Exception {
		// A new fruit3Canvas loads nowmoney and bonusmoney from scoreRecord; a saved 0 starts
		// again at 500.
		scoreRecord record = new scoreRecord();
		record.savenowmoney(250);
		record.savebonusmoney(40);
		game = new fruit3Canvas(kcs, kcs.getGraphics());
		assertEquals(250, num("nowmoney"));
		assertEquals(40, num("bonusmoney"));
		record.savenowmoney(0);
		game = new fruit3Canvas(kcs, kcs.getGraphics());
		assertEquals(500, num("nowmoney"));
		record.delAllRecord("bonusmoney");
		assertEquals(0, record.getbonusmoney());
	}

	@Test
	public void keyLayoutsMapSoftKeysAndAReleaseClearsOnlyItsKey() {
		// The left and right soft key codes for each KeyStyle 0 to 3.
		int[][] layouts = { { -6, -7 }, { -21, -22 }, { -21, -22 }, { -7, -6 } };
		for (byte style = 0; style < 4; style++) {
			kcs.KeyStyle = style;
			kcs.keyPressed(layouts[style][0]);
			assertEquals(KeyCodeSet.LSOFT_PRESSED, kcs.userkeyCode);
			kcs.keyPressed(layouts[style][1]);
			assertEquals(KeyCodeSet.RSOFT_PRESSED, kcs.userkeyCode);
			// A release clears userkeyCode only for the key being held, so releasing left while
			// right is held keeps RSOFT_PRESSED.
			kcs.keyReleased(layouts[style][0]);
			assertEquals(KeyCodeSet.RSOFT_PRESSED, kcs.userkeyCode);
			kcs.keyReleased(layouts[style][1]);
			assertEquals(0, kcs.userkeyCode);
		}
		kcs.KeyStyle = 1;
		kcs.keyPressed(-6); // not a key of this layout
		assertEquals(0, kcs.userkeyCode);
		// BACK is consumed: onKeyDown returns true.
		assertTrue(kcs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}
}
