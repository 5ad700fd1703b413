/*
 * Turns platform key and pointer callbacks into shared fields that the screen loops poll each
 * frame. The constructor measures the background image, centres its area on the canvas through the
 * static StartX, StartY, Width and Height, and then starts the MainControl thread that drives
 * every screen. Key presses pass through a per-device table that folds soft keys onto -6 and -7
 * and drops direction and select codes, leaving the held key in userkeyCode. Touches write static
 * coordinates that readers clear with resetPointKey.
 */
package com.fenvinix.game;

import android.app.Activity;
import android.view.KeyEvent;

import com.fenvinix.title.sound_util.MusicPlayer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class KeyCodeSet extends GameCanvas {

	public static final int RSOFT_PRESSED = -7;

	public static final int LSOFT_PRESSED = -6;

	// 虛擬鍵
	public byte KeyStyle = 0;

	// 解析度設定變數
	public static int StartX, StartY, Width, Height;

	// 底圖
	Sprite SizeImg;

	// 來電用旗標
	public int isPhoneCall2;

	// 是否暫停遊戲狀態
	public static volatile boolean isPause = false;

	// 按下哪個按鍵
	public int userkeyCode = 0;

	public static int flow = 0;

	public static NewSpriteSystem newImg;

	public static boolean isKey1Press = false, isKey2Press = false,
			isKey3Press = false;

	public static boolean isPress = false, isDrag = false;

	public Graphics g;

	public static MusicPlayer mp;

	public KeyCodeSet(Activity activity) {
		super(activity);
		newImg = new NewSpriteSystem();

		this.KeyStyle = 0;
		this.SizeImg = newImg.MakeSprite("/mainbackground.png");
		// An image wider than the canvas starts at 0; otherwise it is centred, e.g. a 320-wide
		// image on a 360-wide canvas gives StartX = 20.
		if (this.SizeImg.getWidth() > this.getWidth()) {
			StartX = 0;
		} else {
			StartX = (this.getWidth() - this.SizeImg.getWidth()) / 2;
		}
		Width = SizeImg.getWidth();

		if (this.SizeImg.getHeight() > this.getHeight()) {
			StartY = 0;
		} else {
			StartY = (this.getHeight() - this.SizeImg.getHeight()) / 2;
		}
		Height = SizeImg.getHeight();
		// The control thread starts before the constructor returns, and any failure to build or
		// start it is only printed.
		try {
			MainControl mc = new MainControl(this);
			mc.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A press always overwrites the stored code, but a release clears it only when it matches, so
	 * pressing 50, then 52, then releasing 50 leaves 52 held.
	 */
	private void SetUseKeyCode(boolean state, int keyCode) {
		if (state) {
			userkeyCode = keyCode;
		} else if (userkeyCode == keyCode) {
			userkeyCode = 0;
		}
	}

	/**
	 * KeyStyle picks the table; codes listed with a bare break neither set nor clear userkeyCode,
	 * and a KeyStyle outside 0 to 3 records nothing.
	 */
	private void SetKeyPressState(int keyCode, boolean State) {
		switch (this.KeyStyle) {
		case 0:// Nokia
			switch (keyCode) {
			case RSOFT_PRESSED:
				SetUseKeyCode(State, RSOFT_PRESSED);
				break;
			case LSOFT_PRESSED:
				SetUseKeyCode(State, LSOFT_PRESSED);
				break;
			case -1:
			case -2:
			case -3:
			case -4:
			case -5:

				break;

			default:
				SetUseKeyCode(State, keyCode);
				break;
			}
			break;

		case 1:// SONY ERICSSON
			switch (keyCode) {
			case -22:
				SetUseKeyCode(State, RSOFT_PRESSED);
				break;
			case -21:
				SetUseKeyCode(State, LSOFT_PRESSED);
				break;
			case -20:
				break;

			case -1:
			case -2:
			case -5:
			case -6:

				break;

			default:
				SetUseKeyCode(State, keyCode);
				break;
			}

			break;

		case 2:// SAMSUNG
			switch (keyCode) {
			case -22:
				SetUseKeyCode(State, RSOFT_PRESSED);
				break;
			case -21:
				SetUseKeyCode(State, LSOFT_PRESSED);

				break;
			case -3:
				break;

			case -1:
			case -2:
			case -4:
			case -5:

				break;

			default:
				SetUseKeyCode(State, keyCode);
				break;
			}
			break;

		case 3:// 左右軟鍵對調
			switch (keyCode) {
			case RSOFT_PRESSED:
				SetUseKeyCode(State, LSOFT_PRESSED);
				break;
			case LSOFT_PRESSED:
				SetUseKeyCode(State, RSOFT_PRESSED);
				break;

			case -1:
			case -2:
			case -3:
			case -4:
			case -5:

				break;

			default:
				SetUseKeyCode(State, keyCode);
				break;
			}
			break;
		}
	}

	protected void keyPressed(int keyCode) {
		SetKeyPressState(keyCode, true);
	}

	protected void keyReleased(int keyCode) {
		SetKeyPressState(keyCode, false);
	}

	protected void hideNotify() {
		// Set to 1 while the canvas is hidden and to 2 once it is shown again.
		isPhoneCall2 = 1;
		System.out.println("hideNotify");
	}

	protected void showNotify() {
		isPhoneCall2 = 2;
		System.out.println("showNotify");
	}

	/**
	 * Zero means no touch: the intro screens test pointPX and pointPY for non-zero and
	 * resetPointKey writes zeros back, so a touch exactly on x or y 0 looks like none.
	 */
	public static int pointPX = 0, pointPY = 0;
	public static int dragDX = 0, dragDY = 0;
	public static int releaseRX = 0, releaseRY = 0;

	private void SetUsePointCode(boolean state, int x, int y) {
		if (state) {
			pointPX = x;
			pointPY = y;
		} else {
			pointPX = 0;
			pointPY = 0;
		}

	}

	private void SetPointPressState(int x, int y, boolean State) {
		if (State) {
			SetUsePointCode(State, x, y);
		} else {
			SetUsePointCode(State, x, y);
		}

	}

	protected void pointerPressed(int x, int y) {
		isPress = true;
		isDrag = true;
		pointPX = x;
		pointPY = y;
	}

	protected void pointerReleased(int x, int y) {
		isPress = false;
		isDrag = false;
		releaseRX = x;
		releaseRY = y;

	}

	@Override
	protected void pointerDragged(int x, int y) {
		// Drag coordinates update only between press and release, and neither reset method clears
		// them.
		if (isDrag) {
			dragDX = x;
			dragDY = y;
		}

	}

	public void resetPointKey() {
		pointPX = 0;
		pointPY = 0;
		releaseRX = 0;
		releaseRY = 0;
	}

	public void resetPointKey2() {
		pointPX = 0;
		pointPY = 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Returning true consumes the back key; every other key returns false and is left to the
		// platform.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true; // 屏蔽返回键,不会是Activity结束
		}

		return false;
	}
}
