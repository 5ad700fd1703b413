/*
 * Drives the whole app on one background thread: each pass sets the graphics scaling from a
 * 360x640 layout to the device screen, runs MainFlow for the screen chosen by the static flow,
 * then sleeps out the rest of a 33 ms frame. Each screen's run() blocks until that screen ends, so
 * one pass can last a whole screen.
 */
package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.MainActivity;

import javax.microedition.lcdui.Graphics;

public class MainControl implements Runnable {

	// 必要的Canvas物件
	Graphics g;
	KeyCodeSet kcp;

	/** 最主要的流程判斷: 0 Logo, 1 遊戲. */
	public static int flow = 0;

	// 用於顯示錯誤訊息
	public static String errorMsg;

	// 用於FPS的計時
	private long fpsStartTime 	;
	public long frameDelay 		;

	// 執行緒工具
	private boolean sleeping;
	private static Object obj;

	public MainControl(KeyCodeSet kcp){
		this.kcp = kcp;
	}
	
	// 啟動Thread
	public void start() {
		sleeping = false;
		Thread t = new Thread(this);
		t.start();
	}

	@Override
	public void run() {

		// The graphics object is shared through kcp.g, which the intro screens read.
		this.g = kcp.g = kcp.getGraphics();
		while (!sleeping) {

			// 設定FPS值的開始計時點
			g.setRate(1, 360, 640, (int) MainActivity.ScreenWidth , (int)MainActivity.ScreenHeight);
			
			fpsStartTime = System.currentTimeMillis();
			MainFlow();
			// 遊戲流程區
			// 設定FPS值的結束計時點
			long fpsEndTime = System.currentTimeMillis();

			// E.g. a 10 ms pass sleeps 23 ms, while a pass over 33 ms starts the next one at once.
			frameDelay = fpsEndTime - fpsStartTime;
			
			// 判斷frameDelay值，確保遊戲只會以想要設定的FPS去執行，1000/30約等於33。
			// 若超過就Sleep，等待一點時間才開始下次的執行。
			if (frameDelay <= 33) {
				try {
					Thread.sleep(33 - frameDelay);
				} catch (InterruptedException e) {
				}// 微休眠避免CPU使用率過高
			}
			
		}//while
		
	}//void run()

	public void MainFlow() {
		 
		switch (flow) {
		case 0:// Logo
			MainActivity.activity.sendOpenView();
			LogoShow ls = new LogoShow(kcp , g);
			ls.run();

			break;
		case 1:// 遊戲

			fruit3Canvas f3c = new fruit3Canvas(kcp , g);
			f3c.run();
			
			break;
		default:

			break;
			
		}//switch
		
		System.gc();
		
	}
	
}//MainControl
