/*
 * Runs a nine-cell fruit slot game on a 360x640 layout. start(), called by the constructor,
 * restores saved credits, loads every sprite and enters flow 1; run() then repeats update(),
 * pointerWork() and draw() with a frameDelay sleep until stop() sets sleeping. update() moves each
 * round through betting (1), spinning (2), scoring (3), payout (4) and game over (5);
 * pointerWork() turns touches into bets, reel stops and collection. Each cell is a LayerManager
 * windowing two scrolling sprites over a tiled background, and the fruit picked per cell is kept
 * in roidrecord for scoring. A pause holds flow 13 and keeps the earlier flow in gameFlowTemp.
 */
package com.fenvinix.game;

import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;
import com.fenvinix.super8.zhtw.normal.R;
import com.fenvinix.title.sound_util.MusicPlayer;

/**
 * Holds the state of a fruit slot game: images and sprites for each light, number and button, the
 * money counters, and one LayerManager and TiledLayer pair for each background.
 *
 * Drives one game round per update() call through GameFlow states: 1 betting, 2 reels spinning, 3
 * scoring, 4 paying out, 5 game over.
 *
 * Draws and wraps the slot board; draw() repaints every layer on each call and ends with
 * kcs.flushGraphics(), so calling it once pushes one complete frame.
 *
 * Holds the fields used by the fuzzy-roid drawing routine, which animates
 * nine roid sprites by cycling through their frames according to the game
 * timer and the current game flow.
 *
 * Draws the flashing fruit lights and the square lights on screen, depending on the current game state and counters.
 *
 * Draws the ring of eight number lamps around the board. One shared sprite is re-imaged and moved
 * for every lamp. Each lamp always keeps the same picture and the same screen spot, and every y is
 * shifted by screenY.
 */
public class fruit3Canvas {


    /**
     * Loaded from musicno.png so its width and height can size the single frame of
     * startexitnosprite.
     */
    private Image noChoose;
    /**
     * Loaded from musicyes.png so its width and height can size the single frame of
     * startexityessprite.
     */
    private Image yesChoose;


    /**
     * restartGameSprAct() shows frame 0 of the continue sprite when this is 5 or more, and frame 1
     * below that.
     */
    private int GF13Time;
	/** The game timer variable for active game screens **/
    private int gf2time;
    /**
     * Counts update() calls while GameFlow is 4. It is reset to 0 when the payout is collected and
     * when the player restarts after game over.
     */
    private int gf4time;
	//奔跑的馬(圖檔)
	//圖片

    private Image runhorse0;
    /**
     * runhorse0 to runhorse11 hold runhorse01.png to runhorse12.png. update() swaps a random one
     * into runhorsesprite through runhorse_seq whenever the sprite is left of the visible strip.
     */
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
    /**
     * Index n holds runhorse n, so random.nextInt(12) in update() can pick any of the twelve
     * frames.
     */
    private Image[] runhorse_seq;
    /**
     * The eight fruit images are reached through fruit_seq, whose index is the fruit number kept
     * in roidrecord and scored in flow 3.
     */
    private Image orange;
    private Image watermelon;
    private Image grape;
    private Image cherry;
	//水果圖案(圖檔)
    private Image r7;
    private Image e7;
    private Image bar;
    private Image bell;
    /**
     * The index order set in start() is the fruit numbering used by the whole game: 0 r7, 1 bar, 2
     * e7, 3 bell, 4 watermelon, 5 cherry, 6 orange, 7 grape. Scoring counts 0 as r7, treats nine
     * 2s as the bonus board, and fruitlightpic_seq follows the same order.
     */
    private Image[] fruit_seq;
	/** First fuzzy-roid frame **/
    private Image fuzzy1pic;
	/** Second fuzzy-roid frame **/
    private Image fuzzy2pic;
	/** Third fuzzy-roid frame **/
    private Image fuzzy3pic;
	/** Fourth fuzzy-roid frame **/
    private Image fuzzy4pic;
	/** Fifth fuzzy-roid frame **/
    private Image fuzzy5pic;
	/** Sixth fuzzy-roid frame **/
    private Image fuzzy6pic;
	/** Seventh fuzzy-roid frame **/
    private Image fuzzy7pic;
	//圖片
    private Image fruitlightpic1;
    /**
     * fruitlightpic1 to fruitlightpic8 are loaded in fruit_seq order, so fruitlightpic_seq[n] is
     * the lit form of fruit_seq[n] and a lit tile can be picked straight from a roidrecord value.
     */
    private Image fruitlightpic2;
    private Image fruitlightpic3;
    private Image fruitlightpic4;
    private Image fruitlightpic5;
    private Image fruitlightpic6;
    private Image fruitlightpic7;
    private Image fruitlightpic8;
	/* Animation images */
    private Image[] fruitlightpic_seq;
    /**
     * bluelightpic1 to bluelightpic5 are drawn one above another at x 335, at y 120, 180, 240, 300
     * and 360 plus screenY.
     */
    private Image bluelightpic1;
    private Image bluelightpic2;
    private Image bluelightpic3;
    private Image bluelightpic4;
    private Image bluelightpic5;
	//圖片
    private Image redlightpic1;
    /**
     * Red lamps: pictures 1 to 3 run down the left edge at (6,488), (0,502) and (-3,517), pictures
     * 4 to 6 down the right edge at (339,489), (345,503) and (349,516), each y plus screenY.
     */
    private Image redlightpic2;
    private Image redlightpic3;
    private Image redlightpic4;
    private Image redlightpic5;
    private Image redlightpic6;
	//数字灯图
    private Image numberlightpic1;
    /**
     * Lamp positions, y plus screenY: 1 at (43,256), 2 at (43,167), 3 at (42,343), 4 at (46,126),
     * 5 at (47,388), 6 at (96,116), 7 at (189,116), 8 at (282,116). Each sits at the start of the
     * line scored into the multiplenumber slot one below its number.
     */
    private Image numberlightpic2;
    private Image numberlightpic3;
    private Image numberlightpic4;
    private Image numberlightpic5;
    private Image numberlightpic6;
    private Image numberlightpic7;
    private Image numberlightpic8;
    /**
     * Square k is drawn next to bet digit betnumber[k]: pictures 1 to 5 down the left side at x 24
     * and y 251, 164, 339, 116 and 388, pictures 6 to 8 across the top at y 113 and x 119, 214 and
     * 306.
     */
    private Image squarelightpic1;
    private Image squarelightpic2;
    private Image squarelightpic3;
    private Image squarelightpic4;
    private Image squarelightpic5;
    private Image squarelightpic6;
    private Image squarelightpic7;
    private Image squarelightpic8;

    /**
     * Holds the flow from before a pause, to return to when the game resumes; it starts at 0.
     */
    private int gameFlowTemp = 0; //过度状态变量
	//游戏流程标志
	/**
	 * GameFlow is used to keep track of what type of game screen is being shown;
	 * the fuzzy-roids are drawn only when it is 2.
	 */
	//遊戲狀態變數
    private int GameFlow;
    private int pict;
    /**
     * Copy of kcs.isPhoneCall2 taken by phoneCallDet2(): 1 pauses the game, 2 counts towards
     * restarting the roll sound.
     */
    private int isPhoneCall2;
	//動畫效果使用

    private long frameDelay;
    /**
     * Moved 13 pixels left on each update() and drawn through a clip that starts at x 168;
     * checkBounds() puts it back at x 360 once it is a full width past the left edge.
     */
    private Sprite runhorsesprite;
	/** Handle to the fuzzy sprite **/
	//水果圖案(陣列sprite)
    private Sprite fuzzysprite;
	/* Sprites */
	//fruit light animate(動畫)
    private Sprite fruitlightsprite;
    /**
     * Each lamp sprite stands for every lamp of its kind: every draw calls setImage and
     * setPosition before paint, so one sprite can show several lamps within a single frame.
     */
    private Sprite bluelightsprite;
	//燈泡圖案
    private Sprite redlightsprite;
	//数字灯精灵
	//數字動畫圖片
    private Sprite numberlightsprite;
	/**
     * One sprite is reused for every square light. Each draw sets its image and position and then
     * paints, so the previous image never carries over.
     */
	//方的圖片
    private Sprite squarelightsprite;

    /**
     * Digit sprite over countnumber.png in 12x23 frames. The paint methods set the frame to the
     * digit value; betnumber uses the same sheet, where frames 0 to 9 are also the bet on that
     * line.
     */
    private Sprite betmoneysprite;
	//檯面上部分輔助圖片
    private Sprite nowmoneysprite;
    /**
     * paymoneysprite and bonusmoneysprite are separate sprites over the same digit sheet, moved
     * and repainted once per digit.
     */
    private Sprite paymoneysprite;
    private Sprite bonusmoneysprite;
	//線的圖片

    private Sprite line1sprite;
    /**
     * line1 is a 301x36 bar for the three rows, line2 a 32x288 bar for the three columns, and
     * line3 a 302x286 diagonal that lineflash() draws plain or mirrored.
     */
    private Sprite line2sprite;
    private Sprite line3sprite;
	//按鈕sprite圖片
    private Sprite button1sprite;
    /**
     * button1 to button3 sit at x 38, 144 and 250 on row y 473; during flow 2 they stop the left,
     * middle and right columns of the board.
     */
    private Sprite button2sprite;
    private Sprite button3sprite;
    private Sprite button4sprite;
    private Sprite button5sprite;
    private Sprite button6sprite;
    /**
     * Drawn only in game over (flow 5), at (80, 157+screenY), together with the game over, yes and
     * no sprites.
     */
    private Sprite nomoneysprite;
	//warning的圖案
	//警告
    private Sprite nobetsprite;

    /**
     * In flow 5, a touch on the yes sprite restarts with 300 credits and a touch on the no sprite
     * saves 300 credits and exits.
     */
    private Sprite startexitnosprite;
    private Sprite startexityessprite;
	//選項sprite
	//圖片
    private Sprite optionsprite1;
    /**
     * Help pages one to three. draw() picks the page from option (0, 1, 2) and paints it only in
     * flows 1, 2 and 4; option 3 means no page. The visibility flags only decide which page
     * answers a tap in pointerWork().
     */
    private Sprite optionsprite2;
    private Sprite optionsprite3;

    /**
     * Created the first time update() sees flow 5, then kept for later game overs.
     */
    private Sprite gameoversprite;
	//音量條
    private Sprite VolumeBar; //音量条
	//音量
    private float Volume;

    /**
     * Bet cursor: the betnumber slot from 1 to 8 raised last, or 0 when no bet is placed. With
     * betnumberpic it tells a one-credit bet which slot to raise next and at what level.
     */
    private int bnumber;
    /**
     * Digits of nowmoney from the ten-millions down to units, refilled by paintnowmoney() on every
     * draw.
     */
    private int[] nowmoneynumber = new int[8];
    /**
     * Tens and units of betmoney; since the bet is a sum of eight digits, two places are enough.
     */
    private int[] betmoneynumber = new int[2];
    /**
     * Seven digits of paymoney, millions down to units, filled by paintpaymoney().
     */
    private int[] paymoneynumber = new int[7];
    private int[] bonusmoneynumber = new int[7];
	/* Fruit index per cell and winning line flags */
    private int[] roidrecord = new int[9];
	/**
	 * Slots 0 to 7 each light one lamp in flow 4: slot i lights numberlightpic(i+1). A non-zero
	 * slot 8 lights all eight. Slot 9 is never read here.
	 */
	//数字等倍率数组
    private int[] multiplenumber = new int[10];
    /**
     * Sum of the frames of betnumber[1] to betnumber[8], each 0 to 9, so it ranges 0 to 72. The
     * bet branches recompute it from the frames after each change instead of adding to it.
     */
    private int betmoney;
    /**
     * Credits. start() takes the saved value from scoreRecord, or 500 when that is 0; a bet is
     * taken out as it is placed, and a collected payout is added back.
     */
    private int nowmoney;
    /**
     * Win of the last spin, set once in flow 3 and added to nowmoney when the player taps to
     * collect in flow 4.
     */
    private int paymoney;
    /**
     * Bonus pool. Each collected round adds 30 percent of the bet, rounded down, and a board of
     * nine e7 pays out the whole pool and empties it.
     */
    private int bonusmoney;
    /**
     * Share of the last bet added to bonusmoney on collect or restart.
     */
    private int bonus;
	//音量
    private byte VolumeValue;
    /**
     * Number of cells holding fruit 0 (r7) in the last scoring. It is reset on collect and on
     * restart, one of which comes before every new spin.
     */
    private int r7count;
    private short fuzzytime;
    /**
     * Index into runhorse_seq of the frame last chosen for the horse strip.
     */
    private int runhorsenumber;
	//睡眠狀態

    private volatile boolean sleeping;
    /**
     * True from the moment a pause saves gameFlowTemp until the resume touch in pointerWork()
     * restores GameFlow.
     */
    private boolean isGamePause;
    /**
     * One generator serves the horse frames, the spinning fruit and the weighted fruit picks in
     * update().
     */
    private Random random = new Random();
	//數字
    private Sprite[] betnumber = new Sprite[9];
	//存放押注數字(圖片)
    private int betnumberpic;
	/**
   * Nine sprite pairs, 2k-2 and 2k-1 for k 1..9; slowstoproidk checks the first and re-skins the
   * second.
   */
	//滾輪圖案

    private Sprite[] roidSprite = new Sprite[18];
	/**
   * Only slots 1..9 are used by the slowstoproid methods, one per sprite pair.
   */
	//速度
    private int[] roidYSpeed = new int[10];
	/** Stopped status of each roid (10 total) **/
    private boolean[] sstop = new boolean[10];
    /**
     * Built from note_continue.png with frames half the image height, and drawn alone on black
     * while GameFlow is 13.
     */
    private Sprite restartGameSpr; // 继续游戏精灵 
    private int restartGameSprActTime;
    private int restartGameSprX;
    private int restartGameSprY;
	//玩家點下的動作
    private boolean button1;
    /**
     * button1 to button3 mark that a column stop was pressed this spin. Once all three are true
     * and button5 is false, update() switches the lamps to their all-at-once blink; collect and
     * restart clear them.
     */
    private boolean button2;
    private boolean button3;
    private boolean button4;
    private boolean button5;
    private boolean button6;
    /**
     * Flipped by each start tap in flow 1; update() clears it whenever a bet exists, so the
     * warning drawn in flow 1 stays only while betmoney is 0.
     */
    private boolean nobeton;
    private boolean nomoneyon;
    /**
     * The four change flags pick the lamp style in flow 2: true walks a single lamp along its
     * path, false lights them all on one count. update() sets them true on every flow-1 frame and
     * false once all three stops are pressed.
     */
    private boolean bluelightchange;
    private boolean fruitlightchange;
    private boolean squarelightchange;
	//数字等状态改变标志
    private boolean numberlightchange;
    /**
     * Lamp step counters, each raised in update() and wrapped to a range that depends on the flow;
     * the flash methods light a lamp when its counter hits set values.
     */
    private int bluelightcount;
	/* Animation counters */
    private int fruitlightcount;
    private int squarelightcount;
	//数字灯计数器
    private int numberlightcount;
    private int redlightcount;

    /**
     * Set in flow 3 when all nine cells hold fruit 2; the payout is then the whole bonusmoney
     * instead of the line total.
     */
    private boolean bonuson;

    /**
     * Counts update() calls since the matching stop was pressed; the button shows its pressed
     * frame 1 for one update and frame 0 after that.
     */
    private short button1time;
    private short button2time;
    private short button3time;
	//選項

    private short option;
	//變數
    private short userchoose;
    private int pointX; //DRAG 滑动判断变量
    private int pointY; //DRAG 滑动判断变量
    private int dragX; //DRAG 滑动判断变量
    private int dragY; //DRAG 滑动判断变量
    /**
     * Counts pointerWork() calls and wraps to 0 at 1000. Every tap test needs it at 5 or more, so
     * after the resume touch resets it the next four calls ignore touches.
     */
    private int pressTimeCount;
    private int releaseX;
    private int releaseY;
    /**
     * Persists credits and the bonus pool; start() reads both, and collect, restart and the no
     * choice write them.
     */
    private scoreRecord record;

    /**
     * In flow 2, counts updates so the key code is read on every third update.
     */
    private short inputdelay;
	// lm == layermanager
	//滾輪圖層

    private LayerManager lm;
	//圖片(桌布)
    private Image backgrand;
    /**
     * background1 to background9 are identical 3x3 grids of 81x75 tiles from background.png; each
     * sits under the two roid sprites of its own cell.
     */
    private TiledLayer background1;
    private LayerManager lm2;
	//預設桌布
    private Image titledImage1;
    private TiledLayer background2;
    private LayerManager lm3;
    private TiledLayer background3;
    private LayerManager lm4;
    private TiledLayer background4;
    private LayerManager lm5;
    private TiledLayer background5;
    private LayerManager lm6;
    private TiledLayer background6;
    private LayerManager lm7;
    private TiledLayer background7;
    private LayerManager lm8;
    private TiledLayer background8;
    private LayerManager lm9;
    private TiledLayer background9;
	/**
	 * Tile numbers for the 3x3 background grid, read as titledmap[row][column]; values 1 to 9 pick
	 * the nine 81x75 tiles of background.png.
	 */
	//對應圖片的貼圖
    private byte[][] titledmap = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
	//螢幕的位置
    public static int screenX;
	/** Y location of the top of the screen **/
    public static int screenY;
	//螢幕的長寬
    public static short screenSizeX;
    /**
     * Layout size; start() sets it to 360 by 640 and derives screenX and screenY from it.
     */
    public static short screenSizeY;

