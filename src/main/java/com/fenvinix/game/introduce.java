/*
 * Runs the first intro page on its own thread, started by start(), ticking every 100 ms. start()
 * clears userkeyCode so a key still held from before does not skip the page at once. Each tick
 * reads the shared touch fields, checks for a key, then paints into the KeyCodeSet graphics and
 * flushes the KeyCodeSet canvas rather than this one, while the fill size comes from this canvas's
 * own width and height.
 */
package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.MainActivity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * First intro screen: shows its page until any key or touch, then sets flow to 1 and ends this loop.
 */
public class introduce extends GameCanvas implements Runnable {
	
	// 必要的Canvas物件
	Graphics g;
	KeyCodeSet kcs;
	
	private Thread th;
	
	private introduce2 intr2;
	
	private fruit3Canvas f3c;
	
	private boolean sleeping;
	
	private Sprite optionsprite1;

	private int pressTimeCount = 0;
	
	private int pointX, releaseX, dragX, pointY, releaseY, dragY;
	
	public introduce(KeyCodeSet kcs){
		super(MainActivity.activity);
		this.setFullScreenMode(true);
		this.kcs = kcs;
		this.g = kcs.g;
	}//constructor
	
	public void start(){
		try{
			optionsprite1       = new Sprite(Image.createImage("/option1.png"));
		}catch(Exception e){
			
		}
		// Placed with LogoShow's layout offsets, which are set only once LogoShow.Start has run.
		optionsprite1.setPosition(LogoShow.screenX, LogoShow.screenY+115);
		sleeping = false;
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
				
			}//微休眠避免CPU使用率過高
			
		}//while
		
	}
	
	private void draw(){

		g.setColor(0,0,0);   
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		
		if(optionsprite1 != null){
			optionsprite1.paint(g);
		}
		
		kcs.flushGraphics();
		
	}
	
	private void change(){
	    if(kcs.userkeyCode!=0){
	    	sleeping = true;
	        MainControl.flow = 1;
	        th = null;
	        optionsprite1 = null;
	        System.gc();
	    }
	}
	
	private void pointerWork(){
		pointX = KeyCodeSet.pointPX;
		pointY = KeyCodeSet.pointPY;
		releaseX = KeyCodeSet.releaseRX;
		releaseY = KeyCodeSet.releaseRY;
		dragX = KeyCodeSet.dragDX;
		dragY = KeyCodeSet.dragDY;
		
		pressTimeCount++;
		if(pressTimeCount >= 1000){
			pressTimeCount = 0;
		}

			// A touch counts only when both coordinates are non-zero and at least five ticks,
			// about half a second, have passed.
			if(pointX != 0 && pointY != 0 && pressTimeCount >= 5){
				System.out.println("觸碰按鍵!!!");
				sleeping = true;
		        MainControl.flow = 1;
		        th = null;
		        optionsprite1 = null;
		        System.gc();
			}

		
		kcs.resetPointKey();
	}
	
}
