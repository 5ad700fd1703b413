/*
 * Shows the second intro page on its own thread, ticking every 100 ms, and hands over to
 * introduce3 on any key or touch. The handover starts introduce3's own thread and drops the
 * reference, then sets sleeping so this loop ends after the current tick's draw, which finds the
 * sprite gone and flushes a black screen.
 */
package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.MainActivity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class introduce2 extends GameCanvas implements Runnable {

	KeyCodeSet kcs;
	Graphics g;

	private Thread th;

	private introduce3 intr3;

	private fruit3Canvas f3c;

	private boolean sleeping;

	private Sprite optionsprite2;

	private int pressTimeCount = 0;

	private int pointX, releaseX, dragX, pointY, releaseY, dragY;

	public introduce2(KeyCodeSet kcs) {
		super(MainActivity.activity);
		this.setFullScreenMode(true);
		this.kcs = kcs;
		this.g = kcs.g;
	}// constructor

	public void start() {
		try {
			optionsprite2 = new Sprite(Image.createImage("/option2.png"));
		} catch (Exception e) {

		}
		optionsprite2.setPosition(LogoShow.screenX, LogoShow.screenY);
		sleeping = false;
		// Cleared so a key held on the previous page does not skip this one.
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

		if (optionsprite2 != null) {

			optionsprite2.paint(g);

		}

		kcs.flushGraphics();

	}

	private void change() {

		if (kcs.userkeyCode != 0) {
			sleeping = true;
			intr3 = new introduce3(kcs);
			intr3.start();
			intr3 = null;
			th = null;
			optionsprite2 = null;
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

		// Same handover as change(), triggered by a touch with both coordinates non-zero once five
		// ticks have passed; change() still runs later in the same tick.
		if (pointX != 0 && pointY != 0 && pressTimeCount >= 5) {
			sleeping = true;
			intr3 = new introduce3(kcs);
			intr3.start();
			intr3 = null;
			th = null;
			optionsprite2 = null;
			System.gc();
		}

		kcs.resetPointKey();
	}

}