    /**
     * Counts phoneCallDet2() calls while isPhoneCall2 is 2; it restarts at 0 after ten and
     * whenever isPhoneCall2 is 1.
     */
    private int phoneCallTime;
    int state = 0;
    /**
     * Source of key codes, touch state, the context for MusicPlayer, the phone-call flag and
     * flushGraphics().
     */
    KeyCodeSet kcs;
    /**
     * All painting in this class goes into this Graphics; nothing reaches the screen until draw()
     * calls kcs.flushGraphics().
     */
    Graphics g;


    /**
     * Keeps kcs and g before calling start(), which needs kcs for the key code reset and the music
     * player context, so the canvas is fully loaded when the constructor returns.
     */
    public fruit3Canvas(KeyCodeSet kcs, Graphics g) {
        this.kcs = kcs;
        this.g = g;
        addAd();
        start();

    }

    private void addAd() {
    }

    private void removeAd() {
    }

    /**
     * Cuts note_continue.png into two frames, each half its height, and places the sprite at (37,
     * 316+screenY) for the pause screen.
     */
    private void restartGameSprLoad() {
        try {
            Image temp = Image.createImage("/note_continue.png"); // 载入图片
            restartGameSpr = new Sprite(temp, temp.getWidth(), temp.getHeight() / 2); // 创建精灵
        } catch (IOException e) {
        }
        restartGameSpr.setPosition(37, screenY + 316);

    }

	/**
	 * Resets round state, restores saved money, sets the layout, loads every image and sprite,
	 * builds the nine cell layer managers and starts the opening sound. update() and draw() use
	 * all of these, so it must finish before run() starts.
	 */
	public void start() {

		restartGameSprLoad();//遊戲圖片刪除後再加載一次(恢復動作)	
		
		// A saved value of 0 counts as nothing saved, so a player who ended with 0 credits
		// restarts with 500.
		record = new scoreRecord();
		if (record.getnowmoney() != 0)
			nowmoney = record.getnowmoney();
		else
			nowmoney = 500;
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
		button4 = true;
		button6 = true;
		button5 = false;
		
		// The origin is the centring offset of the layout inside 360x640; with these sizes both
		// offsets come out 0, so the screenY terms add nothing.
		screenSizeX = 360;
		screenSizeY = 640;
		screenX = (360 - screenSizeX) / 2;
		screenY = (640 - screenSizeY) / 2;

		bonus = 0;
		betmoney = 0;
		paymoney = 0;
		userchoose = 0;
		// Clears any key press left over, so the first update does not act on it.
		kcs.userkeyCode = 0;
		
		// A 50 ms sleep follows each frame, so the loop runs at most about 20 frames per second.
		frameDelay = 50;
		// Flow 1 is betting; update(), pointerWork() and draw() all branch on this value.
		GameFlow = 1;
		
		try{
			backgrand = Image.createImage("/mainbackground.png");//桌布
			titledImage1 = Image.createImage("/background.png");//圖片
			// 3 columns by 3 rows of 81x75 tiles cut from background.png.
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
			// The seven fuzzy frames are swapped into the one fuzzysprite by fuzzyroid().
			fuzzy1pic = Image.createImage("/fuzzypic1.png");
			fuzzy2pic = Image.createImage("/fuzzypic2.png");
			fuzzy3pic = Image.createImage("/fuzzypic3.png");
			fuzzy4pic = Image.createImage("/fuzzypic4.png");
			fuzzy5pic = Image.createImage("/fuzzypic5.png");
			fuzzy6pic = Image.createImage("/fuzzypic6.png");
			fuzzy7pic = Image.createImage("/fuzzypic7.png");

			//沒押注警告
			nobetsprite = KeyCodeSet.newImg.MakeSprite("/warning2.png", 1, 1);
			// Centred horizontally and vertically in the 360x640 layout.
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

			// Collects garbage and pauses 100 ms between loading batches; an interrupted sleep is
			// ignored and loading carries on.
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
			// Each counter gets its own sprite over the same digit sheet so each keeps its own
			// frame and position.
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
			// Starts on frame 0 at x 360, just past the right edge of the layout, and hidden until
			// the first update() makes it visible.
			runhorsesprite = new Sprite(runhorse_seq[0]);
			runhorsesprite.setPosition(360, screenY + 87);
			runhorsesprite.setVisible(false);
            //選項
			option = 3;
            //選項圖片
			optionsprite1 = KeyCodeSet.newImg.MakeSprite("/option1.png", 1, 1);
			// Help pages sit at LogoShow's screen origin and start hidden.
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
			// Bottom button rows: 1 to 3 at y 473, then 4, 5 and 6 at y 503 with x 28, 138 and
			// 254.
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
			// Start button cut into 90x33 frames: update() uses frames 0 and 1 while betting and 2
			// and 3 while spinning.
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
			// The red sprite starts as a 14x14 frame of red1.png; each setImage in redlightflash()
			// resizes it to the picture it draws.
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
			// The change flags start true so flow 2 begins with the walking lamp patterns.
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
				// Level 3 maps to 0.6 here, the same table the volume taps use; without music the
				// level is 0 and the opening sound is skipped.
				VolumeValue = 3;
				Volume = 0.6f;
			} else {
				VolumeValue = 0;
				Volume = 0;
			}
			
			for (int i = 1; i < 10; i++)
				roidYSpeed[i] = 0;

			// Each picture is loaded twice: these copies give the sizes, and a fresh copy goes
			// inside each sprite.
			yesChoose = Image.createImage("/musicyes.png");
			noChoose = Image.createImage("/musicno.png");
			startexityessprite = new Sprite(Image.createImage("/musicyes.png"),yesChoose.getWidth(), yesChoose.getHeight());
			startexityessprite.setPosition(screenX + 128, screenY + 333);
			startexitnosprite = new Sprite(Image.createImage("/musicno.png"),noChoose.getWidth(), noChoose.getHeight());
			startexitnosprite.setPosition(screenX + 206, screenY + 334);
			//滾輪圖片
			roidSprite[0] = new Sprite(fruit_seq[2]);
			// Each cell has an even sprite at (81,0) and an odd sprite at (81,75), both starting
			// on e7. The view window set below at (81,75,81,75) shows exactly the odd sprite's
			// slot; the even sprite carries the picked fruit once the reels run.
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
			// Sprites are appended before the background; LayerManager paints the first-appended
			// layer on top, so the fruit covers the tile.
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
			// Each view window is the 81x75 area at (81,75) in layer coordinates, the centre tile
			// of the grid and the slot the fruit sprites pass through.
			lm2.setViewWindow(81, 75, 81, 75);
			lm3.setViewWindow(81, 75, 81, 75);
			lm4.setViewWindow(81, 75, 81, 75);
			lm5.setViewWindow(81, 75, 81, 75);
			lm6.setViewWindow(81, 75, 81, 75);
			lm7.setViewWindow(81, 75, 81, 75);
			lm8.setViewWindow(81, 75, 81, 75);
			lm9.setViewWindow(81, 75, 81, 75);
			// No bet slot yet, and the first level written into a slot is 1.
			bnumber = 0;
			betnumberpic = 1;
			
			//押注數字
			for (int i = 0; i < 9; i++) {
				// One digit sprite per slot; slots 1 to 8 are placed and drawn as the eight line
				// bets, and index 0 is only reset with them. Frame 0 means no bet on that line.
				betnumber[i] = new Sprite(Image.createImage("/countnumber.png"),12, 23);
				betnumber[i].setFrame(0);
			}
			
			System.gc();
			try {
				Thread.sleep(100);

			} catch (Exception e) {
			}
			
			// Slot k sits beside square light k and pays multiplenumber[k-1]: 1 the middle row, 2
			// the top row, 3 the bottom row, 4 and 5 the diagonals from the top-left and
			// bottom-left corners, 6 to 8 the left, middle and right columns.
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
			// A missing or broken image ends the start with that error; the game can't run without it.
			throw new RuntimeException(e);
		}

