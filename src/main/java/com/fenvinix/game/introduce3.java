/*
 * Shows the third intro page on its own thread at 100 ms ticks and, on any key or touch, runs
 * fruit3Canvas directly from that tick. sleeping is set before the game starts, but the sprite is
 * dropped only after the game's run() returns, and the loop then stops after one last draw.
 */
package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.MainActivity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class introduce3 extends GameCanvas implements Runnable {

	KeyCodeSet kcs;
	Graphics g;

	private Thread th;

	private fruit3Canvas f3c;

	private boolean sleeping;

	private Sprite optionsprite3;

	private int pressTimeCount = 0;

	private int pointX, releaseX, dragX, pointY, releaseY, dragY;

	public introduce3(KeyCodeSet kcs) {
		super(MainActivity.activity);
		this.setFullScreenMode(true);
		this.kcs = kcs;
		this.g = kcs.g;
	}// constructor

	public void start() {
		try {
			optionsprite3 = new Sprite(Image.createImage("/option3.png"));
		} catch (Exception e) {

		}
		optionsprite3.setPosition(LogoShow.screenX, LogoShow.screenY);
		sleeping = false;
		// Cleared so a key still held from introduce2 does not start the game at once.
		kcs.userkeyCode = 0;
		th = new Thread(this);
		th.start();
	}

	@Override
	public void run() {

		while (!sleeping) {

			pointerWork();
			change();
			draw();

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {

			}// 微休眠避免CPU使用率過高

		}// while

	}

	private void draw() {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());

		if (optionsprite3 != null) {

			optionsprite3.paint(g);

		}

		kcs.flushGraphics();

	}

	private void change() {

		// fruit3Canvas runs on this thread, as MainControl runs it, and this loop exits only once
		// the game's run() returns.
		if (kcs.userkeyCode != 0) {
			sleeping = true;
			f3c = new fruit3Canvas(kcs, kcs.g);
			f3c.run();
			f3c = null;
			th = null;
			optionsprite3 = null;
			System.gc();
		}

	}

	private void pointerWork() {
		pointX = KeyCodeSet.pointPX;
		pointY = KeyCodeSet.pointPY;
		releaseX = KeyCodeSet.releaseRX;
		releaseY = KeyCodeSet.releaseRY;
		dragX = KeyCodeSet.dragDX;
		dragY = KeyCodeSet.dragDY;

		pressTimeCount++;
		if (pressTimeCount >= 1000) {
			pressTimeCount = 0;
		}

		// A touch with both coordinates non-zero after five ticks starts the game from here,
		// before change() runs for this tick.
		if (pointX != 0 && pointY != 0 && pressTimeCount >= 5) {
			sleeping = true;
			f3c = new fruit3Canvas(kcs, kcs.g);
			f3c.run();
			f3c = null;
			th = null;
			optionsprite3 = null;
			System.gc();
		}

		kcs.resetPointKey();
	}

}
