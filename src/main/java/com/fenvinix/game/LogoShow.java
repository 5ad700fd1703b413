/*
 * Runs the opening sound-choice screen on MainControl's thread, and run() loops until the screen
 * finishes, so MainFlow is blocked meanwhile. A tap on the yes or no button sets isplaymusic,
 * creates the logo sprite and, for yes, starts the logo music in the shared KeyCodeSet.mp. Once
 * the logo has shown for more than 45 frames, special() closes black bars from top and bottom,
 * stops the music and sets MainControl.flow to 1, which ends the loop. Button positions use a
 * 360x640 layout shifted by screenX and screenY.
 */
package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.MainActivity;
import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.title.sound_util.MusicPlayer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class LogoShow {

	KeyCodeSet kcs;

	Graphics g;
	private introduce intr;

	private Thread th;

	private fruit3Canvas f3c;

	private boolean sleeping;

	private Image MusicBg, MusicChooseyes, MusicChooseno;
	private Sprite Logo, MusicChooseYesSpr, MusicChooseNoSpr;

	private int FrameSpeed, FrameIndex, specialDown, specialUp;
	private int pressTimeCount = 0;

	public static boolean isplaymusic;

	public static int screenSizeX, screenSizeY, screenX, screenY;

	private int pointX, releaseX, dragX, pointY, releaseY, dragY;

	public LogoShow(KeyCodeSet kcs, Graphics g) {
		this.kcs = kcs;
		this.g = g;
		this.Start();
	}

	public void Start() {

		screenSizeX = MainActivity.targetW;
		screenSizeY = MainActivity.targetH;

		// The offsets centre the target size inside the 360x640 layout, e.g. targetW 320 gives
		// screenX = (360 - 320) / 2 = 20.
		screenX = (360 - screenSizeX) / 2;
		screenY = (640 - screenSizeY) / 2;

		isplaymusic = true;

		sleeping = false;
		kcs.userkeyCode = 0;
		FrameIndex = 0;
		FrameSpeed = 60;
		specialDown = 0;
		// The bottom bar starts at the screen's lower edge and rises as specialDown grows.
		specialUp = MainActivity.targetH;

		try {
			MusicBg = Image.createImage("/musicback.png");
			MusicChooseyes = Image.createImage("/musicyes.png");
			MusicChooseno = Image.createImage("/musicno.png");

			MusicChooseYesSpr = new Sprite(
					Image.createImage("/musicyes.png"),
					MusicChooseyes.getWidth(), MusicChooseyes.getHeight());
			MusicChooseNoSpr = new Sprite(Image.createImage("/musicno.png"),
					MusicChooseno.getWidth(), MusicChooseno.getHeight());

		} catch (Exception e) {
		}

		MusicChooseYesSpr.setPosition(screenX + 128, screenY + 326);

		MusicChooseNoSpr.setPosition(screenX + 205, screenY + 326);
	}

	public void run() {
		while (!sleeping) {
			if (KeyCodeSet.isPause){
				continue;
			}

			pointerWork();
			draw();
			try {
				Thread.sleep(FrameSpeed);
			} catch (InterruptedException e) {

			}// 微休眠避免CPU使用率過高

		}// while

	}

	private void draw() {

		g.setColor(250, 250, 250);
		g.fillRect(0, 0, MainActivity.targetW, MainActivity.targetH);

		if (MusicBg != null) {

			g.drawImage(MusicBg, (screenSizeX - MusicBg.getWidth()) / 2,
					screenY + (screenSizeY - MusicBg.getHeight()) / 2,
					0);

			MusicChooseYesSpr.paint(g);

			MusicChooseNoSpr.paint(g);

		}

		if (Logo != null) {

			MusicChooseYesSpr.setVisible(false);
			MusicChooseNoSpr.setVisible(false);
			MusicBg = null;

			Logo.paint(g);

		}

		// FrameIndex only advances once the logo exists, so the closing effect starts on the 46th
		// frame counting the tap frame.
		if (FrameIndex > 45) {

			special();

		}

		kcs.flushGraphics();

	}

	private void special() {

		// Each frame both bars grow by 10 px at a 20 ms pace until they meet: with targetH 640
		// that takes 32 frames before the final black fill.
		if (specialDown < MainActivity.targetH / 2) {
			FrameSpeed = 20;
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, MainActivity.targetW, specialDown);
			g.fillRect(0, specialUp, MainActivity.targetW,
					MainActivity.targetH);
			specialDown += 10;
			specialUp -= 10;
		} else {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, MainActivity.targetW,
					MainActivity.targetH);
			sleeping = true;
			Logo = null;
			// The player is created only when yes was chosen, so it is closed only in that case.
			if (isplaymusic) {
				KeyCodeSet.mp.closePlayer();
			}
			KeyCodeSet.mp = null;
			th = null;
			System.gc();
			// MainControl.flow, not KeyCodeSet.flow, selects the game on MainControl's next pass.
			MainControl.flow = 1;
		}

	}

	private void pointerWork() {
		pointX = KeyCodeSet.pointPX;
		pointY = KeyCodeSet.pointPY;
		releaseX = KeyCodeSet.releaseRX;
		releaseY = KeyCodeSet.releaseRY;
		dragX = KeyCodeSet.dragDX;
		dragY = KeyCodeSet.dragDY;

		// The counter starts at 0, so taps during the first four frames are ignored; it wraps at
		// 1000, which ignores taps for four frames again.
		pressTimeCount++;
		if (pressTimeCount >= 1000) {
			pressTimeCount = 0;
		}

		// Hit tests use strict bounds, and isVisible() blocks a second choice because draw() hides
		// both buttons once the logo exists.
		if (pointX > MusicChooseNoSpr.getX()
				&& pointX < MusicChooseNoSpr.getX()
						+ MusicChooseNoSpr.getWidth()
				&& pointY > MusicChooseNoSpr.getY()
				&& pointY < MusicChooseNoSpr.getY()
						+ MusicChooseNoSpr.getHeight()
				&& pressTimeCount >= 5 && MusicChooseNoSpr.isVisible()){

			System.out.println("聲音關閉");
			
			isplaymusic = false;

			try {
				Logo = new Sprite(Image.createImage("/logo/logo640360.png"), 272,
						75);
				Logo.setPosition(
						(screenSizeX - Logo.getWidth()) / 2,
						(screenSizeY - Logo.getHeight()) / 2 + 30);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// isplaymusic was set false just above, so this branch leaves the player unstarted.
			if(isplaymusic && KeyCodeSet.mp == null){
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.logo);
				KeyCodeSet.mp.setRepeat(false);
				KeyCodeSet.mp.setVolume(0.6f);
				KeyCodeSet.mp.getPlayer().start();
			}
			
			MusicBg = null;
		} else if (pointX > MusicChooseYesSpr.getX()
				&& pointX < MusicChooseYesSpr.getX()
						+ MusicChooseYesSpr.getWidth()
				&& pointY > MusicChooseYesSpr.getY()
				&& pointY < MusicChooseYesSpr.getY()
						+ MusicChooseYesSpr.getHeight() && pressTimeCount >= 5 && MusicChooseYesSpr.isVisible()) {
			System.out.println("聲音開啟");
			isplaymusic = true;
			try {
				Logo = new Sprite(Image.createImage("/logo/logo640360.png"), 272,
						75);
				Logo.setPosition(
						(screenSizeX - Logo.getWidth()) / 2,
						(screenSizeY - Logo.getHeight()) / 2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(isplaymusic && KeyCodeSet.mp == null){
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.logo);
				KeyCodeSet.mp.setRepeat(false);
				KeyCodeSet.mp.setVolume(0.6f);
				KeyCodeSet.mp.getPlayer().start();
			}

			MusicBg = null;
		}

		// Clearing the touch every frame means one tap is acted on at most once.
		kcs.resetPointKey();
		if (Logo != null) {
			FrameIndex++;
		}
	}

}