		// Plays the clear sound once, only when volume is on. An existing shared player is reused
		// rather than replaced, and it is not started while KeyCodeSet.isPause is set.
		if (VolumeValue != 0) {
			if (KeyCodeSet.mp == null)
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.clear);
			KeyCodeSet.mp.setRepeat(false);
			KeyCodeSet.mp.setVolume(Volume);
			if(KeyCodeSet.isPause==false)
				KeyCodeSet.mp.getPlayer().start();
		}
		System.gc();
		// Clearing sleeping lets run() loop; stop() sets it again.
		sleeping = false;
	}

  /**
   * Sets the volatile flag that run() tests before each pass, so the loop ends after the frame in
   * progress; nothing is closed or saved here.
   */
  public void stop()
  {
    sleeping = true;
  }

  /**
   * Frame loop on the caller's thread. While KeyCodeSet.isPause is set a pass only forces flow 13,
   * with no drawing and no sleep; otherwise update(), pointerWork() and draw() run in that order,
   * so a touch handled this frame takes effect after this frame's logic but already shows in its
   * draw.
   */
  public void run()
  {
    while (!sleeping)
    {
      if(KeyCodeSet.isPause)
      {
        // remember the flow that was running before switching to the pause flow
        if(!isGamePause)
        {
          gameFlowTemp = GameFlow;
          isGamePause = true;
        }
        // pointerWork() waits in flow 13 for a touch that restores gameFlowTemp once the pause
        // flag has cleared.
        GameFlow = 13;
      }
      else
      {
        update();
        pointerWork();
        draw();
        try
        {
          Thread.sleep(frameDelay);
        }
        catch (InterruptedException e)
        {
        }
      }
    }
  }

  /**
   * Acts on cell roidrecord[0] when its stop flag is set and its even sprite is exactly at y 75,
   * the row that fills the view window: the odd sprite gets a random fruit and the cell speed
   * drops to 0, the value update() checks before scoring.
   */
  private void slowstoproid1(boolean isstop)
  {
    if (isstop && roidSprite[0].getY() == 75)
    {
      // Only the odd sprite is re-skinned, so the fruit on the even sprite, the one matching
      // roidrecord, is left as it is.
      roidSprite[1].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[1] = 0;
    }
  }

  /**
   * Same as slowstoproid1 for sprites 2 and 3, speed slot 2 and cell roidrecord[1].
   */
  private void slowstoproid2(boolean isstop)
  {
    if (isstop && roidSprite[2].getY() == 75)
    {
      roidSprite[3].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[2] = 0;
    }
  }

  /**
   * Same for sprites 4 and 5, speed slot 3 and cell roidrecord[2].
   */
  private void slowstoproid3(boolean isstop)
  {
    if (isstop && roidSprite[4].getY() == 75)
    {
      roidSprite[5].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[3] = 0;
    }
  }

  /**
   * Same for sprites 6 and 7, speed slot 4 and cell roidrecord[3].
   */
  private void slowstoproid4(boolean isstop)
  {
    if (isstop && roidSprite[6].getY() == 75)
    {
      roidSprite[7].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[4] = 0;
    }
  }

  /**
   * Same for sprites 8 and 9, speed slot 5 and cell roidrecord[4].
   */
  private void slowstoproid5(boolean isstop)
  {
    if (isstop && roidSprite[8].getY() == 75)
    {
      roidSprite[9].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[5] = 0;
    }
  }

  /**
   * Same for sprites 10 and 11, speed slot 6 and cell roidrecord[5].
   */
  private void slowstoproid6(boolean isstop)
  {
    if (isstop && roidSprite[10].getY() == 75)
    {
      roidSprite[11].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[6] = 0;
    }
  }

  /**
   * Same for sprites 12 and 13, speed slot 7 and cell roidrecord[6].
   */
  private void slowstoproid7(boolean isstop)
  {
    if (isstop && roidSprite[12].getY() == 75)
    {
      roidSprite[13].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[7] = 0;
    }

  }

  /**
   * Same for sprites 14 and 15, speed slot 8 and cell roidrecord[7].
   */
  private void slowstoproid8(boolean isstop)
  {
    if (isstop && roidSprite[14].getY() == 75)
    {
      roidSprite[15].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[8] = 0;
    }
  }

  /**
   * Same for sprites 16 and 17, speed slot 9 and cell roidrecord[8].
   */
  private void slowstoproid9(boolean isstop)
  {
    if (isstop && roidSprite[16].getY() == 75)
    {
      roidSprite[17].setImage(fruit_seq[random.nextInt(8)], 81, 75);
      roidYSpeed[9] = 0;
    }
  }

	  // Handles touch input according to the current game flow, then clears the pointer state.
	  private void pointerWork() {
		  // Copies this frame's touch state out of the KeyCodeSet statics. Coordinates are
		  // compared straight against layout pixels, and the flow 3 and flow 13 tests treat a 0
		  // coordinate as no touch.
		  pointX = KeyCodeSet.pointPX;
		  pointY = KeyCodeSet.pointPY;
		  releaseX = KeyCodeSet.releaseRX;
		  releaseY = KeyCodeSet.releaseRY;
		  dragX = KeyCodeSet.dragDX;
		  dragY = KeyCodeSet.dragDY;
	  
		  // The counter runs on every call, touched or not, so it measures calls since the last
		  // reset or wrap rather than the length of a press.
		  pressTimeCount++;
		  if (pressTimeCount >= 1000) {
			  pressTimeCount = 0;
		  }
		  // Flow 1, betting: regions are tested in order and only the first match acts, so the
		  // help-page branches at the end answer only taps that missed every fixed region.
		  if (GameFlow == 1) {
			  // Help region: option goes 3, 0, 1, 2 and back to 3, so one tap opens page 1 and
			  // later taps step through the pages and then close them.
			  if ((pointX > 140) && (pointX < 235) && (pointY > 540) && (pointY < 570) && (pressTimeCount >= 5)) {
				  System.out.println("說明");
				  option++;
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite1.setVisible(true);
			  } else if ((pointX > 0) && (pointX < 95) && (pointY > 540) && (pointY < 575) && (pressTimeCount >= 5)) {
				  // Volume region. It acts only when no help page is open; a tap while a page is
				  // open just closes it by setting option to 3, as the later branches also do.
				  System.out.println("音量調整");
				  if (option == 3) {
					  nobeton = false;
					  // VolumeValue runs 0 to 5 and wraps, each step adding 0.2: level 4 gives
					  // 0.8, and the tap after 5 gives 0, which silences the player.
					  VolumeValue++;
					  if (VolumeValue > 5) {
						  VolumeValue = 0;
					  }
					  if (VolumeValue == 1) {
						  Volume = 0.2F;
					  } else if (VolumeValue == 2) {
						  Volume = 0.4F;
					  } else if (VolumeValue == 3) {
						  Volume = 0.6F;
					  } else if (VolumeValue == 4) {
						  Volume = 0.8F;
					  } else if (VolumeValue == 5) {
						  Volume = 1.0F;
					  } else {
						  Volume = 0.0F;
					  }
					  // Only a player that already exists is adjusted here; players made later
					  // take Volume when they are created.
					  if (KeyCodeSet.mp != null) {
						  KeyCodeSet.mp.setVolume(Volume);
					  }
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > 290) && (pointX < 360) && (pointY > 540) && (pointY < 570) && (pressTimeCount >= 5)) {
				  // Exit region at the right of the bottom bar: ends the process at once when no
				  // help page is open.
				  System.out.println("離開遊戲");
				  if (option == 3) {
					  nobeton = false;
					  
					  removeAd();
			
					  System.exit(0);
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > button4sprite.getX()) && (pointX < button4sprite.getX() + button4sprite.getWidth()) && (pointY > button4sprite.getY()) && (pointY < button4sprite.getY() + button4sprite.getHeight()) && (pressTimeCount >= 5)) {
				  // Bet-one button: places one credit on the next line slot or, once every slot is
				  // at the cap, refunds the whole bet.
				  System.out.println("4單壓");
				  if (option == 3) {
					  nobeton = false;
					  // Frame 9 in the last slot only happens when all eight slots hold 9, the 72
					  // maximum, because the cursor fills slots 1 to 8 in order at each level.
					  if (betnumber[8].getFrame() != 9) {
						  if (nowmoney != 0) {
							  midiClose();
							  playbetonemusic();
							  button4sprite.setFrame(1);
							  // The max with 0 keeps credits from going below zero; nowmoney is at
							  // least 1 on this path.
							  nowmoney--;
							  nowmoney = Math.max(nowmoney, 0);
							  // The cursor steps through slots 1 to 8; past slot 8 it restarts at
							  // slot 1 with the level raised by one, capped at 9. With bnumber 8
							  // and level 1, the next tap sets level 2, moves to slot 1 and writes
							  // 2 there.
							  if (bnumber == 8) {
								  betnumberpic++;
								  betnumberpic = Math.min(betnumberpic, 9);
							  }
							  if (bnumber % 8 == 0) {
								  bnumber = 0;
							  }
							  bnumber++;
							  bnumber = Math.min(bnumber, 8);
							  betnumber[bnumber].setFrame(betnumberpic);
							  // Recomputed as the sum of the eight frames, so a tap that raises
							  // one slot by one adds exactly 1.
							  betmoney = (betnumber[1].getFrame() + betnumber[2].getFrame() + betnumber[3].getFrame() + betnumber[4].getFrame() + betnumber[5].getFrame() + betnumber[6].getFrame() + betnumber[7].getFrame() + betnumber[8].getFrame());
							  kcs.userkeyCode = 0;
						  }
					  } else if (betnumber[8].getFrame() == 9) {
						  // Full refund: credits get the bet back, and every slot, the cursor and
						  // the level return to their empty state.
						  nowmoney += betmoney;
						  betmoney = 0;
						  bnumber = 0;
						  betnumberpic = 1;
						  for (int i = 0; i < 9; i++) {
							  betnumber[i].setFrame(0);
						  }
						  
						  button5 = false;
					  }
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > button6sprite.getX()) && (pointX < button6sprite.getX() + button6sprite.getWidth()) && (pointY > button6sprite.getY()) && (pointY < button6sprite.getY() + button6sprite.getHeight()) && (pressTimeCount >= 5)) {
				  System.out.println("6壓8");
				  // Bet-eight button: raises every line bet by one level when at least 8 credits
				  // are left, otherwise spends what remains; a full board of 9s is refunded as
				  // with bet-one.
				  if (option == 3) {
					  nobeton = false;
					  if (betnumber[8].getFrame() != 9) {
						  if (nowmoney != 0) {
							  // Raises every slot by one level without moving the cursor: slots
							  // after the cursor take the current level, then the level rises and
							  // slots up to the cursor take it. With bnumber 3 and level 2, slots
							  // 4 to 8 go from 1 to 2 and slots 1 to 3 from 2 to 3.
							  if (nowmoney >= 8) {
								  midiClose();
								  playbetallmusic();
								  button6sprite.setFrame(1);
								  // A full raise costs 8, but above 64 the slots already at 9
								  // cannot rise, so the charge is the room left under 72. With
								  // betmoney 66 (slots 1 and 2 at 9, the rest at 8) the raise
								  // brings every slot to 9 and costs 6.
								  if (betmoney <= 64) {
									  nowmoney -= 8;
									  nowmoney = Math.max(nowmoney, 0);
								  } else if (betmoney > 64) {
									  nowmoney -= (72 - betmoney);
									  nowmoney = Math.max(nowmoney, 0);
								  }
								  for (int i = bnumber + 1; i < 9; i++) {
									  betnumber[i].setFrame(betnumberpic);
								  }
								  betnumberpic++;
								  betnumberpic = Math.min(betnumberpic, 9);
								  for (int i = bnumber; i > 0; i--) {
									  betnumber[i].setFrame(betnumberpic);
								  }
								  betmoney = (betnumber[1].getFrame() + betnumber[2].getFrame() + betnumber[3].getFrame() + betnumber[4].getFrame() + betnumber[5].getFrame() + betnumber[6].getFrame() + betnumber[7].getFrame() + betnumber[8].getFrame());
								  kcs.userkeyCode = 0;
							  } else if (nowmoney < 8) {
								  midiClose();
								  playbetallmusic();
								  button6sprite.setFrame(1);
								  // With fewer than 8 credits, the remaining credits go into the
								  // bet, up to the cap of 72. The fill wraps to slot 1 at the next
								  // level when it passes slot 8, and the cursor moves to the last
								  // slot filled. For example, with bnumber 6 and 5 credits, slots 7
								  // and 8 are filled, then slots 1 to 3, and bnumber becomes 3.
								  if (8 - bnumber >= nowmoney) {
									  for (int i = bnumber + 1; i <= bnumber + nowmoney; i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
									  bnumber += nowmoney;
								  } else if (8 - bnumber < nowmoney) {
									  for (int i = bnumber + 1; i <= 8; i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
									  betnumberpic++;
									  betnumberpic = Math.min(betnumberpic, 9);
									  for (int i = 1; i <= nowmoney - (8 - bnumber); i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
									  bnumber = nowmoney - (8 - bnumber);
								  }
								  // The charge is the real growth of betmoney, so a slot already
								  // at the cap of 9 costs nothing.
								  int oldbet = betmoney;
								  betmoney = (betnumber[1].getFrame() + betnumber[2].getFrame() + betnumber[3].getFrame() + betnumber[4].getFrame() + betnumber[5].getFrame() + betnumber[6].getFrame() + betnumber[7].getFrame() + betnumber[8].getFrame());
								  nowmoney -= betmoney - oldbet;
								  kcs.userkeyCode = 0;
							  }

						  }
					  } else if (betnumber[8].getFrame() == 9) {
						  nowmoney += betmoney;
						  betmoney = 0;
						  bnumber = 0;
						  betnumberpic = 1;
						  for (int i = 0; i < 9; i++) {
							  betnumber[i].setFrame(0);
						  }
						  
						  button5 = false;
					  }
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > button5sprite.getX()) && (pointX < button5sprite.getX() + button5sprite.getWidth()) && (pointY > button5sprite.getY()) && (pointY < button5sprite.getY() + button5sprite.getHeight()) && (pressTimeCount >= 5)) {
				  // Start button: a tap with a bet starts the spin, a tap without one shows or
				  // hides the no-bet warning.
				  System.out.println("5啟動");
				  if (option == 3) {
					  // nobeton flips on every start tap; update() clears it while a bet exists,
					  // so the warning stays only when betmoney is 0.
					  if (nobeton) {
						  nobeton = false;
					  } else {
						  nobeton = true;
					  }
					  // The bet was already taken from nowmoney as it was placed. Every lamp
					  // counter restarts at 0 so each flow-2 pattern begins at its first step,
					  // buttons 4 and 6 go to frame 0, and the roll sound replaces the current
					  // one. gf2time is 0 on entering flow 1, so the speed ramp in update() starts
					  // from the beginning.
					  if (betmoney > 0) {
						  squarelightcount = 0;
						  numberlightcount = 0;
						  redlightcount = 0;
						  bluelightcount = 0;
						  fruitlightcount = 0;
						  button4sprite.setFrame(0);
						  button6sprite.setFrame(0);
						  kcs.userkeyCode = 0;
						  GameFlow = 2;
						  midiClose();
						  playrollmusic();
					  }
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > optionsprite1.getX()) && (pointX < optionsprite1.getX() + optionsprite1.getWidth()) && (pointY > optionsprite1.getY()) && (pointY < optionsprite1.getY() + optionsprite1.getHeight()) && (pressTimeCount >= 5) && optionsprite1.isVisible()) {
				  // Tapping a shown page moves on: page 1 to page 2 here, page 2 to page 3 below.
				  // option advances with it, and draw() picks the page from option.
				  System.out.println("在說明畫面中點擊說明畫面回遊戲1");
				  option++;
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite2.setVisible(true);
				  optionsprite1.setVisible(false);
			  } else if ((pointX > optionsprite2.getX()) && (pointX < optionsprite2.getX() + optionsprite2.getWidth()) && (pointY > optionsprite2.getY()) && (pointY < optionsprite2.getY() + optionsprite2.getHeight()) && (pressTimeCount >= 5) && optionsprite2.isVisible()) {
				  System.out.println("在說明畫面中點擊說明畫面回遊戲2");
				  option++;
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite3.setVisible(true);
				  optionsprite2.setVisible(false);
			  } else if ((pointX > optionsprite3.getX()) && (pointX < optionsprite3.getX() + optionsprite3.getWidth()) && (pointY > optionsprite3.getY()) && (pointY < optionsprite3.getY() + optionsprite3.getHeight()) && (pressTimeCount >= 5) && optionsprite3.isVisible()) {
				  // From page 3 option becomes 3, so draw() shows no page; page 1 is marked
				  // visible again to take the next tap.
				  System.out.println("在說明畫面中點擊說明畫面回遊戲3");
				  option++;
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite3.setVisible(false);
				  optionsprite1.setVisible(true);
			  }
		  } else if (GameFlow == 2) {
			  // Flow 2: volume taps work during a spin without the help-page check used in flows 1
			  // and 4.
			  if ((pointX > 0) && (pointX < 95) && (pointY > 540) && (pointY < 575) && (pressTimeCount >= 5)) {
				  VolumeValue++;
				  if (VolumeValue > 5) {
					  VolumeValue = 0;
				  }
				  if (VolumeValue == 1) {
					  Volume = 0.2F;
				  } else if (VolumeValue == 2) {
					  Volume = 0.4F;
				  } else if (VolumeValue == 3) {
					  Volume = 0.6F;
				  } else if (VolumeValue == 4) {
					  Volume = 0.8F;
				  } else if (VolumeValue == 5) {
					  Volume = 1.0F;
				  } else {
					  Volume = 0.0F;
				  }
				  if (KeyCodeSet.mp != null) {
					  KeyCodeSet.mp.setVolume(Volume);
				  }
			  } else if ((pointX > button1sprite.getX()) && (pointX < button1sprite.getX() + button1sprite.getWidth()) && (pointY > button1sprite.getY()) && (pointY < button1sprite.getY() + button1sprite.getHeight()) && (pressTimeCount >= 5)) {
				  // Left column stop. Taps count only from gf2time 25, when every speed has
				  // reached 50, and only while all three speeds of the column are still 50, so a
				  // repeat tap does nothing. The even sprites are parked at y 83 with each odd
				  // sprite just above, and the speeds and stop flags of cells 3 to 5 are set.
				  if (gf2time >= 25) {
					  button1 = true;
					  button5 = false;
					  if ((roidYSpeed[4] == 50) && (roidYSpeed[5] == 50) && (roidYSpeed[6] == 50)) {
						  // i walks the even sprites 6, 8 and 10 and j their odd partners 7, 9 and
						  // 11; the loop ends when i reaches 12.
						  int i = 6;
						  for (int j = 7; i < 11; j += 2) {
							  roidSprite[i].setPosition(81, 83);
							  roidSprite[j].setPosition(81, 83 - roidSprite[j].getHeight());
							  i += 2;
						  }
						  roidYSpeed[4] = 0;
						  roidYSpeed[5] = 0;
						  roidYSpeed[6] = 0;
						  sstop[3] = true;
						  sstop[4] = true;
						  sstop[5] = true;
					  }
				  }
			  } else if((pointX>button2sprite.getX())&&(pointX<button2sprite.getX()+button2sprite.getWidth())&&(pointY>button2sprite.getY())&&(pointY<button2sprite.getY()+button2sprite.getHeight())&&(pressTimeCount>=5)){
                 // Middle column stop: sprites 0 to 5, speeds 1 to 3 and stop flags 0 to 2, cells
                 // roidrecord[0] to roidrecord[2], with the same timing and parking as the left
                 // column.
                 if(gf2time>=25){
			        button2=true;
			        button5=false;
			      if((roidYSpeed[1]==50)&&(roidYSpeed[2]==50)&&(roidYSpeed[3]==50)){
				      for(int i=0,j=1;i<5;i+=2,j+=2){
					      roidSprite[i].setPosition(81, 83);
					      roidSprite[j].setPosition(81, 83-roidSprite[j].getHeight());
				      }
				      roidYSpeed[3]=roidYSpeed[2]=roidYSpeed[1]=0;
				      sstop[2]=sstop[1]=sstop[0]=true;
			      }
                  }
	      }else if((pointX>button3sprite.getX())&&(pointX<button3sprite.getX()+button3sprite.getWidth())&&(pointY>button3sprite.getY())&&(pointY<button3sprite.getY()+button3sprite.getHeight())&&(pressTimeCount>=5)){
              // Right column stop: sprites 12 to 17, speeds 7 to 9 and stop flags 6 to 8, cells
              // roidrecord[6] to roidrecord[8].
              if(gf2time>=25){
	                  button3=true;
	                  button5=false;	  
				  if((roidYSpeed[7]==50)&&(roidYSpeed[8]==50)&&(roidYSpeed[9]==50)){
					  for(int i=12,j=13;i<17;i=i+2,j=j+2){
					       roidSprite[i].setPosition(81, 83);
					       roidSprite[j].setPosition(81, 83-roidSprite[j].getHeight());
				      }
				      roidYSpeed[9]=roidYSpeed[8]=roidYSpeed[7]=0;
				      sstop[8]=sstop[7]=sstop[6]=true;		
				  }
                  }
              }else if((pointX>button5sprite.getX())&&(pointX<button5sprite.getX()+button5sprite.getWidth())&&(pointY>button5sprite.getY())&&(pointY<button5sprite.getY()+button5sprite.getHeight())&&(pressTimeCount>=5)){
            	  // Start during a spin stops the whole board. If no column stop was pressed, all
            	  // three are marked pressed so the lamps switch to their blink style. The board
            	  // parks only while the first speed of each column (1, 4 and 7) is still 50, so
            	  // once any column is stopped this tap parks nothing more.
            	  if(gf2time>=25){
            	      button5=false;  
            	      if((!(button1))&&(!(button2))&&(!(button3)))
            	      {button1=button2=button3=true;}
				      if((roidYSpeed[7]==50)&&(roidYSpeed[1]==50)&&(roidYSpeed[4]==50)){
					      for(int i=0,j=1;i<18;i=i+2,j=j+2){
					         roidSprite[i].setPosition(81, 83);
					         roidSprite[j].setPosition(81, 83-roidSprite[j].getHeight());
				          }
				          roidYSpeed[7]=roidYSpeed[6]=roidYSpeed[5]=roidYSpeed[4]=roidYSpeed[3]=roidYSpeed[2]=roidYSpeed[1]=roidYSpeed[8]=roidYSpeed[9]=0;
				          for(int k=0;k<9;k++){
				              sstop[k]=true;
				          }
				   }
           	    }
              }
		  } else if (GameFlow == 3) {
				if ((pointX != 0) && (pointY != 0) && (pressTimeCount >= 5)) {
					System.out.println("gameFlow3 press!!!!");
				}
		  }else if(GameFlow==4){
            // Flow 4 volume tap; while a help page is open it only closes the page.
            if((pointX>0)&&(pointX<95)&&(pointY>540)&&(pointY<575)&&(pressTimeCount>=5)){
            	  if(option==3){
              VolumeValue++;
		      if(VolumeValue>5){
			      VolumeValue=0;
		      }
		      if(VolumeValue==1){
			      Volume=0.2f;
		      }else if(VolumeValue==2){
			      Volume=0.4f;
		      }else if(VolumeValue==3){
			      Volume=0.6f;
		      }else if(VolumeValue==4){
			      Volume=0.8f;
		      }else if(VolumeValue==5){
			      Volume=1.0f;
		      }else{
		          Volume=0.0f;
		      }
		      if(KeyCodeSet.mp!=null)
		      KeyCodeSet.mp.setVolume(Volume);
            	  }
            	  if(option!=3){
            		  option=3;
            	  }
            }else if((pointX>140)&&(pointX<235)&&(pointY>540)&&(pointY<570)&&(pressTimeCount>=5)){
		      // In flow 4 the help region opens page 2 directly (option 1), and a second tap
		      // closes it.
		      if(option==3){
			      option=1;
              }else if(option!=3){
            	  option=3;
              }
            }else if((pointX>1)&&(pointX<361)&&(pointY>1)&&(pointY<540)&&(pressTimeCount>=5)){
			      // Any tap on the board above y 540 collects the win, unless a help page is open,
			      // in which case it only closes the page.
			      if(option==3){
				      // Collect: the win is added, and the line multipliers, flags, timers and
				      // stop flags are cleared for the next round.
				      nowmoney+=paymoney;
				      for(int i=0;i<10;i++){
				    	  multiplenumber[i]=0;
				      }
				      bonuson=false;
				      button1=false;
				      button1time=0;
				      button2=false;
				      button2time=0;
				      button3=false;
				      button3time=0;
				      button5=false;
				      sstop[0]=false;
				      sstop[1]=false;
				      sstop[2]=false;
				      sstop[3]=false;
				      sstop[4]=false;
				      sstop[5]=false;
				      sstop[6]=false;  
				      sstop[7]=false;
				      sstop[8]=false;
				      nobeton=false;
				      nomoneyon=false;
				      r7count=0;
				      kcs.userkeyCode=0;
				      gf2time=0;
				      gf4time=0;
				      // Only the even sprites go back to y 75, the row shown by the view window;
				      // the odd sprites stay where they stopped.
				      for(int i=0,j=1;i<18;i=i+2,j=j+2){
				          roidSprite[i].setPosition(81, 75);
				      }
				      for(int i=0;i<9;i++){
					      roidrecord[i]=0;
				      }
				      // The bonus gets 30 percent of the bet, truncated by the int cast: a bet of
				      // 8 adds 2 (from 2.4), a bet of 72 adds 21, and bets under 4 add nothing.
				      bonus=(int)(betmoney*0.30);
				      bonusmoney+=bonus;
				      paymoney=0;	
				      // Saved here, after the win is added and before the repeated bet is taken
				      // out below.
				      record.savenowmoney(nowmoney);
				      // The same bet is kept for the next round and paid now when credits cover
				      // it; otherwise every slot is cleared and the bet drops to 0, leaving all
				      // credits in hand.
				      if(betmoney>nowmoney){
				          betmoney=0;
				          bnumber=0;
			              betnumberpic=1;
			              for(int i=0;i<9;i++){
			                  betnumber[i].setFrame(0);
			              }
				      }else if(betmoney<=nowmoney){
				    	  nowmoney-=betmoney;
				      }
				      record.savebonusmoney(bonusmoney);
				      GameFlow=1;
                  }
			      // A tap while a page is open only closes it; the win waits for the next tap.
			      if(option!=3){
			    	  option=3;
			      }
            }
          }else if(GameFlow==5) {
        	  // Yes: restart with 300 credits. Round state is cleared as in collect, the last
        	  // bet's bonus share is added, the bet is dropped, and the 300 credits are saved
        	  // before returning to betting.
        	  if((pointX>startexityessprite.getX())&&(pointX<startexityessprite.getX()+startexityessprite.getWidth())&&(pointY>startexityessprite.getY())&&(pointY<startexityessprite.getY()+startexityessprite.getHeight())&&(pressTimeCount>=5)){
        		  userchoose=0;
        		  nowmoney=300;
        		  midiClose();
        		  for(int i=0;i<9;i++){
					      roidrecord[i]=0;
				  }
        		  for(int i=0;i<10;i++){
				    	  multiplenumber[i]=0;
				  }
				  bonuson=false;
				  button1=false;
				  button1time=0;
				  button2=false;
				  button2time=0;
				  button3=false;
				  button3time=0;
				  button5=false;
				  sstop[0]=false;
				  sstop[1]=false;
				  sstop[2]=false;
				  sstop[3]=false;
				  sstop[4]=false;
				  sstop[5]=false;
				  sstop[6]=false;  
				  sstop[7]=false;
				  sstop[8]=false;
				  nobeton=false;
				  nomoneyon=false;
				  r7count=0;
				  kcs.userkeyCode=0;
				  gf2time=0;
				  gf4time=0;
				  // The bonus share comes from the last bet before it is cleared, as on collect.
				  bonus=(int)(betmoney*0.30);
			      bonusmoney+=bonus;
        		  betmoney=0;
        		  paymoney=0;
        		  bnumber=0;
			      betnumberpic=1;
			      for(int i=0;i<9;i++){
			           betnumber[i].setFrame(0);
			      }
				  record.savenowmoney(nowmoney);
				  GameFlow=1;
        	  }else if((pointX>startexitnosprite.getX())&&(pointX<startexitnosprite.getX()+startexitnosprite.getWidth())&&(pointY>startexitnosprite.getY())&&(pointY<startexitnosprite.getY()+startexitnosprite.getHeight())&&(pressTimeCount>=5)){
              // No: saves 300 credits, so the next start() finds them, and ends the process.
              userchoose=1;
    		  nowmoney=300;
			  record.savenowmoney(nowmoney);		  
        	  removeAd();
			  System.exit(0);
        	  }
          }else if((GameFlow==13)&&(pointX!=0)&&(pointY!=0)&&(pressTimeCount>=5)){
        	  // Any touch while paused resumes the saved game flow
        	  System.out.println("In gameFlow==13");
        	  // Reached only once KeyCodeSet.isPause is clear, since run() does not call
        	  // pointerWork() while it is set.
        	  GameFlow=gameFlowTemp;
        	  System.out.println("---gameFlow: "+GameFlow);
        	  System.out.println("---gameFlowTemp: "+gameFlowTemp);
    		  isGamePause=false; 
    		  // The reset makes the next four calls ignore touches, so the resume tap is not also
    		  // taken as a game tap.
    		  pressTimeCount=0;
        	  
          }
	      // Runs at the end of every call, whichever branch matched.
	      kcs.resetPointKey();
      }

    /**
     * One frame of game logic. The horse strip moves first, then the blocks for flows 1 to 5 run
     * as separate ifs in that order, so a flow set by one block is handled by a later block in the
     * same call: a spin that settles is scored and moved to flow 4 at once.
     */
    private void update() {
        // The two moves total 13 pixels left per frame.
        runhorsesprite.move(-8, 0);
        runhorsesprite.move(-5, 0);
        runhorsesprite.setVisible(true);
        // The clip in draw() starts at x 168, so the image is swapped only while the sprite is
        // wholly left of the visible strip; it takes a new random frame on each such update until
        // checkBounds moves it to x 360.
        if (runhorsesprite.getX() + runhorsesprite.getWidth() <= 167) {
            runhorsenumber = random.nextInt(12);
            runhorsesprite.setImage(runhorse_seq[runhorsenumber], runhorse_seq[runhorsenumber].getWidth(), runhorse_seq[runhorsenumber].getHeight());
        }
        checkBounds(runhorsesprite);
        // Flow 1: each lamp counter counts 1 to N and wraps: red and blue 1 to 20, number and
        // square 1 to 30, fruit 1 to 62. Red's wrap also calls System.gc(). The flash methods
        // light lamps at set counts within those ranges.
        if (GameFlow == 1) {
            if (redlightcount >= 20) {
                redlightcount = 0;
                System.gc();
            }
            redlightcount++;
            bluelightchange = true;
            if (bluelightcount >= 20) {
                bluelightcount = 0;
            }
            bluelightcount++;
            numberlightchange = true;
            if (numberlightcount >= 30) {
                numberlightcount = 0;
            }
            numberlightcount++;
            squarelightchange = true;
            if (squarelightcount >= 30) {
                squarelightcount = 0;
            }
            squarelightcount++;
            fruitlightchange = true;
            if (fruitlightcount >= 62) {
                fruitlightcount = 0;
            }
            fruitlightcount++;
            button1sprite.setFrame(0);
            button2sprite.setFrame(0);
            button3sprite.setFrame(0);
            // Bet buttons show frame 2 while credits remain and frame 0 when there are none.
            if (nowmoney == 0) {
                button4sprite.setFrame(0);
            } else {
                button4sprite.setFrame(2);
            }
            if (nowmoney == 0) {
                button6sprite.setFrame(0);
            } else {
                button6sprite.setFrame(2);
            }
            // A bet lights the start button and hides the no-bet warning; button5 is cleared by
            // the refund branches, the stop taps, collect and restart.
            if (betmoney > 0) {
                nobeton = false;
                button5 = true;
            }
            if (button5) {
                button5sprite.setFrame(1);
            } else {
                button5sprite.setFrame(0);
            }
        }
        // Flow 2: speed ramp, forced stop, lamp counters, button frames, key polling, reel
        // movement and fruit picks, then the check for all reels stopped.
        if (GameFlow == 2) {
            gf2time++;
            // From frame 150 every reel is parked and every speed set to 0 even if no stop was
            // tapped; the all-stopped test at the end of this block then sends the round to
            // scoring in this same call.
            if (gf2time >= 150) {
                if (gf2time >= 25) {
                    button5 = false;
                    if (!button1 && !button2 && !button3) {
                        button1 = true;
                        button2 = true;
                        button3 = true;
                    }
                    int i = 0;
                    int j = 1;
                    while (i < 18) {
                        roidSprite[i].setPosition(81, 83);
                        roidSprite[j].setPosition(81, 83 - roidSprite[j].getHeight());
                        i += 2;
                        j += 2;
                    }
                    roidYSpeed[5] = 0;
                    roidYSpeed[4] = 0;
                    roidYSpeed[6] = 0;
                    roidYSpeed[2] = 0;
                    roidYSpeed[1] = 0;
                    roidYSpeed[3] = 0;
                    roidYSpeed[8] = 0;
                    roidYSpeed[7] = 0;
                    roidYSpeed[9] = 0;
                    for (int reel = 0; reel < 9; reel++) {
                        sstop[reel] = true;
                    }
                }
            } else if (gf2time <= 25) {
                // For the first 25 frames every speed is gf2time times 2, from 2 up to 50 at frame
                // 25; after that speeds stay at 50 until a stop sets them to 0.
                for (int i = 1; i < 10; i++) {
                    roidYSpeed[i] = gf2time * 2;
                }
            }
            // With all three stops pressed and start off, the change flags go false so the flash
            // methods draw every lamp at once, and the blue, number, red and fruit counters are
            // held to 1 and 2, making those lamps blink every other frame; squares keep a 15-frame
            // cycle.
            if (button1 && button2 && button3 && !button5) {
                bluelightchange = false;
                numberlightchange = false;
                squarelightchange = false;
                fruitlightchange = false;
                if (bluelightcount >= 2) {
                    bluelightcount = 0;
                }
                if (numberlightcount >= 2) {
                    numberlightcount = 0;
                }
                if (redlightcount >= 2) {
                    redlightcount = 0;
                }
                if (squarelightcount >= 15) {
                    squarelightcount = 0;
                    System.gc();
                }
                if (fruitlightcount >= 2) {
                    fruitlightcount = 0;
                }
            }
            // Normal flow-2 ranges: red 1 to 4, blue 1 to 6, number and square 1 to 15, fruit 1 to
            // 50.
            if (redlightcount >= 4) {
                redlightcount = 0;
            }
            redlightcount++;
            if (bluelightcount >= 6) {
                bluelightcount = 0;
            }
            bluelightcount++;
            if (numberlightcount >= 15) {
                numberlightcount = 0;
            }
            numberlightcount++;
            if (squarelightcount >= 15) {
                squarelightcount = 0;
                System.gc();
            }
            squarelightcount++;
            if (fruitlightcount >= 50) {
                fruitlightcount = 0;
            }
            fruitlightcount++;
            // A pressed stop shows frame 1 for one update, then frame 0; an unpressed stop shows
            // frame 2.
            if (button1) {
                button1sprite.setFrame(1);
                button1time++;
                if (button1time > 1) {
                    button1sprite.setFrame(0);
                }
            } else {
                button1sprite.setFrame(2);
            }
            if (button2) {
                button2sprite.setFrame(1);
                button2time++;
                if (button2time > 1) {
                    button2sprite.setFrame(0);
                }
            } else {
                button2sprite.setFrame(2);
            }
            if (button3) {
                button3sprite.setFrame(1);
                button3time++;
                if (button3time > 1) {
                    button3sprite.setFrame(0);
                }
            } else {
                button3sprite.setFrame(2);
            }
            // While spinning, the start button uses frames 2 and 3 rather than its betting frames
            // 0 and 1.
            if (!button5) {
                button5sprite.setFrame(2);
            } else {
                button5sprite.setFrame(3);
            }
            // Keys are read only on every third update: inputdelay counts up to 3, the key code is
            // handled, and the count restarts at 0.
            inputdelay++;
            if (inputdelay > 2) {
                // Only the left soft key has an action here, the same volume cycle as the volume
                // tap region; other codes are left in kcs.userkeyCode.
                switch (kcs.userkeyCode) {
                    case KeyCodeSet.LSOFT_PRESSED:
                        // cycle the volume level 0..5
                        VolumeValue++;
                        if (VolumeValue > 5) {
                            VolumeValue = 0;
                        }
                        if (VolumeValue == 1) {
                            Volume = 0.2f;
                        } else if (VolumeValue == 2) {
                            Volume = 0.4f;
                        } else if (VolumeValue == 3) {
                            Volume = 0.6f;
                        } else if (VolumeValue == 4) {
                            Volume = 0.8f;
                        } else if (VolumeValue == 5) {
                            Volume = 1.0f;
                        } else {
                            Volume = 0.0f;
                        }
                        if (KeyCodeSet.mp != null) {
                            KeyCodeSet.mp.setVolume(Volume);
                        }
                        kcs.userkeyCode = 0;
                        break;
                }
                inputdelay = 0;
            }
            // Each cell pair moves by its own speed, then runs its settle check, re-skins the odd
            // sprite and, while fast enough, picks the even sprite's fruit. Cells are handled in
            // the order roidrecord 1, 2, 0, then 3 to 8.
            for (int j = 2; j < 4; j++) {
                roidSprite[j].move(0, roidYSpeed[2]);
                // The settle check runs after each sprite of the pair moves; if it stops the cell
                // between the two moves, the second sprite moves by the zero speed and the pair
                // stays aligned.
                slowstoproid2(sstop[1]);
                // While the odd sprite is at y 80 or lower in its strip it takes a new random
                // fruit on each pass, so the cell shows changing fruit as it spins.
                if (roidSprite[3].getY() >= 80) {
                    roidSprite[3].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Top-middle cell roidrecord[1]: from speed 12 on, each pass picks its fruit from
                // this 15-entry table and shows it on the even sprite. Entries left unset stay 0,
                // so out of 15 the odds are r7 2, bar 2, e7 1, bell 1, watermelon 2, cherry 3,
                // orange 3, grape 1. A cell whose speed is 0 makes no pick, so it keeps the last
                // fruit chosen.
                if (roidYSpeed[2] >= 12) {
                    int[] roidchance = new int[15];
                    roidchance[0] = 5;
                    roidchance[1] = 5;
                    roidchance[2] = 5;
                    roidchance[3] = 6;
                    roidchance[4] = 6;
                    roidchance[5] = 6;
                    roidchance[6] = 7;
                    roidchance[7] = 3;
                    roidchance[8] = 4;
                    roidchance[9] = 4;
                    roidchance[10] = 2;
                    roidchance[11] = 1;
                    roidchance[12] = 1;
                    roidrecord[1] = roidchance[random.nextInt(15)];
                    roidSprite[2].setImage(fruit_seq[roidrecord[1]], 81, 75);
                }
                checkBounds(roidSprite[j]);
            }
            for (int k = 4; k < 6; k++) {
                roidSprite[k].move(0, roidYSpeed[3]);
                slowstoproid3(sstop[2]);
                if (roidSprite[5].getY() >= 80) {
                    roidSprite[5].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Bottom-middle cell roidrecord[2]; with two unset entries going to r7, the odds
                // out of 15 are r7 2, bar 2, e7 1, bell 1, watermelon 2, cherry 3, orange 2, grape
                // 2.
                if (roidYSpeed[3] >= 12) {
                    int[] roidchance2 = new int[15];
                    roidchance2[0] = 5;
                    roidchance2[1] = 5;
                    roidchance2[2] = 5;
                    roidchance2[3] = 6;
                    roidchance2[4] = 6;
                    roidchance2[5] = 7;
                    roidchance2[6] = 7;
                    roidchance2[7] = 3;
                    roidchance2[8] = 4;
                    roidchance2[9] = 4;
                    roidchance2[10] = 2;
                    roidchance2[11] = 1;
                    roidchance2[12] = 1;
                    roidrecord[2] = roidchance2[random.nextInt(15)];
                    roidSprite[4].setImage(fruit_seq[roidrecord[2]], 81, 75);
                }
                checkBounds(roidSprite[k]);
            }
            for (int i = 0; i < 2; i++) {
                roidSprite[i].move(0, roidYSpeed[1]);
                slowstoproid1(sstop[0]);
                if (roidSprite[1].getY() >= 80) {
                    roidSprite[1].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Centre cell roidrecord[0]; one unset entry gives r7 1, bar 2, e7 1, bell 1,
                // watermelon 2, cherry 3, orange 4, grape 1 out of 15.
                if (roidYSpeed[1] >= 12) {
                    int[] roidchance3 = new int[15];
                    roidchance3[0] = 5;
                    roidchance3[1] = 5;
                    roidchance3[2] = 5;
                    roidchance3[3] = 6;
                    roidchance3[4] = 6;
                    roidchance3[5] = 6;
                    roidchance3[6] = 6;
                    roidchance3[7] = 7;
                    roidchance3[8] = 3;
                    roidchance3[9] = 4;
                    roidchance3[10] = 4;
                    roidchance3[11] = 2;
                    roidchance3[12] = 1;
                    roidchance3[13] = 1;
                    roidrecord[0] = roidchance3[random.nextInt(15)];
                    roidSprite[0].setImage(fruit_seq[roidrecord[0]], 81, 75);
                }
                checkBounds(roidSprite[i]);
            }
            for (int l = 6; l < 8; l++) {
                roidSprite[l].move(0, roidYSpeed[4]);
                slowstoproid4(sstop[3]);
                if (roidSprite[7].getY() >= 80) {
                    roidSprite[7].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Middle-left cell roidrecord[3]: r7 1, bar 1, e7 1, bell 3, watermelon 2, cherry
                // 3, orange 2, grape 2 out of 15.
                if (roidYSpeed[4] >= 12) {
                    int[] roidchance4 = new int[15];
                    roidchance4[0] = 5;
                    roidchance4[1] = 5;
                    roidchance4[2] = 5;
                    roidchance4[3] = 6;
                    roidchance4[4] = 6;
                    roidchance4[5] = 7;
                    roidchance4[6] = 7;
                    roidchance4[7] = 3;
                    roidchance4[8] = 3;
                    roidchance4[9] = 3;
                    roidchance4[10] = 4;
                    roidchance4[11] = 4;
                    roidchance4[12] = 2;
                    roidchance4[13] = 1;
                    roidrecord[3] = roidchance4[random.nextInt(15)];
                    roidSprite[6].setImage(fruit_seq[roidrecord[3]], 81, 75);
                }
                checkBounds(roidSprite[l]);
            }
            for (int n = 8; n < 10; n++) {
                roidSprite[n].move(0, roidYSpeed[5]);
                slowstoproid5(sstop[4]);
                if (roidSprite[9].getY() >= 80) {
                    roidSprite[9].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Top-left cell roidrecord[4]: r7 2, bar 3, e7 1, bell 1, watermelon 2, cherry 3,
                // orange 2, grape 1 out of 15.
                if (roidYSpeed[5] >= 12) {
                    int[] roidchance5 = new int[15];
                    roidchance5[0] = 5;
                    roidchance5[1] = 5;
                    roidchance5[2] = 5;
                    roidchance5[3] = 6;
                    roidchance5[4] = 6;
                    roidchance5[5] = 7;
                    roidchance5[6] = 3;
                    roidchance5[7] = 4;
                    roidchance5[8] = 4;
                    roidchance5[9] = 2;
                    roidchance5[10] = 1;
                    roidchance5[11] = 1;
                    roidchance5[12] = 1;
                    roidrecord[4] = roidchance5[random.nextInt(15)];
                    roidSprite[8].setImage(fruit_seq[roidrecord[4]], 81, 75);
                }
                checkBounds(roidSprite[n]);
            }
            for (int m = 10; m < 12; m++) {
                roidSprite[m].move(0, roidYSpeed[6]);
                slowstoproid6(sstop[5]);
                if (roidSprite[11].getY() >= 80) {
                    roidSprite[11].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Bottom-left cell roidrecord[5]: r7 1, bar 2, e7 2, bell 1, watermelon 2, cherry
                // 3, orange 3, grape 1 out of 15.
                if (roidYSpeed[6] >= 12) {
                    int[] roidchance6 = new int[15];
                    roidchance6[0] = 5;
                    roidchance6[1] = 5;
                    roidchance6[2] = 5;
                    roidchance6[3] = 6;
                    roidchance6[4] = 6;
                    roidchance6[5] = 6;
                    roidchance6[6] = 7;
                    roidchance6[7] = 3;
                    roidchance6[8] = 4;
                    roidchance6[9] = 4;
                    roidchance6[10] = 2;
                    roidchance6[11] = 2;
                    roidchance6[12] = 1;
                    roidchance6[13] = 1;
                    roidrecord[5] = roidchance6[random.nextInt(15)];
                    roidSprite[10].setImage(fruit_seq[roidrecord[5]], 81, 75);
                }
                checkBounds(roidSprite[m]);
            }
            for (int o = 12; o < 14; o++) {
                roidSprite[o].move(0, roidYSpeed[7]);
                slowstoproid7(sstop[6]);
                if (roidSprite[13].getY() >= 80) {
                    roidSprite[13].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Middle-right cell roidrecord[6]: r7 1, bar 3, e7 1, bell 2, watermelon 2, cherry
                // 3, orange 2, grape 1 out of 15.
                if (roidYSpeed[7] >= 12) {
                    int[] roidchance7 = new int[15];
                    roidchance7[0] = 5;
                    roidchance7[1] = 5;
                    roidchance7[2] = 5;
                    roidchance7[3] = 6;
                    roidchance7[4] = 6;
                    roidchance7[5] = 7;
                    roidchance7[6] = 3;
                    roidchance7[7] = 3;
                    roidchance7[8] = 4;
                    roidchance7[9] = 4;
                    roidchance7[10] = 2;
                    roidchance7[11] = 1;
                    roidchance7[12] = 1;
                    roidchance7[13] = 1;
                    roidrecord[6] = roidchance7[random.nextInt(15)];
                    roidSprite[12].setImage(fruit_seq[roidrecord[6]], 81, 75);
                }
                checkBounds(roidSprite[o]);
            }
            for (int p = 14; p < 16; p++) {
                roidSprite[p].move(0, roidYSpeed[8]);
                slowstoproid8(sstop[7]);
                if (roidSprite[15].getY() >= 80) {
                    roidSprite[15].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Top-right cell roidrecord[7]: r7 1, bar 2, e7 1, bell 1, watermelon 3, cherry 3,
                // orange 3, grape 1 out of 15.
                if (roidYSpeed[8] >= 12) {
                    int[] roidchance8 = new int[15];
                    roidchance8[0] = 5;
                    roidchance8[1] = 5;
                    roidchance8[2] = 5;
                    roidchance8[3] = 6;
                    roidchance8[4] = 6;
                    roidchance8[5] = 6;
                    roidchance8[6] = 7;
                    roidchance8[7] = 3;
                    roidchance8[8] = 4;
                    roidchance8[9] = 4;
                    roidchance8[10] = 4;
                    roidchance8[11] = 2;
                    roidchance8[12] = 1;
                    roidchance8[13] = 1;
                    roidrecord[7] = roidchance8[random.nextInt(15)];
                    roidSprite[14].setImage(fruit_seq[roidrecord[7]], 81, 75);
                }
                checkBounds(roidSprite[p]);
            }
            for (int q = 16; q < 18; q++) {
                roidSprite[q].move(0, roidYSpeed[9]);
                slowstoproid9(sstop[8]);
                if (roidSprite[17].getY() >= 80) {
                    roidSprite[17].setImage(fruit_seq[random.nextInt(8)], 81, 75);
                }
                // Bottom-right cell roidrecord[8]: r7 2, bar 2, e7 1, bell 1, watermelon 3, cherry
                // 3, orange 2, grape 1 out of 15.
                if (roidYSpeed[9] >= 12) {
                    int[] roidchance9 = new int[15];
                    roidchance9[0] = 5;
                    roidchance9[1] = 5;
                    roidchance9[2] = 5;
                    roidchance9[3] = 6;
                    roidchance9[4] = 6;
                    roidchance9[5] = 7;
                    roidchance9[6] = 3;
                    roidchance9[7] = 4;
                    roidchance9[8] = 4;
                    roidchance9[9] = 4;
                    roidchance9[10] = 2;
                    roidchance9[11] = 1;
                    roidchance9[12] = 1;
                    roidrecord[8] = roidchance9[random.nextInt(15)];
                    roidSprite[16].setImage(fruit_seq[roidrecord[8]], 81, 75);
                }
                checkBounds(roidSprite[q]);
            }
            // All nine speeds at 0 means every cell is stopped; the stop buttons drop to frame 0,
            // the key is cleared and scoring follows in this same call.
            if (roidYSpeed[1] == 0 && roidYSpeed[2] == 0 && roidYSpeed[3] == 0 && roidYSpeed[4] == 0 && roidYSpeed[5] == 0 && roidYSpeed[6] == 0 && roidYSpeed[7] == 0 && roidYSpeed[8] == 0 && roidYSpeed[9] == 0) {
                button2sprite.setFrame(0);
                button3sprite.setFrame(0);
                button1sprite.setFrame(0);
                kcs.userkeyCode = 0;
                GameFlow = 3;
            }
        }
        // Flow 3 is set by the flow-2 block in this same call; it fills multiplenumber from
        // roidrecord, computes paymoney and moves to flow 4.
        if (GameFlow == 3) {
            // Zeroed so the flow-4 block below, in this same call, brings both to 1, and the first
            // payout frame draws the winning lamps and tiles.
            numberlightcount = 0;
            fruitlightcount = 0;
            // A full board of one fruit pays betmoney times this multiplier: cherry 20, orange 10,
            // grape 25, watermelon 30, bell 40, bar 100, r7 300. A full board of e7 sets bonuson
            // instead.
            if (roidrecord[0] == roidrecord[1] && roidrecord[1] == roidrecord[2] && roidrecord[2] == roidrecord[3] && roidrecord[3] == roidrecord[4] && roidrecord[4] == roidrecord[5] && roidrecord[5] == roidrecord[6] && roidrecord[6] == roidrecord[7] && roidrecord[7] == roidrecord[8]) {
                if (roidrecord[0] == 5) {
                    multiplenumber[8] = 20;
                } else if (roidrecord[0] == 6) {
                    multiplenumber[8] = 10;
                } else if (roidrecord[0] == 7) {
                    multiplenumber[8] = 25;
                } else if (roidrecord[0] == 4) {
                    multiplenumber[8] = 30;
                } else if (roidrecord[0] == 3) {
                    multiplenumber[8] = 40;
                } else if (roidrecord[0] == 1) {
                    multiplenumber[8] = 100;
                } else if (roidrecord[0] == 0) {
                    multiplenumber[8] = 300;
                } else if (roidrecord[0] == 2) {
                    bonuson = true;
                }
            }
            // Line scoring runs only when no full-board multiplier was set; a full board of e7
            // leaves it at 0, so lines are scored, but the bonus payout replaces them below.
            if (multiplenumber[8] == 0) {
                for (int i = 0; i < 9; i++) {
                    if (roidrecord[i] == 0) {
                        r7count++;
                    }
                }
                // Two or more r7 anywhere add a flat amount, not multiplied by any bet: 2 gives 2,
                // 3 gives 3, 4 gives 10, 5 gives 25, 6 or 7 give 35, 8 gives 50.
                if (r7count == 2) {
                    multiplenumber[9] = 2;
                } else if (r7count == 3) {
                    multiplenumber[9] = 3;
                } else if (r7count == 4) {
                    multiplenumber[9] = 10;
                } else if (r7count == 5) {
                    multiplenumber[9] = 25;
                } else if (r7count == 6) {
                    multiplenumber[9] = 35;
                } else if (r7count == 7) {
                    multiplenumber[9] = 35;
                } else if (r7count == 8) {
                    multiplenumber[9] = 50;
                }
                // Rows: i is the left cell, j the centre-column cell and k the right cell, giving
                // (3,0,6) the middle row into slot 0, (4,1,7) the top row into slot 1 and (5,2,8)
                // the bottom row into slot 2.
                int i = 3;
                int j = 0;
                int k = 6;
                int l = 0;
                while (i < 6) {
                    // Three of a kind multiplies that line's bet by r7 100, bar 50, e7 40, bell
                    // 30, watermelon 20, grape 15, orange 10 or cherry 8.
                    if (roidrecord[i] == roidrecord[j] && roidrecord[j] == roidrecord[k] && roidrecord[i] == roidrecord[k]) {
                        if (roidrecord[i] == 0 && roidrecord[j] == 0 && roidrecord[k] == 0) {
                            multiplenumber[l] = 100;
                        } else if (roidrecord[i] == 1 && roidrecord[j] == 1 && roidrecord[k] == 1) {
                            multiplenumber[l] = 50;
                        } else if (roidrecord[i] == 3 && roidrecord[j] == 3 && roidrecord[k] == 3) {
                            multiplenumber[l] = 30;
                        } else if (roidrecord[i] == 4 && roidrecord[j] == 4 && roidrecord[k] == 4) {
                            multiplenumber[l] = 20;
                        } else if (roidrecord[i] == 5 && roidrecord[j] == 5 && roidrecord[k] == 5) {
                            multiplenumber[l] = 8;
                        } else if (roidrecord[i] == 6 && roidrecord[j] == 6 && roidrecord[k] == 6) {
                            multiplenumber[l] = 10;
                        } else if (roidrecord[i] == 7 && roidrecord[j] == 7 && roidrecord[k] == 7) {
                            multiplenumber[l] = 15;
                        } else if (roidrecord[i] == 2 && roidrecord[j] == 2 && roidrecord[k] == 2) {
                            multiplenumber[l] = 40;
                        }
                    } else if (roidrecord[i] == 5 && roidrecord[j] == 5) {
                        // Without three of a kind, cherries counted from the first cell of the
                        // line pay 5 for the first two and 2 for the first alone; a cherry later
                        // in the line pays nothing. For rows and diagonals the first cell is the
                        // leftmost.
                        multiplenumber[l] = 5;
                    } else if (roidrecord[i] == 5) {
                        multiplenumber[l] = 2;
                    }
                    i++;
                    j++;
                    k++;
                    l++;
                }
                // Diagonals through the centre cell 0: (4,0,8) from the top-left into slot 3, then
                // (5,0,7) from the bottom-left into slot 4, with k counting down.
                i = 4;
                k = 8;
                l = 3;
                while (i < 6) {
                    if (roidrecord[i] == roidrecord[0] && roidrecord[0] == roidrecord[k] && roidrecord[i] == roidrecord[k]) {
                        if (roidrecord[i] == 0 && roidrecord[0] == 0 && roidrecord[k] == 0) {
                            multiplenumber[l] = 100;
                        } else if (roidrecord[i] == 1 && roidrecord[0] == 1 && roidrecord[k] == 1) {
                            multiplenumber[l] = 50;
                        } else if (roidrecord[i] == 3 && roidrecord[0] == 3 && roidrecord[k] == 3) {
                            multiplenumber[l] = 30;
                        } else if (roidrecord[i] == 4 && roidrecord[0] == 4 && roidrecord[k] == 4) {
                            multiplenumber[l] = 20;
                        } else if (roidrecord[i] == 5 && roidrecord[0] == 5 && roidrecord[k] == 5) {
                            multiplenumber[l] = 8;
                        } else if (roidrecord[i] == 6 && roidrecord[0] == 6 && roidrecord[k] == 6) {
                            multiplenumber[l] = 10;
                        } else if (roidrecord[i] == 7 && roidrecord[0] == 7 && roidrecord[k] == 7) {
                            multiplenumber[l] = 15;
                        } else if (roidrecord[i] == 2 && roidrecord[0] == 2 && roidrecord[k] == 2) {
                            multiplenumber[l] = 40;
                        }
                    } else if (roidrecord[i] == 5 && roidrecord[0] == 5) {
                        multiplenumber[l] = 5;
                    } else if (roidrecord[i] == 5) {
                        multiplenumber[l] = 2;
                    }
                    i++;
                    k--;
                    l++;
                }
                // Left column (4,3,5), top cell first, into slot 5 with the same table.
                if (roidrecord[4] == roidrecord[3] && roidrecord[3] == roidrecord[5] && roidrecord[4] == roidrecord[5]) {
                    if (roidrecord[4] == 0 && roidrecord[3] == 0 && roidrecord[5] == 0) {
                        multiplenumber[5] = 100;
                    } else if (roidrecord[4] == 1 && roidrecord[3] == 1 && roidrecord[5] == 1) {
                        multiplenumber[5] = 50;
                    } else if (roidrecord[4] == 3 && roidrecord[3] == 3 && roidrecord[5] == 3) {
                        multiplenumber[5] = 30;
                    } else if (roidrecord[4] == 4 && roidrecord[3] == 4 && roidrecord[5] == 4) {
                        multiplenumber[5] = 20;
                    } else if (roidrecord[4] == 5 && roidrecord[3] == 5 && roidrecord[5] == 5) {
                        multiplenumber[5] = 8;
                    } else if (roidrecord[4] == 6 && roidrecord[3] == 6 && roidrecord[5] == 6) {
                        multiplenumber[5] = 10;
                    } else if (roidrecord[4] == 7 && roidrecord[3] == 7 && roidrecord[5] == 7) {
                        multiplenumber[5] = 15;
                    } else if (roidrecord[4] == 2 && roidrecord[3] == 2 && roidrecord[5] == 2) {
                        multiplenumber[5] = 40;
                    }
                } else if (roidrecord[4] == 5 && roidrecord[3] == 5) {
                    multiplenumber[5] = 5;
                } else if (roidrecord[4] == 5) {
                    multiplenumber[5] = 2;
                }
                // Middle column (1,0,2) into slot 6, then each index steps by 6 to give the right
                // column (7,6,8) into slot 7; the loop stops once i passes 8. The top cell comes
                // first, so a cherry at the top pays.
                i = 1;
                j = 0;
                k = 2;
                l = 6;
                while (i < 8) {
                    if (roidrecord[i] == roidrecord[j] && roidrecord[j] == roidrecord[k] && roidrecord[i] == roidrecord[k]) {
                        if (roidrecord[i] == 0 && roidrecord[j] == 0 && roidrecord[k] == 0) {
                            multiplenumber[l] = 100;
                        } else if (roidrecord[i] == 1 && roidrecord[j] == 1 && roidrecord[k] == 1) {
                            multiplenumber[l] = 50;
                        } else if (roidrecord[i] == 3 && roidrecord[j] == 3 && roidrecord[k] == 3) {
                            multiplenumber[l] = 30;
                        } else if (roidrecord[i] == 4 && roidrecord[j] == 4 && roidrecord[k] == 4) {
                            multiplenumber[l] = 20;
                        } else if (roidrecord[i] == 5 && roidrecord[j] == 5 && roidrecord[k] == 5) {
                            multiplenumber[l] = 8;
                        } else if (roidrecord[i] == 6 && roidrecord[j] == 6 && roidrecord[k] == 6) {
                            multiplenumber[l] = 10;
                        } else if (roidrecord[i] == 7 && roidrecord[j] == 7 && roidrecord[k] == 7) {
                            multiplenumber[l] = 15;
                        } else if (roidrecord[i] == 2 && roidrecord[j] == 2 && roidrecord[k] == 2) {
                            multiplenumber[l] = 40;
                        }
                    } else if (roidrecord[i] == 5 && roidrecord[j] == 5) {
                        multiplenumber[l] = 5;
                    } else if (roidrecord[i] == 5) {
                        multiplenumber[l] = 2;
                    }
                    i += 6;
                    j += 6;
                    k += 6;
                    l++;
                }
            }
            // Each line multiplier is taken times that line's bet digit, the full-board multiplier
            // times the whole bet, and the r7 amount is added flat. With 2 on the middle row
            // (betnumber[1]), three cherries there, two r7 cells elsewhere and no other paying
            // line, the pay is 2*8 + 2 = 18.
            if (!bonuson) {
                paymoney = (betnumber[1].getFrame() * multiplenumber[0]) + (betnumber[2].getFrame() * multiplenumber[1]) + (betnumber[3].getFrame() * multiplenumber[2]) + (betnumber[4].getFrame() * multiplenumber[3]) + (betnumber[5].getFrame() * multiplenumber[4]) + (betnumber[6].getFrame() * multiplenumber[5]) + (betnumber[7].getFrame() * multiplenumber[6]) + (betnumber[8].getFrame() * multiplenumber[7]) + (betmoney * multiplenumber[8]) + multiplenumber[9];
            } else if (bonuson) {
                // The bonus pool replaces the line total and is emptied; the next collect still
                // adds this round's share of the bet to it.
                paymoney = bonusmoney;
                bonusmoney = 0;
            }
            // Stops the roll sound, then plays the sound matching the payout.
            midiClose();
            playpaymoneymusic(paymoney);
            GameFlow = 4;
        }
        // Flow 4: number lamps cycle 1 to 5 and fruit tiles 1 to 15, and the flash methods draw
        // winners only at count 1, so winning lamps blink every 5 frames and tiles every 15.
        if (GameFlow == 4) {
            gf4time++;
            if (numberlightcount >= 5) {
                numberlightcount = 0;
            }
            numberlightcount++;
            if (fruitlightcount >= 15) {
                fruitlightcount = 0;
                System.gc();
            }
            fruitlightcount++;
            // With no credits left and nothing won, the round goes straight to game over; a win
            // stays in flow 4 until it is collected.
            if (nowmoney == 0 && paymoney == 0) {
                GameFlow = 5;
            }
        }
        if (GameFlow == 5) {
            if (gameoversprite == null) {
                try {
                    gameoversprite = new Sprite(Image.createImage("/more.png"), 256, 118);
                    gameoversprite.setPosition(53, screenY + 268);
                } catch (Exception e) {
                }
            }
        }
    }

// 화면 전체를 그린다
private void draw() {
    // Clears a 480x800 area, larger than the 360x640 layout, before anything is drawn.
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, 480, 800);
    g.drawImage(backgrand, 0, screenY, 0);
    // Clips the horse to a 183-pixel strip from x 168, 84 below the layout top and 5 taller than
    // the sprite, then restores the full layout clip for everything else.
    g.setClip(168, screenY + 84, 183, runhorsesprite.getHeight() + 5);
    runhorsesprite.paint(g);
    g.setClip(0, 0, 360, 640);
    // Counters first, then buttons, then the nine cells, then warnings, lamps and overlays, so
    // later items cover earlier ones.
    paintnowmoney();
    paintbetmoney();
    paintpaymoney();
    paintbonusmoney();
    button1sprite.paint(g);
    button2sprite.paint(g);
    button3sprite.paint(g);
    button4sprite.paint(g);
    button6sprite.paint(g);
    button5sprite.paint(g);
    // Each cell's manager paints its 81x75 view window at these points, so roidrecord indexes lie
    // on the board as top row 4, 1, 7, middle row 3, 0, 6 and bottom row 5, 2, 8.
    lm.paint(g, 154, screenY + 228);
    lm2.paint(g, 154, screenY + 142);
    lm3.paint(g, 154, screenY + 313);
    lm4.paint(g, 63, screenY + 228);
    lm5.paint(g, 63, screenY + 142);
    lm6.paint(g, 63, screenY + 313);
    lm7.paint(g, 246, screenY + 228);
    lm8.paint(g, 246, screenY + 142);
    lm9.paint(g, 246, screenY + 313);
    // The no-bet warning is drawn only while betting.
    if (GameFlow == 1 && nobeton) {
        nobetsprite.paint(g);
    }
    // 볼륨 바
    for (int i = 1; i <= VolumeValue; i++) {
        // One bar per volume level, frame i-1 at x 4i+88: level 3 draws frames 0, 1 and 2 at x 92,
        // 96 and 100.
        VolumeBar.setFrame(i - 1);
        VolumeBar.setPosition(i * 4 + 88, screenY + 553);
        VolumeBar.paint(g);
    }
    // Fruit tiles and win lines are not drawn on game over.
    if (GameFlow != 5) {
        fruitlightflash();
    }
    squarelightflash();
    betnumber[1].paint(g);
    betnumber[2].paint(g);
    betnumber[3].paint(g);
    betnumber[4].paint(g);
    betnumber[5].paint(g);
    betnumber[6].paint(g);
    betnumber[7].paint(g);
    betnumber[8].paint(g);
    numberlightflash();
    bluelightflash();
    redlightflash();
    if (GameFlow != 5) {
        lineflash();
    }
    // Spin overlays go over the cells; the method itself checks for flow 2.
    fuzzyroid();
    // Help pages are drawn above the board in flows 1, 2 and 4; option 3 draws none.
    if ((GameFlow == 1 || GameFlow == 2 || GameFlow == 4) && option == 0) {
        optionsprite1.paint(g);
    }
    if ((GameFlow == 1 || GameFlow == 2 || GameFlow == 4) && option == 1) {
        optionsprite2.paint(g);
    }
    if ((GameFlow == 1 || GameFlow == 2 || GameFlow == 4) && option == 2) {
        optionsprite3.paint(g);
    }
    if (GameFlow == 5) {
        gameoversprite.paint(g);
        startexityessprite.paint(g);
        startexitnosprite.paint(g);
        nomoneysprite.paint(g);
    }
    // Drawn last, the pause screen blacks out the layout and shows only the continue sprite. run()
    // skips draw() while KeyCodeSet.isPause is set, so this shows after the pause flag clears and
    // until a touch resumes.
    if (GameFlow == 13) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 360, 640);
        restartGameSpr.paint(g);
    }
    // Pushes the finished frame in one step.
    kcs.flushGraphics();
}

// 화면 밖으로 나간 스프라이트를 반대편으로 되돌린다
private void checkBounds(Sprite sprite) {
    // Horizontal wrap: a sprite fully past the left edge goes to x 360, one past x 360 goes just
    // off the left; this is what brings the horse strip back.
    if (sprite.getX() < -sprite.getWidth()) {
        sprite.setPosition(360, sprite.getY());
    } else if (sprite.getX() > 360) {
        sprite.setPosition(-sprite.getWidth(), sprite.getY());
    }
    // Vertical wrap used by the fruit sprites: at y 150 or lower the sprite moves up by twice its
    // height, 150 for a 75-high fruit, which keeps the two sprites of a cell 75 apart inside a
    // 150-pixel loop. Speeds reach at most 50, so one jump is enough.
    if (sprite.getY() < -sprite.getHeight()) {
        sprite.setPosition(sprite.getX(), 640);
    } else if (sprite.getY() >= 150) {
        sprite.setPosition(sprite.getX(), sprite.getY() - sprite.getHeight() * 2);
    }
}

// runhorsesprite 용 경계 처리
private void cbforrunhorse(Sprite sprite) {
    // Same kind of wrap for a 480x800 area: a right edge left of x 113 goes to x 480, past 480
    // goes just off the left, and vertically to y 800 or up by twice the height at y 80 or more.
    if (sprite.getX() + sprite.getWidth() < 113) {
        sprite.setPosition(480, sprite.getY());
    } else if (sprite.getX() > 480) {
        sprite.setPosition(-sprite.getWidth(), sprite.getY());
    }
    if (sprite.getY() < -sprite.getHeight()) {
        sprite.setPosition(sprite.getX(), 800);
    } else if (sprite.getY() >= 80) {
        sprite.setPosition(sprite.getX(), sprite.getY() - sprite.getHeight() * 2);
    }
}

	/** Draws the Fuzzy-Roids at intervals **/
	private void fuzzyroid()
	{
		// Locations of the 9 fuzzy-roids
		int roid1X = 154;
		int roid1Y = 228;
		int roid2X = 154;
		int roid2Y = 142;
		int roid3X = 154;
		int roid3Y = 313;
		int roid4X = 63;
		int roid4Y = 228;
		int roid5X = 63;
		int roid5Y = 142;
		int roid6X = 63;
		int roid6Y = 313;
		int roid7X = 246;
		int roid7Y = 228;
		int roid8X = 246;
		int roid8Y = 142;
		int roid9X = 246;
		int roid9Y = 313;

		// If fuzzy-roid 1 is supposed to show then compute it's image
		// and location.
		// Paint the appropriate image for that time frame.
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 22)
				&& !sstop[0])
		{
			// Overlays are drawn only in flow 2 over cells not yet stopped, at the same points
			// draw() uses for the cell managers; roid1 is the centre cell roidrecord[0]. The frame
			// follows gf2time % 4, giving fuzzy1pic, 2, 3 and 4 for remainders 0 to 3, from
			// gf2time 22. Each cell has its own start time and frame order, so the nine overlays
			// do not show the same picture in step.
			fuzzysprite.setImage(fuzzy1pic, fuzzysprite.getWidth(), fuzzysprite
					.getHeight());
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 22)
				&& !sstop[0])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 2 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 20)
				&& !sstop[1])
		{
			// Top-middle cell, roidrecord[1] and sstop[1]: from gf2time 20, remainders 0 to 3 show
			// fuzzy2pic, fuzzy1pic, fuzzy4pic and fuzzy3pic.
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 20)
				&& !sstop[1])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid2X, (screenY + roid2Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 3 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 18)
				&& !sstop[2])
		{
			// Bottom-middle cell, sstop[2]: from gf2time 18, remainders 0 to 3 show fuzzy1pic, 3,
			// 2 and 4.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 18)
				&& !sstop[2])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid3X, (screenY + roid3Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 4 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 15)
				&& !sstop[3])
		{
			// Middle-left cell, sstop[3]: from gf2time 15, the earliest start, remainders 0 to 3
			// show fuzzy1pic, 4, 2 and 3.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 15)
				&& !sstop[3])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid4X, (screenY + roid4Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 5 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 20)
				&& !sstop[4])
		{
			// Top-left cell, sstop[4]: from gf2time 20, remainders 0 to 3 show fuzzy1pic, 2, 3 and
			// 4.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 20)
				&& !sstop[4])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid5X, (screenY + roid5Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 6 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 21)
				&& !sstop[5])
		{
			// Bottom-left cell, sstop[5]: from gf2time 21, remainders 0 to 3 show fuzzy1pic, 4, 3
			// and 2.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 21)
				&& !sstop[5])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid6X, (screenY + roid6Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 7 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 18)
				&& !sstop[6])
		{
			// Middle-right cell, sstop[6]: from gf2time 18, remainders 0 to 3 show fuzzy3pic, 4, 1
			// and 2.
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 18)
				&& !sstop[6])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid7X, (screenY + roid7Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 8 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 23)
				&& !sstop[7])
		{
			// Top-right cell, sstop[7]: from gf2time 23, the latest start, remainders 0 to 3 show
			// fuzzy1pic, 2, 3 and 4.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 23)
				&& !sstop[7])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid8X, (screenY + roid8Y));
			fuzzysprite.paint(g);
		}

		// If fuzzy-roid 9 is supposed to show then paint it
		if ((GameFlow == 2) && ((gf2time % 4) == 0) && (gf2time >= 20)
				&& !sstop[8])
		{
			// Bottom-right cell, sstop[8]: from gf2time 20, remainders 0 to 3 show fuzzy1pic, 2, 4
			// and 3.
			fuzzysprite.setImage(fuzzy1pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy2pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 2) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy4pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 3) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy3pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 4) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy5pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 5) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy6pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 6) && (gf2time >= 20)
				&& !sstop[8])
		{
			fuzzysprite.setImage(fuzzy7pic, 81, 75);
			fuzzysprite.setPosition(roid9X, (screenY + roid9Y));
			fuzzysprite.paint(g);
		}
	}


    /* -------------------------------------------------
     * Fruit light flash method
     * ------------------------------------------------- */
    private void fruitlightflash() {
        // All nine cells
        if (GameFlow == 4 && multiplenumber[8] != 0 && fruitlightcount == 1) {
            // Left column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            // With a full board every cell holds the same fruit, so roidrecord[2] gives the lit
            // picture for all nine tiles. The 72x72 lit tiles go at x 69, 160 and 251 and y 148,
            // 233 and 318 plus screenY, about 5 or 6 pixels inside each cell corner.
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);

            // Middle column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
            // Right column
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);

        }
        // Middle row
        if (GameFlow == 4 && multiplenumber[0] != 0 && fruitlightcount == 1) {
            // Drawn only when fruitlightcount is 1, once every 15 frames in flow 4. Cells 3, 0 and
            // 6, left to right, are the line scored into multiplenumber[0].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
        }
        // Top row
        if (GameFlow == 4 && multiplenumber[1] != 0 && fruitlightcount == 1) {
            // Cells 4, 1 and 7, the line scored into multiplenumber[1].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
        }
        // Bottom row
        if (GameFlow == 4 && multiplenumber[2] != 0 && fruitlightcount == 1) {
            // Cells 5, 2 and 8, the line scored into multiplenumber[2].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Diagonal from top left to bottom right
        if (GameFlow == 4 && multiplenumber[3] != 0 && fruitlightcount == 1) {
            // Cells 4, 0 and 8, the line scored into multiplenumber[3].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Diagonal from bottom left to top right
        if (GameFlow == 4 && multiplenumber[4] != 0 && fruitlightcount == 1) {
            // Cells 5, 0 and 7, the line scored into multiplenumber[4].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
        }
        // Left column
        if (GameFlow == 4 && multiplenumber[5] != 0 && fruitlightcount == 1) {
            // Cells 4, 3 and 5, top to bottom, the line scored into multiplenumber[5].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
            fruitlightsprite.setPosition(69, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
            fruitlightsprite.setPosition(69, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
            fruitlightsprite.setPosition(69, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Middle column
        if (GameFlow == 4 && multiplenumber[6] != 0 && fruitlightcount == 1) {
            // Cells 1, 0 and 2, the line scored into multiplenumber[6].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
            fruitlightsprite.setPosition(160, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
            fruitlightsprite.setPosition(160, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
            fruitlightsprite.setPosition(160, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Right column
        if (GameFlow == 4 && multiplenumber[7] != 0 && fruitlightcount == 1) {
            // Cells 7, 6 and 8, the line scored into multiplenumber[7].
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
            fruitlightsprite.setPosition(251, 148 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
            fruitlightsprite.setPosition(251, 233 + screenY);
            fruitlightsprite.paint(g);
            fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
            fruitlightsprite.setPosition(251, 318 + screenY);
            fruitlightsprite.paint(g);
        }
        // Every cell whose fruit index is 0
        if (GameFlow == 4 && multiplenumber[9] != 0 && fruitlightcount == 1) {
            // multiplenumber[9] is set when two or more cells hold r7, so each cell holding fruit
            // 0 is lit on its own.
            if (roidrecord[0] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[0]], 72, 72);
                fruitlightsprite.setPosition(160, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[1] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[1]], 72, 72);
                fruitlightsprite.setPosition(160, 148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[2] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[2]], 72, 72);
                fruitlightsprite.setPosition(160, 318 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[3] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[3]], 72, 72);
                fruitlightsprite.setPosition(69, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[4] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[4]], 72, 72);
                fruitlightsprite.setPosition(69, 148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[5] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[5]], 72, 72);
                fruitlightsprite.setPosition(69, 318 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[6] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[6]], 72, 72);
                fruitlightsprite.setPosition(251, 233 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[7] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[7]], 72, 72);
                fruitlightsprite.setPosition(251,148 + screenY);
                fruitlightsprite.paint(g);
            }
            if (roidrecord[8] == 0) {
                fruitlightsprite.setImage(fruitlightpic_seq[roidrecord[8]], 72, 72);
                fruitlightsprite.setPosition(251, 318 + screenY);
                fruitlightsprite.paint(g);
            }
        }
    }

    /**
     * In flow 1 the count runs 1 to 30 and one square lights on each even count, walking up the
     * left side (5, 3, 1, 2, 4), across the top (6, 7, 8) and back the same way, so the light
     * sweeps out and returns once every 30 frames and is dark on odd counts.
     */
    private void squarelightflash() {
        if (GameFlow == 1 && squarelightcount == 2) {
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 4) {
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 6) {
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 8) {
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 10) {
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 12) {
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 14) {
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 16) {
            squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
            squarelightsprite.setPosition(306, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 18) {
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 20) {
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 22) {
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 24) {
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 26) {
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 28) {
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
        } else if (GameFlow == 1 && squarelightcount == 30) {
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
        }

        // In flow 2 the walking pattern takes one step per frame over counts 1 to 15. When the
        // flag is false after all three stops, the branch below lights all eight squares at count
        // 1 instead, once per 15-frame cycle.
        if (squarelightchange) {

            if (GameFlow == 2 && squarelightcount == 1) {
                squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
                squarelightsprite.setPosition(24, 388 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 2) {
                squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
                squarelightsprite.setPosition(24, 339 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 3) {
                squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
                squarelightsprite.setPosition(24, 251 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 4) {
                squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
                squarelightsprite.setPosition(24, 164 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 5) {
                squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
                squarelightsprite.setPosition(24, 116 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 6) {
                squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
                squarelightsprite.setPosition(119, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 7) {
                squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
                squarelightsprite.setPosition(214, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 8) {
                squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
                squarelightsprite.setPosition(306, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 9) {
                squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
                squarelightsprite.setPosition(214, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 10) {
                squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
                squarelightsprite.setPosition(119, 113 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 11) {
                squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
                squarelightsprite.setPosition(24, 116 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 12) {
                squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
                squarelightsprite.setPosition(24, 164 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 13) {
                squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
                squarelightsprite.setPosition(24, 251 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 14) {
                squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
                squarelightsprite.setPosition(24, 339 + screenY);
                squarelightsprite.paint(g);
            } else if (GameFlow == 2 && squarelightcount == 15) {
                squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
                squarelightsprite.setPosition(24, 388 + screenY);
                squarelightsprite.paint(g);
            }
        } else if (!squarelightchange && GameFlow == 2 && squarelightcount == 1) {
            // Light every square at once
            squarelightsprite.setImage(squarelightpic5, squarelightpic5.getWidth(), squarelightpic5.getHeight());
            squarelightsprite.setPosition(24, 388 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic3, squarelightpic3.getWidth(), squarelightpic3.getHeight());
            squarelightsprite.setPosition(24, 339 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic1, squarelightpic1.getWidth(), squarelightpic1.getHeight());
            squarelightsprite.setPosition(24, 251 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic2, squarelightpic2.getWidth(), squarelightpic2.getHeight());
            squarelightsprite.setPosition(24, 164 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic4, squarelightpic4.getWidth(), squarelightpic4.getHeight());
            squarelightsprite.setPosition(24, 116 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic6, squarelightpic6.getWidth(), squarelightpic6.getHeight());
            squarelightsprite.setPosition(119, 113 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic7, squarelightpic7.getWidth(), squarelightpic7.getHeight());
            squarelightsprite.setPosition(214, 113 + screenY);
            squarelightsprite.paint(g);
            squarelightsprite.setImage(squarelightpic8, squarelightpic8.getWidth(), squarelightpic8.getHeight());
            squarelightsprite.setPosition(306, 113 + screenY);
            squarelightsprite.paint(g);
        }
    }

	/* 数字灯闪亮 */
	private void numberlightflash(){
		
		// Flow 1: count 1 to 30, one lamp on each even count, walking 8, 7, 6 along the top, then
		// 4, 2, 1, 3, 5 down the left side, and back again.
		if(GameFlow==1&&numberlightcount==2){
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
		}else{
			if(GameFlow==1&&numberlightcount==4){
				numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
				numberlightsprite.setPosition(189, 116+screenY);
				numberlightsprite.paint(g);
			}else{
				if(GameFlow==1&&numberlightcount==6){
					numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
					numberlightsprite.setPosition(96, 116+screenY);
					numberlightsprite.paint(g);
				}else{
					if(GameFlow==1&&numberlightcount==8){
						numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
						numberlightsprite.setPosition(46, 126+screenY);
						numberlightsprite.paint(g);
					}else{
						if(GameFlow==1&&numberlightcount==10){
							numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
							numberlightsprite.setPosition(43, 167+screenY);
							numberlightsprite.paint(g);
						}else{
							if(GameFlow==1&&numberlightcount==12){
								numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
								numberlightsprite.setPosition(43, 256+screenY);
								numberlightsprite.paint(g);
							}else{
								if(GameFlow==1&&numberlightcount==14){
									numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
									numberlightsprite.setPosition(42, 343+screenY);
									numberlightsprite.paint(g);
								}else{
									if(GameFlow==1&&numberlightcount==16){
										numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
										numberlightsprite.setPosition(47, 388+screenY);
										numberlightsprite.paint(g);
									}else{
										if(GameFlow==1&&numberlightcount==18){
											numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
											numberlightsprite.setPosition(42, 343+screenY);
											numberlightsprite.paint(g);
										}else{
											if(GameFlow==1&&numberlightcount==20){
												numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
												numberlightsprite.setPosition(43, 256+screenY);
												numberlightsprite.paint(g);
											}else{
												if(GameFlow==1&&numberlightcount==22){
													numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
													numberlightsprite.setPosition(43, 167+screenY);
													numberlightsprite.paint(g);
												}else{
													if(GameFlow==1&&numberlightcount==24){
														numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
														numberlightsprite.setPosition(46, 126+screenY);
														numberlightsprite.paint(g);
													}else{
														if(GameFlow==1&&numberlightcount==26){
															numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
															numberlightsprite.setPosition(96, 116+screenY);
															numberlightsprite.paint(g);
														}else{
															if(GameFlow==1&&numberlightcount==28){
																numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
																numberlightsprite.setPosition(189, 116+screenY);
																numberlightsprite.paint(g);
															}else{
																if(GameFlow==1&&numberlightcount==30){
																	numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
																	numberlightsprite.setPosition(282, 116+screenY);
																	numberlightsprite.paint(g);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Flow 2: the same path one step per frame over counts 1 to 15; when the flag is false,
		// the else branch lights all eight at count 1, which then comes every other frame.
		if(numberlightchange){
			if(GameFlow==2&&numberlightcount==1){
				numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
				numberlightsprite.setPosition(282, 116+screenY);
				numberlightsprite.paint(g);
			}else{
				if(GameFlow==2&&numberlightcount==2){
					numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
					numberlightsprite.setPosition(189, 116+screenY);
					numberlightsprite.paint(g);
				}else{
					if(GameFlow==2&&numberlightcount==3){
						numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
						numberlightsprite.setPosition(96, 116+screenY);
						numberlightsprite.paint(g);
					}else{
						if(GameFlow==2&&numberlightcount==4){
							numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
							numberlightsprite.setPosition(46, 126+screenY);
							numberlightsprite.paint(g);
						}else{
							if(GameFlow==2&&numberlightcount==5){
								numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
								numberlightsprite.setPosition(43, 167+screenY);
								numberlightsprite.paint(g);
							}else{
								if(GameFlow==2&&numberlightcount==6){
									numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
									numberlightsprite.setPosition(43, 256+screenY);
									numberlightsprite.paint(g);
								}else{
									if(GameFlow==2&&numberlightcount==7){
										numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
										numberlightsprite.setPosition(42, 343+screenY);
										numberlightsprite.paint(g);
									}else{
										if(GameFlow==2&&numberlightcount==8){
											numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
											numberlightsprite.setPosition(47, 388+screenY);
											numberlightsprite.paint(g);
										}else{
											if(GameFlow==2&&numberlightcount==9){
												numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
												numberlightsprite.setPosition(42, 343+screenY);
												numberlightsprite.paint(g);
											}else{
												if(GameFlow==2&&numberlightcount==10){
													numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
													numberlightsprite.setPosition(43, 256+screenY);
													numberlightsprite.paint(g);
												}else{
													if(GameFlow==2&&numberlightcount==11){
														numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
														numberlightsprite.setPosition(43, 167+screenY);
														numberlightsprite.paint(g);
													}else{
														if(GameFlow==2&&numberlightcount==12){
															numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
															numberlightsprite.setPosition(46, 126+screenY);
															numberlightsprite.paint(g);
														}else{
															if(GameFlow==2&&numberlightcount==13){
																numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
																numberlightsprite.setPosition(96, 116+screenY);
																numberlightsprite.paint(g);
															}else{
																if(GameFlow==2&&numberlightcount==14){
																	numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
																	numberlightsprite.setPosition(189, 116+screenY);
																	numberlightsprite.paint(g);
																}else{
																	if(GameFlow==2&&numberlightcount==15){
																		numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
																		numberlightsprite.setPosition(282, 116+screenY);
																		numberlightsprite.paint(g);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			if((!numberlightchange)&&GameFlow==2&&numberlightcount==1){
				numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
				numberlightsprite.setPosition(189, 116+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
				numberlightsprite.setPosition(282, 116+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
				numberlightsprite.setPosition(96, 116+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
				numberlightsprite.setPosition(46, 126+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
				numberlightsprite.setPosition(42, 343+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
				numberlightsprite.setPosition(43, 256+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
				numberlightsprite.setPosition(43, 167+screenY);
				numberlightsprite.paint(g);
				numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
				numberlightsprite.setPosition(47, 388+screenY);
				numberlightsprite.paint(g);
			}
		}
		// Full board in flow 4: all eight lamps at count 1, which comes every 5 frames.
		if(GameFlow==4&&multiplenumber[8]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
			numberlightsprite.setPosition(42, 343+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
			numberlightsprite.setPosition(43, 256+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
			numberlightsprite.setPosition(43, 167+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
			numberlightsprite.setPosition(189, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
			numberlightsprite.setPosition(96, 116+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
			numberlightsprite.setPosition(46, 126+screenY);
			numberlightsprite.paint(g);
			numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
			numberlightsprite.setPosition(47, 388+screenY);
			numberlightsprite.paint(g);
		}
		// Each winning line lights its own lamp; the lamp for multiplenumber[k] is
		// numberlightpic(k+1), placed at the start of that line.
		if(GameFlow==4&&multiplenumber[0]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic1, numberlightpic1.getWidth(), numberlightpic1.getHeight());
			numberlightsprite.setPosition(43, 256+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[1]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic2, numberlightpic2.getWidth(), numberlightpic2.getHeight());
			numberlightsprite.setPosition(43, 167+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[2]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic3, numberlightpic3.getWidth(), numberlightpic3.getHeight());
			numberlightsprite.setPosition(42, 343+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[3]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic4, numberlightpic4.getWidth(), numberlightpic4.getHeight());
			numberlightsprite.setPosition(46, 126+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[4]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic5, numberlightpic5.getWidth(), numberlightpic5.getHeight());
			numberlightsprite.setPosition(47, 388+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[5]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic6, numberlightpic6.getWidth(), numberlightpic6.getHeight());
			numberlightsprite.setPosition(96, 116+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[6]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic7, numberlightpic7.getWidth(), numberlightpic7.getHeight());
			numberlightsprite.setPosition(189, 116+screenY);
			numberlightsprite.paint(g);
		}
		if(GameFlow==4&&multiplenumber[7]!=0&&numberlightcount==1){
			numberlightsprite.setImage(numberlightpic8, numberlightpic8.getWidth(), numberlightpic8.getHeight());
			numberlightsprite.setPosition(282, 116+screenY);
			numberlightsprite.paint(g);
		}
	}
//--------------------------	
	//藍燈
	private void bluelightflash()
	 {
	   // Blue lamps down the right edge, lamp 1 at the top and lamp 5 at the bottom.
	   switch(GameFlow)
	   {
		  // Flow 1, count 1 to 20: nothing below 5, the two end lamps from 5, four lamps from 10
		  // and all five from 15, so the column fills from both ends toward the middle and goes
		  // dark when the count wraps.
		  case 1:
		    // each threshold reached paints its lights on top of the earlier ones
		    if (bluelightcount>=5)
		    {
		    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
			    bluelightsprite.setPosition(335,360+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
			    bluelightsprite.setPosition(335,120+screenY);
				bluelightsprite.paint(g);
		    }
		    if (bluelightcount>=10)
		    {
		    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
			    bluelightsprite.setPosition(335,360+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
			    bluelightsprite.setPosition(335,120+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
			    bluelightsprite.setPosition(335,180+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
			    bluelightsprite.setPosition(335,300+screenY);
				bluelightsprite.paint(g);
		    }
		    if (bluelightcount>=15)
		    {
		    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
			    bluelightsprite.setPosition(335,360+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
			    bluelightsprite.setPosition(335,120+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
			    bluelightsprite.setPosition(335,180+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
			    bluelightsprite.setPosition(335,300+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic3,bluelightpic3.getWidth(),bluelightpic3.getHeight());
			    bluelightsprite.setPosition(335,240+screenY);
				bluelightsprite.paint(g);
		    }
		    if (bluelightcount>=20)
		    {
		    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
			    bluelightsprite.setPosition(335,360+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
			    bluelightsprite.setPosition(335,120+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
			    bluelightsprite.setPosition(335,180+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
			    bluelightsprite.setPosition(335,300+screenY);
				bluelightsprite.paint(g);
		    	bluelightsprite.setImage(bluelightpic3,bluelightpic3.getWidth(),bluelightpic3.getHeight());
			    bluelightsprite.setPosition(335,240+screenY);
				bluelightsprite.paint(g);
		    }
		    if (bluelightcount>=25)
		    {
			    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
				    bluelightsprite.setPosition(335,360+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
				    bluelightsprite.setPosition(335,120+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
				    bluelightsprite.setPosition(335,180+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
				    bluelightsprite.setPosition(335,300+screenY);
					bluelightsprite.paint(g);
		    }
		    if (bluelightcount>=30)
		    {
			    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
				    bluelightsprite.setPosition(335,360+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
				    bluelightsprite.setPosition(335,120+screenY);
					bluelightsprite.paint(g);
		    }
		    break;
		  case 2:
			 if (bluelightchange)
			 {
			   // Flow 2 walking pattern over counts 1 to 6: ends (1 and 5), inner pair (2 and 4),
			   // middle (3), inner pair, then ends on 5 and 6, so the light moves in to the middle
			   // and back out.
			   switch(bluelightcount)
			   {
			     case 1:
				    bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
				    bluelightsprite.setPosition(335,120+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
				    bluelightsprite.setPosition(335,360+screenY);
					bluelightsprite.paint(g);
			       break;				     
			     case 2:
			    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
				    bluelightsprite.setPosition(335,180+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
				    bluelightsprite.setPosition(335,300+screenY);
					bluelightsprite.paint(g);
			       break;
			     case 3:
   		          bluelightsprite.setImage(bluelightpic3,bluelightpic3.getWidth(),bluelightpic3.getHeight());
		          bluelightsprite.setPosition(335,240+screenY);
		          bluelightsprite.paint(g);			     
			       break;
			     case 4:
			    	bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
				    bluelightsprite.setPosition(335,180+screenY);
					bluelightsprite.paint(g);
			    	bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
				    bluelightsprite.setPosition(335,300+screenY);
					bluelightsprite.paint(g);
				  break;
			     case 5:
				    bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
				    bluelightsprite.setPosition(335,120+screenY);
					bluelightsprite.paint(g);
				    bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
				    bluelightsprite.setPosition(335,360+screenY);
					bluelightsprite.paint(g);
				  break;
			     case 6:
				    bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
				    bluelightsprite.setPosition(335,120+screenY);
					bluelightsprite.paint(g);
					bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
				    bluelightsprite.setPosition(335,360+screenY);
					bluelightsprite.paint(g);
				  break;
			   }
			}
			 else
			 {
				   // After all three stops, all five lamps light on count 1, which alternates with
				   // 2, so they blink every other frame.
				   switch(bluelightcount)
				   {
				     case 1:
		    	         bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
 				         bluelightsprite.setPosition(335,360+screenY);
				         bluelightsprite.paint(g);
					    bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
					    bluelightsprite.setPosition(335,120+screenY);
						bluelightsprite.paint(g);
			            bluelightsprite.setImage(bluelightpic3,bluelightpic3.getWidth(),bluelightpic3.getHeight());
	   			        bluelightsprite.setPosition(335,240+screenY);
				        bluelightsprite.paint(g);
				        bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
    				    bluelightsprite.setPosition(335,180+screenY);
	     			    bluelightsprite.paint(g);
    				    bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
		                bluelightsprite.setPosition(335,300+screenY);
    				    bluelightsprite.paint(g);
				      break;
			        }
			  }
		    break;
		  // Flow 4: all five lamps lit on every frame.
		  case 4:
	    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
		    bluelightsprite.setPosition(335,360+screenY);
			bluelightsprite.paint(g);
	    	bluelightsprite.setImage(bluelightpic1,bluelightpic1.getWidth(),bluelightpic1.getHeight());
		    bluelightsprite.setPosition(335,120+screenY);
			bluelightsprite.paint(g);
            bluelightsprite.setImage(bluelightpic3,bluelightpic3.getWidth(),bluelightpic3.getHeight());
			        bluelightsprite.setPosition(335,240+screenY);
			        bluelightsprite.paint(g);
			        bluelightsprite.setImage(bluelightpic2,bluelightpic2.getWidth(),bluelightpic2.getHeight());
				    bluelightsprite.setPosition(335,180+screenY);
				    bluelightsprite.paint(g);
				    bluelightsprite.setImage(bluelightpic4,bluelightpic4.getWidth(),bluelightpic4.getHeight());
				    bluelightsprite.setPosition(335,300+screenY);
				    bluelightsprite.paint(g);
			    break;	     	
		}
	 }

	// RED LIGHT
	private void redlightflash()
	 {
	   // Red lamps at the two bottom corners, three per side.
	   switch(GameFlow)
	   {
		  // Flow 1, count 1 to 20: from 5 the top-left and bottom-right lamps (pictures 1 and 6),
		  // from 10 also pictures 2 and 5, from 15 all six.
		  case 1:
		    // each threshold reached paints its lights on top of the earlier ones
		    if (redlightcount>=5)
		    {
		    	redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
			    redlightsprite.setPosition(6,488+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
			    redlightsprite.setPosition(349,516+screenY);
				redlightsprite.paint(g);
		    }
		    if (redlightcount>=10)
		    {
		    	redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
			    redlightsprite.setPosition(6,488+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic2,redlightpic2.getWidth(),redlightpic2.getHeight());
			    redlightsprite.setPosition(0,502+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
			    redlightsprite.setPosition(349,516+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic5,redlightpic5.getWidth(),redlightpic5.getHeight());
			    redlightsprite.setPosition(345,503+screenY);
				redlightsprite.paint(g);
		    }
		    if (redlightcount>=15)
		    {
		    	redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
			    redlightsprite.setPosition(6,488+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic2,redlightpic2.getWidth(),redlightpic2.getHeight());
			    redlightsprite.setPosition(0,502+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic3,redlightpic3.getWidth(),redlightpic3.getHeight());
			    redlightsprite.setPosition(-3,517+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic4,redlightpic4.getWidth(),redlightpic4.getHeight());
			    redlightsprite.setPosition(339,489+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic5,redlightpic5.getWidth(),redlightpic5.getHeight());
			    redlightsprite.setPosition(345,503+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
			    redlightsprite.setPosition(349,516+screenY);
				redlightsprite.paint(g);
		    }
		    if (redlightcount>=20)
		    {
		    	redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
			    redlightsprite.setPosition(6,488+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic2,redlightpic2.getWidth(),redlightpic2.getHeight());
			    redlightsprite.setPosition(0,502+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic3,redlightpic3.getWidth(),redlightpic3.getHeight());
			    redlightsprite.setPosition(-3,517+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic4,redlightpic4.getWidth(),redlightpic4.getHeight());
			    redlightsprite.setPosition(339,489+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic5,redlightpic5.getWidth(),redlightpic5.getHeight());
			    redlightsprite.setPosition(345,503+screenY);
				redlightsprite.paint(g);
		    	redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
			    redlightsprite.setPosition(349,516+screenY);
				redlightsprite.paint(g);
		    }
		    break;
		  // Flow 2: all six at count 1; the count runs 1 to 4, or alternates 1 and 2 once all
		  // stops are pressed, so they blink every fourth or every other frame.
		  case 2:
		    switch (redlightcount)
		    {
		      case 1:
	  		      redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
			      redlightsprite.setPosition(6,488+screenY);
				  redlightsprite.paint(g);
		    	  redlightsprite.setImage(redlightpic2,redlightpic2.getWidth(),redlightpic2.getHeight());
			      redlightsprite.setPosition(0,502+screenY);
				  redlightsprite.paint(g);
		    	  redlightsprite.setImage(redlightpic3,redlightpic3.getWidth(),redlightpic3.getHeight());
			      redlightsprite.setPosition(-3,517+screenY);
				  redlightsprite.paint(g);
		    	  redlightsprite.setImage(redlightpic4,redlightpic4.getWidth(),redlightpic4.getHeight());
			      redlightsprite.setPosition(339,489+screenY);
				  redlightsprite.paint(g);
		    	  redlightsprite.setImage(redlightpic5,redlightpic5.getWidth(),redlightpic5.getHeight());
			      redlightsprite.setPosition(345,503+screenY);
				  redlightsprite.paint(g);
		    	  redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
			      redlightsprite.setPosition(349,516+screenY);
				  redlightsprite.paint(g);
		          break;		    
		    }
		    break;
      // Flow 4: all six lit on every frame; the case runs on into default, which only breaks.
      case 4:
  		      redlightsprite.setImage(redlightpic1,redlightpic1.getWidth(),redlightpic1.getHeight());
		      redlightsprite.setPosition(6,488+screenY);
			  redlightsprite.paint(g);
	    	  redlightsprite.setImage(redlightpic2,redlightpic2.getWidth(),redlightpic2.getHeight());
		      redlightsprite.setPosition(0,502+screenY);
			  redlightsprite.paint(g);
	    	  redlightsprite.setImage(redlightpic3,redlightpic3.getWidth(),redlightpic3.getHeight());
		      redlightsprite.setPosition(-3,517+screenY);
			  redlightsprite.paint(g);
	    	  redlightsprite.setImage(redlightpic4,redlightpic4.getWidth(),redlightpic4.getHeight());
		      redlightsprite.setPosition(339,489+screenY);
			  redlightsprite.paint(g);
	    	  redlightsprite.setImage(redlightpic5,redlightpic5.getWidth(),redlightpic5.getHeight());
		      redlightsprite.setPosition(345,503+screenY);
			  redlightsprite.paint(g);
	    	  redlightsprite.setImage(redlightpic6,redlightpic6.getWidth(),redlightpic6.getHeight());
		      redlightsprite.setPosition(349,516+screenY);
			  redlightsprite.paint(g);
		  default:
		    break;
		}
	 }  


	/**
	 * Draws win lines in flow 4 on every frame while the matching multiplier is nonzero, with no
	 * counter, so lines stay lit while lamps and tiles blink. A full board draws all three rows
	 * and all three columns.
	 */
	private void lineflash()
	 {
	   if((GameFlow==4)&&(multiplenumber[8]!=0))
	   {	
          line1sprite.setPosition(40,247+screenY);
		  line1sprite.paint(g);
          line1sprite.setPosition(40,163+screenY);
		  line1sprite.paint(g);
          line1sprite.setPosition(40,334+screenY);
		  line1sprite.paint(g); 
          line2sprite.setPosition(87,119+screenY);
		  line2sprite.paint(g);           
          line2sprite.setPosition(181,119+screenY);
		  line2sprite.paint(g);           
          line2sprite.setPosition(271,119+screenY);
		  line2sprite.paint(g);          
	   }
	   if((GameFlow==4)&&(multiplenumber[0]!=0))
	   {	
		  line1sprite.setPosition(40,247+screenY);
		  line1sprite.paint(g);
	   }
	   if((GameFlow==4)&&(multiplenumber[1]!=0))
	   {	
		  line1sprite.setPosition(40,163+screenY);
		  line1sprite.paint(g);
	   }
	   if((GameFlow==4)&&(multiplenumber[2]!=0))
	   {	
		  line1sprite.setPosition(40,334+screenY);
		  line1sprite.paint(g);
	   }

	   if((GameFlow==4)&&(multiplenumber[5]!=0))
	   {	
		  line2sprite.setPosition(87,119+screenY);
		  line2sprite.paint(g);  	
	   }
	   if((GameFlow==4)&&(multiplenumber[6]!=0))
	   {	
		  line2sprite.setPosition(181,119+screenY);
		  line2sprite.paint(g);  	
	   }
	   if((GameFlow==4)&&(multiplenumber[7]!=0))
	   {	
		  line2sprite.setPosition(271,119+screenY);
		  line2sprite.paint(g);  	
	   }
	  	   
	   if((GameFlow==4)&&(multiplenumber[3]!=0))
	   {	
		  // line3 is mirrored for the top-left diagonal and plain for the bottom-left one. The
		  // transform stays on the sprite, so each branch sets it, and setPosition comes after
		  // because a transform change can shift the sprite's position around its reference pixel.
		  line3sprite.setTransform(Sprite.TRANS_MIRROR);
          line3sprite.setPosition(45,124+screenY);
		  line3sprite.paint(g);  	
	   }
	   if((GameFlow==4)&&(multiplenumber[4]!=0))
	   {	
		  line3sprite.setTransform(Sprite.TRANS_NONE);
          line3sprite.setPosition(45,124+screenY);
		  line3sprite.paint(g);  	
	   }
	 }

	/**
	 * Splits nowmoney into eight digits, highest first, and draws only the significant ones
	 * right-aligned: the units digit is at x 128 and each digit sits 12 pixels left of the next.
	 * 1234 draws 1, 2, 3, 4 at x 92, 104, 116 and 128; 0 draws a single 0.
	 */
	private void paintnowmoney() {
		// Each chain of % keeps the part below the next power of ten: for 12345678, slot 1 is
		// 12345678 % 10000000 / 1000000 = 2.
		nowmoneynumber[0] = (nowmoney / 10000000);
		nowmoneynumber[1] = (nowmoney % 10000000 / 1000000);
		nowmoneynumber[2] = (nowmoney % 10000000 % 1000000 / 100000);
		nowmoneynumber[3] = (nowmoney % 10000000 % 1000000 % 100000 / 10000);
		nowmoneynumber[4] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				/ 1000);
		nowmoneynumber[5] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 / 100);
		nowmoneynumber[6] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 % 100 / 10);
		nowmoneynumber[7] = (nowmoney % 10000000 % 1000000 % 100000 % 10000
				% 1000 % 100 % 10);
		// The first test that fits picks the digit count and returns, so no leading zeros are
		// drawn.
		if (nowmoney < 10) {
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 100) {
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 1000) {
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 10000) {
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 100000) {
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 1000000) {
			nowmoneysprite.setFrame(nowmoneynumber[2]);
			nowmoneysprite.setPosition(68, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		if (nowmoney < 10000000) {
			nowmoneysprite.setFrame(nowmoneynumber[1]);
			nowmoneysprite.setPosition(56, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[2]);
			nowmoneysprite.setPosition(68, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[3]);
			nowmoneysprite.setPosition(80, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[4]);
			nowmoneysprite.setPosition(92, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[5]);
			nowmoneysprite.setPosition(104, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[6]);
			nowmoneysprite.setPosition(116, screenY + 427);
			nowmoneysprite.paint(g);
			nowmoneysprite.setFrame(nowmoneynumber[7]);
			nowmoneysprite.setPosition(128, screenY + 427);
			nowmoneysprite.paint(g);
			return;
		}
		// All eight digits, the highest at x 44.
		nowmoneysprite.setFrame(nowmoneynumber[0]);
		nowmoneysprite.setPosition(44, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[1]);
		nowmoneysprite.setPosition(56, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[2]);
		nowmoneysprite.setPosition(68, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[3]);
		nowmoneysprite.setPosition(80, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[4]);
		nowmoneysprite.setPosition(92, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[5]);
		nowmoneysprite.setPosition(104, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[6]);
		nowmoneysprite.setPosition(116, screenY + 427);
		nowmoneysprite.paint(g);
		nowmoneysprite.setFrame(nowmoneynumber[7]);
		nowmoneysprite.setPosition(128, screenY + 427);
		nowmoneysprite.paint(g);
	}

	/**
	 * Bets run 0 to 72, so at most two digits: 72 draws 7 at x 287 and 2 at x 299; a value under
	 * 10 draws only the units at 299.
	 */
	private void paintbetmoney() {
		betmoneynumber[0] = (betmoney / 10);
		betmoneynumber[1] = (betmoney % 10);
		if (betmoney < 10) {
			betmoneysprite.setFrame(betmoneynumber[1]);
			betmoneysprite.setPosition(299, screenY + 427);
			betmoneysprite.paint(g);
			return;
		}
		betmoneysprite.setFrame(betmoneynumber[0]);
		betmoneysprite.setPosition(287, screenY + 427);
		betmoneysprite.paint(g);
		betmoneysprite.setFrame(betmoneynumber[1]);
		betmoneysprite.setPosition(299, screenY + 427);
		betmoneysprite.paint(g);
	}

	/**
	 * Seven digits, highest first. One or two digits end at x 254. From three digits the loop
	 * starts at digit index i at x 170 + 8i and steps 12, so 123 draws at x 202, 214 and 226, and
	 * a seven-digit value starts at 170.
	 */
	private void paintpaymoney() {
		paymoneynumber[0] = (paymoney / 1000000);
		paymoneynumber[1] = (paymoney % 1000000 / 100000);
		paymoneynumber[2] = (paymoney % 1000000 % 100000 / 10000);
		paymoneynumber[3] = (paymoney % 1000000 % 100000 % 10000 / 1000);
		paymoneynumber[4] = (paymoney % 1000000 % 100000 % 10000 % 1000 / 100);
		paymoneynumber[5] = (paymoney % 1000000 % 100000 % 10000 % 1000 % 100 / 10);
		paymoneynumber[6] = (paymoney % 1000000 % 100000 % 10000 % 1000 % 100
				% 10 % 10);
		if (paymoney < 10) {
			paymoneysprite.setFrame(paymoneynumber[6]);
			paymoneysprite.setPosition(254, screenY + 427);
			paymoneysprite.paint(g);
			return;
		}
		if (paymoney < 100) {
			paymoneysprite.setFrame(paymoneynumber[5]);
			paymoneysprite.setPosition(242, screenY + 427);
			paymoneysprite.paint(g);
			paymoneysprite.setFrame(paymoneynumber[6]);
			paymoneysprite.setPosition(254, screenY + 427);
			paymoneysprite.paint(g);
			return;
		}
		if (paymoney < 1000) {
			int i = 4;
			int j = 32;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 10000) {
			int i = 3;
			int j = 24;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 100000) {
			int i = 2;
			int j = 16;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (paymoney < 1000000) {
			int i = 1;
			int j = 8;
			while (i < 7) {
				paymoneysprite.setFrame(paymoneynumber[i]);
				paymoneysprite.setPosition(j + 170, screenY + 427);
				paymoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		int i = 0;
		int j = 0;
		while (i < 7) {
			paymoneysprite.setFrame(paymoneynumber[i]);
			paymoneysprite.setPosition(j + 170, screenY + 427);
			paymoneysprite.paint(g);
			i++;
			j += 12;
		}
	}

	/**
	 * Same layout as paintpaymoney(), based at x 60 on the row 86 below the top: one or two digits
	 * end at x 144, and 123 draws at x 92, 104 and 116.
	 */
	private void paintbonusmoney() {
		bonusmoneynumber[0] = (bonusmoney / 1000000);
		bonusmoneynumber[1] = (bonusmoney % 1000000 / 100000);
		bonusmoneynumber[2] = (bonusmoney % 1000000 % 100000 / 10000);
		bonusmoneynumber[3] = (bonusmoney % 1000000 % 100000 % 10000 / 1000);
		bonusmoneynumber[4] = (bonusmoney % 1000000 % 100000 % 10000 % 1000 / 100);
		bonusmoneynumber[5] = (bonusmoney % 1000000 % 100000 % 10000 % 1000
				% 100 / 10);
		bonusmoneynumber[6] = (bonusmoney % 1000000 % 100000 % 10000 % 1000
				% 100 % 10 % 10);
		if (bonusmoney < 10) {
			bonusmoneysprite.setFrame(bonusmoneynumber[6]);
			bonusmoneysprite.setPosition(144, screenY + 86);
			bonusmoneysprite.paint(g);
			return;
		}
		if (bonusmoney < 100) {
			bonusmoneysprite.setFrame(bonusmoneynumber[5]);
			bonusmoneysprite.setPosition(132, screenY + 86);
			bonusmoneysprite.paint(g);
			bonusmoneysprite.setFrame(bonusmoneynumber[6]);
			bonusmoneysprite.setPosition(144, screenY + 86);
			bonusmoneysprite.paint(g);
			return;
		}
		if (bonusmoney < 1000) {
			int i = 4;
			int j = 32;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 10000) {
			int i = 3;
			int j = 24;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 100000) {
			int i = 2;
			int j = 16;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		if (bonusmoney < 1000000) {
			int i = 1;
			int j = 8;
			while (i < 7) {
				bonusmoneysprite.setFrame(bonusmoneynumber[i]);
				bonusmoneysprite.setPosition(j + 60, screenY + 86);
				bonusmoneysprite.paint(g);
				i++;
				j += 12;
			}
			return;
		}
		int i = 0;
		int j = 0;
		while (i < 7) {
			bonusmoneysprite.setFrame(bonusmoneynumber[i]);
			bonusmoneysprite.setPosition(j + 60, screenY + 86);
			bonusmoneysprite.paint(g);
			i++;
			j += 12;
		}
	}

	private void playbetonemusic() {
		betPlayer("/sound/testsound/bet.mid");
	}

	/**
	 * Creates and starts the bet sound only when no shared player exists, so callers close the
	 * current one first with midiClose(). Volume is applied but VolumeValue is not checked, so at
	 * level 0 the player is still made and started at volume 0.
	 */
	private void betPlayer(String name) {
		if (KeyCodeSet.mp == null) {
			KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.bet);
			KeyCodeSet.mp.setVolume(Volume);
			KeyCodeSet.mp.getPlayer().start();
		}
	}

	/**
	 * Sets the roll sound to repeat only while GameFlow is 2; in any other flow it plays once.
	 * Like betPlayer, it does nothing while a player is still held.
	 */
	private void rollPlayer(String name) {
		if (KeyCodeSet.mp == null) {
			KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.roll);
			KeyCodeSet.mp.setVolume(Volume);
			if (GameFlow == 2) {
				KeyCodeSet.mp.setRepeat(true);
			}
			KeyCodeSet.mp.getPlayer().start();
		}
	}

	private void playrollmusic() {
		rollPlayer("/sound/testsound/roll.mid");
	}

	/**
	 * Clearing the shared reference is what lets the next betPlayer or rollPlayer call create a
	 * new player. Without it, later sounds would be skipped.
	 */
	private void midiClose() {
		if (KeyCodeSet.mp != null) {
			KeyCodeSet.mp.closePlayer();
			KeyCodeSet.mp = null;
			System.gc();
		}
	}

	/**
	 * Used by the bet-eight button; it plays the same sound as bet-one.
	 */
	private void playbetallmusic() {
		betPlayer("/sound/testsound/bet.mid");
	}

	/**
	 * Picks the result sound from the payout: 0 plays over, 1 to 49 plays wins0, 50 to 100 plays
	 * wins1, 101 to 200 plays wins2, and above 200 plays wins3. A negative value also gets wins0.
	 * When VolumeValue is 0, nothing is created or played. Unlike betPlayer, this sets
	 * KeyCodeSet.mp even if it already holds a player.
	 */
	private void playpaymoneymusic(int money) {
		if (VolumeValue != 0) {
			if (money == 0) {
				KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.over);
				KeyCodeSet.mp.setRepeat(false);
				KeyCodeSet.mp.setVolume(Volume);
				KeyCodeSet.mp.getPlayer().start();
			} else {
				if (money < 50) {
					KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins0);
					KeyCodeSet.mp.setRepeat(false);
					KeyCodeSet.mp.setVolume(Volume);
					KeyCodeSet.mp.getPlayer().start();
				} else {
					if (money >= 50 && money <= 100) {
						KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins1);
						KeyCodeSet.mp.setRepeat(false);
						KeyCodeSet.mp.setVolume(Volume);
						KeyCodeSet.mp.getPlayer().start();
					} else {
						if (money > 100 && money <= 200) {
							KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins2);
							KeyCodeSet.mp.setRepeat(false);
							KeyCodeSet.mp.setVolume(Volume);
							KeyCodeSet.mp.getPlayer().start();
						} else {
							if (money > 200) {
								KeyCodeSet.mp = new MusicPlayer(kcs.context, R.raw.wins3);
								KeyCodeSet.mp.setRepeat(false);
								KeyCodeSet.mp.setVolume(Volume);
								KeyCodeSet.mp.getPlayer().start();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reacts to kcs.isPhoneCall2. A value of 1 closes the sound and switches to flow 13, saving
	 * the flow once as run() does; a value of 2 counts calls and on every tenth restarts the roll
	 * sound when a player exists, its getState() is true and GameFlow is 2.
	 */
	private void phoneCallDet2() {
		isPhoneCall2 = kcs.isPhoneCall2;
		if (isPhoneCall2 == 1) {
			System.out.println("暫停遊戲");
			midiClose();
			phoneCallTime = 0;
			// Saves the flow only on the first pause signal, so repeated signals keep the flow to
			// resume.
			if(!isGamePause) {
				gameFlowTemp	= GameFlow;
				System.out.println("暫停遊戲的gameFlowTemp: "+gameFlowTemp);
				isGamePause		= true;	
			}
			GameFlow		= 13;
			System.out.println("GameFlow: "+GameFlow);
		} else {
			if (isPhoneCall2 == 2) {
				phoneCallTime ++;
				// phoneCallTime restarts at 0 after ten calls whether or not the sound was
				// restarted.
				if(phoneCallTime>=10){
					if (KeyCodeSet.mp != null) {
						if (KeyCodeSet.mp.getState() && GameFlow == 2) {

							midiClose();
							playrollmusic();

						}
					}
					phoneCallTime = 0;
				}
			}
		}
	}

	/**
	 * Chooses between the two halves of note_continue.png: frame 0 once GF13Time is 5 or more,
	 * frame 1 before that.
	 */
	private void restartGameSprAct() {
		//繼續遊戲按鈕
		if (GF13Time >= 5) {
			restartGameSpr.setFrame(0);
		} else {
			restartGameSpr.setFrame(1);
		}
	}
}
