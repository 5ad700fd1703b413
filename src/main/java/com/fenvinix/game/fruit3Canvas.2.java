package com.fenvinix.game;

import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.title.sound_util.MusicPlayer;

import java.io.IOException;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class fruit3Canvas {
	private Image backgrand;//圖片(桌布)

	//預設桌布
	private Image titledImage1; 
	private TiledLayer background1;
	private TiledLayer background2;
	private TiledLayer background3;
	private TiledLayer background4;
	private TiledLayer background5;
	private TiledLayer background6;
	private TiledLayer background7;
	private TiledLayer background8;
	private TiledLayer background9;
	/**
	 * Tile numbers for the 3x3 background grid, read as titledmap[row][column]; values 1 to 9 pick
	 * the nine 81x75 tiles of background.png.
	 */
	private byte[][] titledmap = { { 1, 2, 3}//對應圖片的貼圖
								,{ 4, 5, 6 }
								,{ 7, 8, 9 }
								};

	//滾輪圖案
	private Sprite[] roidSprite = new Sprite[18];
	private int[] roidYSpeed = new int[10];//速度

	//滾輪圖層
	private LayerManager lm;
	private LayerManager lm2;
	private LayerManager lm3;
	private LayerManager lm4;
	private LayerManager lm5;
	private LayerManager lm6;
	private LayerManager lm7;
	private LayerManager lm8;
	private LayerManager lm9;
	
	//warning的圖案
	private Sprite nobetsprite;//警告
	private boolean nobeton;
	private Sprite nomoneysprite;
	private boolean nomoneyon;
	
	//燈泡圖案
	private Sprite redlightsprite;
	private Image redlightpic1;//圖片
	private Image redlightpic2;
	private Image redlightpic3;
	private Image redlightpic4;
	private Image redlightpic5;
	private Image redlightpic6;
	private long frameDelay;//動畫效果使用
	private Sprite bluelightsprite;
	private Image bluelightpic1;
	private Image bluelightpic2;
	private Image bluelightpic3;
	private Image bluelightpic4;
	private Image bluelightpic5;
	private boolean bluelightchange;
	
	//數字動畫圖片
	private Sprite numberlightsprite;
	private Image numberlightpic1;
	private Image numberlightpic2;
	private Image numberlightpic3;
	private Image numberlightpic4;
	private Image numberlightpic5;
	private Image numberlightpic6;
	private Image numberlightpic7;
	private Image numberlightpic8;
	private boolean numberlightchange;
	
	//方的圖片
	private Sprite squarelightsprite;
	private Image squarelightpic1;
	private Image squarelightpic2;
	private Image squarelightpic3;
	private Image squarelightpic4;
	private Image squarelightpic5;
	private Image squarelightpic6;
	private Image squarelightpic7;
	private Image squarelightpic8;
	private boolean squarelightchange;
	
	//水果圖案(圖檔)
	private Image r7;
	private Image bar;
	private Image bell;
	private Image watermelon;
	private Image cherry;
	private Image e7;
	private Image orange;
	private Image grape;
	//水果圖案(陣列sprite)
	private Sprite fuzzysprite;
	private Image fuzzy1pic;
	private Image fuzzy2pic;
	private Image fuzzy3pic;
	private Image fuzzy4pic;
	private Image fuzzy5pic;
	private Image fuzzy6pic;
	private Image fuzzy7pic;
	private Image[] fruit_seq;
	
	
	//fruit light animate(動畫)
	private Sprite fruitlightsprite;
	private Image fruitlightpic1;//圖片
	private Image fruitlightpic2;
	private Image fruitlightpic3;
	private Image fruitlightpic4;
	private Image fruitlightpic5;
	private Image fruitlightpic6;
	private Image fruitlightpic7;
	private Image fruitlightpic8;
	private Image[] fruitlightpic_seq;
	
	//奔跑的馬(圖檔)
	private Image runhorse0;//圖片
	private Image runhorse1;
	private Image runhorse2;
	private Image runhorse3;
	private Image runhorse4;
	private Image runhorse5;
	private Image runhorse6;
	private Image runhorse7;
	private Image runhorse8;
	private Image runhorse9;
	private Image runhorse10;
	private Image runhorse11;
	private Image[] runhorse_seq;
	private Sprite runhorsesprite;
	private Image yesChoose;
	private Image noChoose;
	private Sprite startexityessprite;
	private Sprite startexitnosprite;
	
	private scoreRecord record;
	
	//變數
	private short userchoose;
	private short option;//選項
	
	//選項sprite
	private Sprite optionsprite1;//圖片
	private Sprite optionsprite2;
	private Sprite optionsprite3;
	
	//玩家點下的動作
	private boolean button1;
	private boolean button2;
	private boolean button3;
	private boolean button4;
	private boolean button5;
	private boolean button6;
	private short button1time;
	private short button2time;
	private short button3time;
	
	//按鈕sprite圖片
	private Sprite button1sprite;
	private Sprite button2sprite;
	private Sprite button3sprite;
	private Sprite button4sprite;
	private Sprite button5sprite;
	private Sprite button6sprite;
	
	//線的圖片
	private Sprite line1sprite;
	private Sprite line2sprite;
	private Sprite line3sprite;
	
	//檯面上部分輔助圖片
	private Sprite nowmoneysprite;
	private Sprite betmoneysprite;
	private Sprite paymoneysprite;
	private Sprite bonusmoneysprite;
	private Sprite[] betnumber = new Sprite[9];//數字
	private int betnumberpic;//存放押注數字(圖片)
	
	public static int screenX,screenY;//螢幕的位置
	public static short screenSizeX, screenSizeY;//螢幕的長寬
	private float Volume;//音量
	private Sprite VolumeBar;//音量條
	private byte VolumeValue;//音量
	
	private int nowmoney;
	private int bonusmoney;
	private int betmoney;
	private int paymoney;
	private int bonus;
	private boolean bonuson;
	private short inputdelay;
	private int gf2time;
	private int gf4time;
	private int bnumber;
	
	//遊戲狀態變數
	private int GameFlow;
	
	KeyCodeSet kcs;
	
	private boolean sleeping;//睡眠狀態

	public void start() {

		// Reloads game sprites that were released, so start() can also be used to restore the
		// screen after resume.
		restartGameSprLoad();//遊戲圖片刪除後再加載一次(恢復動作)	
		
		record = new scoreRecord();
		// A saved balance of 0 is treated the same as no record, so a player who saved with 0
		// money starts again with 500.
		if (record.getnowmoney() != 0)
			nowmoney = record.getnowmoney();
		else
			nowmoney = 500;
		// A saved bonus of 0 and a missing record both leave bonusmoney at 0.
		if (record.getbonusmoney() != 0)
			bonusmoney = record.getbonusmoney();
		else
			bonusmoney = 0;
		
		bonuson = false;
		inputdelay=0;
		gf2time=0;
		gf4time=0;
		
		button1 = false;
		button1time = 0;
		button2 = false;
		button2time = 0;
		button3 = false;
		button3time = 0;
		// Buttons 4 and 6 begin switched on and button 5 off, unlike buttons 1 to 3.
		button4 = true;
		button6 = true;
		button5 = false;
		
		screenSizeX = 360;
		screenSizeY = 640;
		// Centering offsets against a 360x640 base; with screenSizeX/Y equal to that base, both
		// come out as 0, so screenX and screenY add nothing to positions until the size differs.
		screenX = (360 - screenSizeX) / 2;
		screenY = (640 - screenSizeY) / 2;

		bonus = 0;
		betmoney = 0;
		paymoney = 0;
		userchoose = 0;
		// kcs must already be set before start() is called, or this line throws a
		// NullPointerException.
		kcs.userkeyCode = 0;
		
		// Frame interval for the light animations, 50 per step.
		frameDelay = 50;
		// The game begins in flow state 1.
		GameFlow = 1;
		
		try{
			backgrand = Image.createImage("/mainbackground.png");//桌布
			titledImage1 = Image.createImage("/background.png");//圖片
			// Each reel background is a 3x3 grid of 81x75 tiles, 243x225 pixels in all, and every
			// reel gets its own TiledLayer built from the same titledImage1.
			background1 = new TiledLayer(3, 3, titledImage1, 81, 75);//圖片網格分割
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background1.setCell(j, i, titledmap[i][j]);//對應titledmap
			background2 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background2.setCell(j, i, titledmap[i][j]);
			background3 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background3.setCell(j, i, titledmap[i][j]);
			background4 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background4.setCell(j, i, titledmap[i][j]);
			background5 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background5.setCell(j, i, titledmap[i][j]);
			background6 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background6.setCell(j, i, titledmap[i][j]);
			background7 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background7.setCell(j, i, titledmap[i][j]);
			background8 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background8.setCell(j, i, titledmap[i][j]);
			background9 = new TiledLayer(3, 3, titledImage1, 81, 75);
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					background9.setCell(j, i, titledmap[i][j]);

			//水果圖片
			fuzzysprite = KeyCodeSet.newImg.MakeSprite("/fuzzypic1.png", 1, 1);
			fuzzy1pic = Image.createImage("/fuzzypic1.png");
			fuzzy2pic = Image.createImage("/fuzzypic2.png");
			fuzzy3pic = Image.createImage("/fuzzypic3.png");
			fuzzy4pic = Image.createImage("/fuzzypic4.png");
			fuzzy5pic = Image.createImage("/fuzzypic5.png");
			fuzzy6pic = Image.createImage("/fuzzypic6.png");
			fuzzy7pic = Image.createImage("/fuzzypic7.png");

			//沒押注警告
			nobetsprite = KeyCodeSet.newImg.MakeSprite("/warning2.png", 1, 1);
			// Centred horizontally on the screen width and vertically inside the screen area
			// offset by screenY.
			nobetsprite.setPosition((screenSizeX - nobetsprite.getWidth()) / 2,
					screenY + (screenSizeY - nobetsprite.getHeight()) / 2);
			nobeton = false;
            //沒錢警告
			nomoneysprite = KeyCodeSet.newImg.MakeSprite("/warning3.png", 1, 1);
			nomoneysprite.setPosition(80, screenY + 157);
			nomoneyon = false;

			//水果圖片
			r7 = Image.createImage("/fruitpic/r7.png");
			bar = Image.createImage("/fruitpic/bar.png");
			bell = Image.createImage("/fruitpic/bell.png");
			watermelon = Image.createImage("/fruitpic/watermelon.png");
			cherry = Image.createImage("/fruitpic/cherry.png");
			e7 = Image.createImage("/fruitpic/e7.png");
			orange = Image.createImage("/fruitpic/orange.png");
			grape = Image.createImage("/fruitpic/grape.png");
			
			//水果陣列
			fruit_seq = new Image[8];
			fruit_seq[0] = r7;
			fruit_seq[1] = bar;
			fruit_seq[2] = e7;
			fruit_seq[3] = bell;
			fruit_seq[4] = watermelon;
			fruit_seq[5] = cherry;
			fruit_seq[6] = orange;
			fruit_seq[7] = grape;

			// A collection pass and a short pause between loading groups of images, repeated
			// below, to free memory before the next batch of createImage calls.
			System.gc();
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}

			//跑馬
			runhorse0 = Image.createImage("/runhorsepic/runhorse01.png");
			runhorse1 = Image.createImage("/runhorsepic/runhorse02.png");
			runhorse2 = Image.createImage("/runhorsepic/runhorse03.png");
			runhorse3 = Image.createImage("/runhorsepic/runhorse04.png");
			runhorse4 = Image.createImage("/runhorsepic/runhorse05.png");
			runhorse5 = Image.createImage("/runhorsepic/runhorse06.png");
			runhorse6 = Image.createImage("/runhorsepic/runhorse07.png");
			runhorse7 = Image.createImage("/runhorsepic/runhorse08.png");
			runhorse8 = Image.createImage("/runhorsepic/runhorse09.png");
			runhorse9 = Image.createImage("/runhorsepic/runhorse10.png");
			runhorse10 = Image.createImage("/runhorsepic/runhorse11.png");
			runhorse11 = Image.createImage("/runhorsepic/runhorse12.png");
			//音量條圖片
 			VolumeBar = new Sprite(Image.createImage("/sound.png"), 8, 15);
			//數字
			nowmoneysprite = new Sprite(Image.createImage("/countnumber.png"),12, 23);
			betmoneysprite = new Sprite(Image.createImage("/countnumber.png"),12, 23);
			paymoneysprite = new Sprite(Image.createImage("/countnumber.png"),12, 23);
			bonusmoneysprite = new Sprite(Image.createImage("/countnumber.png"),12, 23);

			//跑馬陣列
			runhorse_seq=new Image[12];
			runhorse_seq[0] = runhorse0;
			runhorse_seq[1] = runhorse1;
			runhorse_seq[2] = runhorse2;
			runhorse_seq[3] = runhorse3;
			runhorse_seq[4] = runhorse4;
			runhorse_seq[5] = runhorse5;
			runhorse_seq[6] = runhorse6;
			runhorse_seq[7] = runhorse7;
			runhorse_seq[8] = runhorse8;
			runhorse_seq[9] = runhorse9;
			runhorse_seq[10] = runhorse10;
			runhorse_seq[11] = runhorse11;
			// The horse sprite starts at x 360, which is the right edge of the 360-wide screen,
			// and hidden.
			runhorsesprite = new Sprite(runhorse_seq[0]);
			runhorsesprite.setPosition(360, screenY + 87);
			runhorsesprite.setVisible(false);
            //選項
			option = 3;
            //選項圖片
			optionsprite1 = KeyCodeSet.newImg.MakeSprite("/option2.png", 1, 1);
			optionsprite1.setPosition(LogoShow.screenX, LogoShow.screenY);
			optionsprite1.setVisible(false);
			optionsprite2 = KeyCodeSet.newImg.MakeSprite("/option2.png", 1, 1);
			optionsprite2.setPosition(LogoShow.screenX, LogoShow.screenY);
			optionsprite2.setVisible(false);
			optionsprite3 = KeyCodeSet.newImg.MakeSprite("/option3.png", 1, 1);
			optionsprite3.setPosition(LogoShow.screenX, LogoShow.screenY);
			optionsprite3.setVisible(false);
            
			//按鈕
			button1sprite = KeyCodeSet.newImg.MakeSprite("/button/button01new.png", 3, 1);
			button1sprite.setPosition(38, screenY + 473);
			button2sprite = KeyCodeSet.newImg.MakeSprite("/button/button02new.png", 3, 1);
			button2sprite.setPosition(144, screenY + 473);
			button3sprite = KeyCodeSet.newImg.MakeSprite("/button/button03new.png", 3, 1);
			button3sprite.setPosition(250, screenY + 473);
			button4sprite = KeyCodeSet.newImg.MakeSprite("/button/button04_2.png", 3, 1);
			button4sprite.setPosition(28, screenY + 503);
			button6sprite
					=KeyCodeSet.newImg.MakeSprite("/button/button06_2.png", 3, 1);
			button6sprite.setPosition(254, screenY + 503);
			button5sprite =new Sprite(Image.createImage("/button/button05.png"), 90, 33);
			button5sprite.setPosition(138, screenY + 503);

			System.gc();
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
            //線的圖片
			line1sprite = new Sprite(Image.createImage("/line1.png"), 301, 36);
			line2sprite = new Sprite(Image.createImage("/line2.png"), 32, 288);
			line3sprite = new Sprite(Image.createImage("/line3.png"), 302, 286);
			//紅燈圖片
			redlightsprite = new Sprite(Image.createImage("/red1.png"), 14, 14);
			redlightpic1 = Image.createImage("/red1.png");
			redlightpic2 = Image.createImage("/red2.png");
			redlightpic3 = Image.createImage("/red3.png");
			redlightpic4 = Image.createImage("/redr1.png");
			redlightpic5 = Image.createImage("/redr2.png");
			redlightpic6 = Image.createImage("/redr3.png");
			//藍燈圖片
			bluelightsprite = new Sprite(Image.createImage("/blue5.png"), 20, 54);
			bluelightpic1 = Image.createImage("/blue1.png");
			bluelightpic2 = Image.createImage("/blue2.png");
			bluelightpic3 = Image.createImage("/blue3.png");
			bluelightpic4 = Image.createImage("/blue4.png");
			bluelightpic5 = Image.createImage("/blue5.png");
			bluelightchange = true;
            //數字亮燈圖片
			numberlightsprite = new Sprite(Image.createImage("/numberpic/num1.png"), 9, 16);
			numberlightpic1 = Image.createImage("/numberpic/num1.png");
			numberlightpic2 = Image.createImage("/numberpic/num2.png");
			numberlightpic3 = Image.createImage("/numberpic/num3.png");
			numberlightpic4 = Image.createImage("/numberpic/num4.png");
			numberlightpic5 = Image.createImage("/numberpic/num5.png");
			numberlightpic6 = Image.createImage("/numberpic/num6.png");
			numberlightpic7 = Image.createImage("/numberpic/num7.png");
			numberlightpic8 = Image.createImage("/numberpic/num8.png");
			numberlightchange = true;
            //方形亮燈的圖片
			squarelightsprite = new Sprite(Image.createImage("/squarepic/square1.png"), 15, 27);
			squarelightpic1 = Image.createImage("/squarepic/square1.png");
			squarelightpic2 = Image.createImage("/squarepic/square2.png");
			squarelightpic3 = Image.createImage("/squarepic/square3.png");
			squarelightpic4 = Image.createImage("/squarepic/square4.png");
			squarelightpic5 = Image.createImage("/squarepic/square5.png");
			squarelightpic6 = Image.createImage("/squarepic/square6.png");
			squarelightpic7 = Image.createImage("/squarepic/square7.png");
			squarelightpic8 = Image.createImage("/squarepic/square8.png");
			squarelightchange = true;

			System.gc();
			try {
				Thread.sleep(100);
				
			} catch (Exception e) {
			}

			//水果亮燈
			fruitlightsprite = new Sprite(Image.createImage("/fruitlightpic/lightcherry.png"), 72, 72);
			fruitlightpic1 = Image.createImage("/fruitlightpic/lightr7.png");
			fruitlightpic2 = Image.createImage("/fruitlightpic/lightbar.png");
			fruitlightpic3 = Image.createImage("/fruitlightpic/lighte7.png");
			fruitlightpic4 = Image.createImage("/fruitlightpic/lightbell.png");
			fruitlightpic5 = Image.createImage("/fruitlightpic/lightwatermelon.png");
			fruitlightpic6 = Image.createImage("/fruitlightpic/lightcherry.png");
			fruitlightpic7 = Image.createImage("/fruitlightpic/lightorange.png");
			fruitlightpic8 = Image.createImage("/fruitlightpic/lightgrape.png");
            
			//水果亮燈陣列
			fruitlightpic_seq=new Image[8];
			fruitlightpic_seq[0]=fruitlightpic1;
			fruitlightpic_seq[1]=fruitlightpic2;
			fruitlightpic_seq[2]=fruitlightpic3;
			fruitlightpic_seq[3]=fruitlightpic4;
			fruitlightpic_seq[4]=fruitlightpic5;
			fruitlightpic_seq[5]=fruitlightpic6;
			fruitlightpic_seq[6]=fruitlightpic7;
			fruitlightpic_seq[7]=fruitlightpic8;
			
			//判斷音效是否開啟
			if (LogoShow.isplaymusic) {
				VolumeValue = 3;
				Volume = 0.6f;
			} else {
				VolumeValue = 0;
				Volume = 0;
			}
			
			// Index 0 of roidYSpeed is never reset here; only indices 1 to 9 are set to 0,
			// matching the nine reels lm to lm9.
			for (int i = 1; i < 10; i++)
				roidYSpeed[i] = 0;

			yesChoose = Image.createImage("/musicyes.png");
			noChoose = Image.createImage("/musicno.png");
			// Frame size is taken from the image itself, so each of these sprites has exactly one
			// frame.
			startexityessprite = new Sprite(Image.createImage("/musicyes.png"),yesChoose.getWidth(), yesChoose.getHeight());
			startexityessprite.setPosition(screenX + 128, screenY + 333);
			startexitnosprite = new Sprite(Image.createImage("/musicno.png"),noChoose.getWidth(), noChoose.getHeight());
			startexitnosprite.setPosition(screenX + 206, screenY + 334);
			//滾輪圖片
			roidSprite[0] = new Sprite(fruit_seq[2]);
			roidSprite[0].setPosition(81, 0);
			roidSprite[1] = new Sprite(fruit_seq[2]);
			roidSprite[1].setPosition(81, 75);
			roidSprite[2] = new Sprite(fruit_seq[2]);
			roidSprite[2].setPosition(81, 0);
			roidSprite[3] = new Sprite(fruit_seq[2]);
			roidSprite[3].setPosition(81, 75);
			roidSprite[4] = new Sprite(fruit_seq[2]);
			roidSprite[4].setPosition(81, 0);
			roidSprite[5] = new Sprite(fruit_seq[2]);
			roidSprite[5].setPosition(81, 75);
			roidSprite[6] = new Sprite(fruit_seq[2]);
			roidSprite[6].setPosition(81, 0);
			roidSprite[7] = new Sprite(fruit_seq[2]);
			roidSprite[7].setPosition(81, 75);
			roidSprite[8] = new Sprite(fruit_seq[2]);
			roidSprite[8].setPosition(81, 0);
			roidSprite[9] = new Sprite(fruit_seq[2]);
			roidSprite[9].setPosition(81, 75);
			roidSprite[10] = new Sprite(fruit_seq[2]);
			roidSprite[10].setPosition(81, 0);
			roidSprite[11] = new Sprite(fruit_seq[2]);
			roidSprite[11].setPosition(81, 75);
			roidSprite[12] = new Sprite(fruit_seq[2]);
			roidSprite[12].setPosition(81, 0);
			roidSprite[13] = new Sprite(fruit_seq[2]);
			roidSprite[13].setPosition(81, 75);
			roidSprite[14] = new Sprite(fruit_seq[2]);
			roidSprite[14].setPosition(81, 0);
			roidSprite[15] = new Sprite(fruit_seq[2]);
			roidSprite[15].setPosition(81, 75);
			roidSprite[16] = new Sprite(fruit_seq[2]);
			roidSprite[16].setPosition(81, 0);
			roidSprite[17] = new Sprite(fruit_seq[2]);
			roidSprite[17].setPosition(81, 75);

			//將滾輪的圖片與背景整理成9份圖層
			System.gc();
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
			lm = new LayerManager();
			lm2 = new LayerManager();
			lm3 = new LayerManager();
			lm4 = new LayerManager();
			lm5 = new LayerManager();
			lm6 = new LayerManager();
			lm7 = new LayerManager();
			lm8 = new LayerManager();
			lm9 = new LayerManager();
			// Layers appended first are drawn on top in a LayerManager, so the two reel sprites
			// must be appended before the background or the background would cover them.
			lm.append(roidSprite[0]);
			lm.append(roidSprite[1]);
			lm.append(background1);
			lm2.append(roidSprite[2]);
			lm2.append(roidSprite[3]);
			lm2.append(background2);
			lm3.append(roidSprite[4]);
			lm3.append(roidSprite[5]);
			lm3.append(background3);
			lm4.append(roidSprite[6]);
			lm4.append(roidSprite[7]);
			lm4.append(background4);
			lm5.append(roidSprite[8]);
			lm5.append(roidSprite[9]);
			lm5.append(background5);
			lm6.append(roidSprite[10]);
			lm6.append(roidSprite[11]);
			lm6.append(background6);
			lm7.append(roidSprite[12]);
			lm7.append(roidSprite[13]);
			lm7.append(background7);
			lm8.append(roidSprite[14]);
			lm8.append(roidSprite[15]);
			lm8.append(background8);
			lm9.append(roidSprite[16]);
			lm9.append(roidSprite[17]);
			lm9.append(background9);
			
			//設定可視範圍
			lm.setViewWindow(81, 75, 81, 75);
			lm2.setViewWindow(81, 75, 81, 75);
			lm3.setViewWindow(81, 75, 81, 75);
			lm4.setViewWindow(81, 75, 81, 75);
			lm5.setViewWindow(81, 75, 81, 75);
			lm6.setViewWindow(81, 75, 81, 75);
			lm7.setViewWindow(81, 75, 81, 75);
			lm8.setViewWindow(81, 75, 81, 75);
			lm9.setViewWindow(81, 75, 81, 75);
			bnumber = 0;
			// The bet digits start at picture 1 while bnumber starts at 0.
			betnumberpic = 1;
			
			//押注數字
			for (int i = 0; i < 9; i++) {
				betnumber[i] = new Sprite(Image.createImage("/countnumber.png"),12, 23);
				betnumber[i].setFrame(0);
			}
			
			System.gc();
			try {
				Thread.sleep(100);

			} catch (Exception e) {
			}
			
			// Index 0 is never positioned, so only betnumber[1] to betnumber[8] have screen
			// places.
			betnumber[1].setPosition(25, screenY + 254);
			betnumber[2].setPosition(25, screenY + 165);
			betnumber[3].setPosition(25, screenY + 341);
			betnumber[4].setPosition(25, screenY + 118);
			betnumber[6].setPosition(119, screenY + 115);
			betnumber[7].setPosition(215, screenY + 115);
			betnumber[8].setPosition(307, screenY + 115);
			betnumber[5].setPosition(25, screenY + 391);

		} catch (IOException e) {
			System.err.println("Failed loading image!!");
			// On an IOException the whole start() runs again from the top, reloading every
			// resource; if the image keeps failing to load, this recursion never ends.
			start();
		}

		// Music only starts when the volume is above 0. The player is made once and reused; if the
		// game is paused it is set up but not started.
		if (VolumeValue != 0) {
			if (KeyCodeSet.mp == null)
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.clear);
			// The clip is set to play once, not loop.
			KeyCodeSet.mp.setRepeat(false);
			KeyCodeSet.mp.setVolume(VolumeValue);
			if(KeyCodeSet.isPause==false)
				KeyCodeSet.mp.getPlayer().start();
		}
		System.gc();
		// Marks the screen as awake once loading is done.
		sleeping = false;
	}
}
