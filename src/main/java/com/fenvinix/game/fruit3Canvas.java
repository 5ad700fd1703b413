package com.fenvinix.game;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Holds the state of a fruit slot game: images and sprites for each light, number and button, the
 * money counters, and one LayerManager and TiledLayer pair for each background.
 */
public class fruit3Canvas {

    private Image noChoose;
    private Image yesChoose;


    private int GF13Time;
    private int gf2time;
    private int gf4time;

    private Image runhorse0;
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
    private Image orange;
    private Image watermelon;
    private Image grape;
    private Image cherry;
    private Image r7;
    private Image e7;
    private Image bar;
    private Image bell;
    private Image[] fruit_seq;
    private Image fuzzy1pic;
    private Image fuzzy2pic;
    private Image fuzzy3pic;
    private Image fuzzy4pic;
    private Image fuzzy5pic;
    private Image fuzzy6pic;
    private Image fuzzy7pic;
    private Image fruitlightpic1;
    private Image fruitlightpic2;
    private Image fruitlightpic3;
    private Image fruitlightpic4;
    private Image fruitlightpic5;
    private Image fruitlightpic6;
    private Image fruitlightpic7;
    private Image fruitlightpic8;
    private Image[] fruitlightpic_seq;
    private Image bluelightpic1;
    private Image bluelightpic2;
    private Image bluelightpic3;
    private Image bluelightpic4;
    private Image bluelightpic5;
    private Image redlightpic1;
    private Image redlightpic2;
    private Image redlightpic3;
    private Image redlightpic4;
    private Image redlightpic5;
    private Image redlightpic6;
    private Image numberlightpic1;
    private Image numberlightpic2;
    private Image numberlightpic3;
    private Image numberlightpic4;
    private Image numberlightpic5;
    private Image numberlightpic6;
    private Image numberlightpic7;
    private Image numberlightpic8;
    private Image squarelightpic1;
    private Image squarelightpic2;
    private Image squarelightpic3;
    private Image squarelightpic4;
    private Image squarelightpic5;
    private Image squarelightpic6;
    private Image squarelightpic7;
    private Image squarelightpic8;

    /**
     * Holds the next flow state while a transition is in progress; it starts at 0.
     */
    private int gameFlowTemp = 0; //过度状态变量
    private int GameFlow;
    private int pict;
    private int isPhoneCall2;

    private long frameDelay;
    private Sprite runhorsesprite;
    private Sprite fuzzysprite;
    private Sprite fruitlightsprite;
    private Sprite bluelightsprite;
    private Sprite redlightsprite;
    private Sprite numberlightsprite;
    private Sprite squarelightsprite;

    private Sprite betmoneysprite;
    private Sprite nowmoneysprite;
    private Sprite paymoneysprite;
    private Sprite bonusmoneysprite;

    private Sprite line1sprite;
    private Sprite line2sprite;
    private Sprite line3sprite;
    private Sprite button1sprite;
    private Sprite button2sprite;
    private Sprite button3sprite;
    private Sprite button4sprite;
    private Sprite button5sprite;
    private Sprite button6sprite;
    private Sprite nomoneysprite;
    private Sprite nobetsprite;

    private Sprite startexitnosprite;
    private Sprite startexityessprite;
    private Sprite optionsprite1;
    private Sprite optionsprite2;
    private Sprite optionsprite3;

    private Sprite gameoversprite;
    private Sprite VolumeBar; //音量条
    private float Volume;

    private int bnumber;
    /**
     * Each money amount is also kept as an array with one slot per digit for drawing. nowmoney has
     * 8 digit slots, betmoney 2, and paymoney and bonusmoney 7 each.
     */
    private int[] nowmoneynumber = new int[8];
    private int[] betmoneynumber = new int[2];
    private int[] paymoneynumber = new int[7];
    private int[] bonusmoneynumber = new int[7];
    private int[] roidrecord = new int[9];
    private int[] multiplenumber = new int[10];
    private int betmoney;
    private int nowmoney;
    private int paymoney;
    private int bonusmoney;
    private int bonus;
    private byte VolumeValue;
    private int r7count;
    private short fuzzytime;
    private int runhorsenumber;

    private boolean sleeping;
    private boolean isGamePause;
    private Random r = new Random();
    private Sprite[] betnumber = new Sprite[9];
    private int betnumberpic;

    /**
     * There are 18 roid sprites, but roidYSpeed and sstop have only 10 entries each, so an index
     * into those two arrays must stay below 10.
     */
    private Sprite[] roidSprite = new Sprite[18];
    private int[] roidYSpeed = new int[10];
    private boolean[] sstop = new boolean[10];
    private Sprite restartGameSpr; // 继续游戏精灵 
    private int restartGameSprActTime;
    private int restartGameSprX;
    private int restartGameSprY;
    private boolean button1;
    private boolean button2;
    private boolean button3;
    private boolean button4;
    private boolean button5;
    private boolean button6;
    private boolean nobeton;
    private boolean nomoneyon;
    private boolean bluelightchange;
    private boolean fruitlightchange;
    private boolean squarelightchange;
    private boolean numberlightchange;
    private int bluelightcount;
    private int fruitlightcount;
    private int squarelightcount;
    private int numberlightcount;
    private int redlightcount;

    private boolean bonuson;

    private short button1time;
    private short button2time;
    private short button3time;

    private short option;
    private short userchoose;
    private int pointX; //DRAG 滑动判断变量
    private int pointY; //DRAG 滑动判断变量
    private int dragX; //DRAG 滑动判断变量
    private int dragY; //DRAG 滑动判断变量
    private int pressTimeCount;
    private int releaseX;
    private int releaseY;
    private scoreRecord record;

    private short inputdelay;

    private LayerManager lm;
    private Image backgrand;
    private TiledLayer background1;
    private LayerManager lm2;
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
     * A 3x3 tile index map. Its values start at 1 because TiledLayer treats tile 0 as an empty
     * cell.
     */
    private byte[][] titledmap = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
    /**
     * These static fields are shared by every instance, and sprite positions are computed from
     * them.
     */
    public static int screenX;
    public static int screenY;
    public static short screenSizeX;
    public static short screenSizeY;

    private int phoneCallTime;
    int state = 0;
    KeyCodeSet kcs;
    Graphics g;

    /**
     * The key set and Graphics are stored before addAd and start run, so anything those calls use
     * already sees them.
     */
    public fruit3Canvas(KeyCodeSet kcs, Graphics g) {
        this.kcs = kcs;
        this.g = g;
        addAd();
        start();

    }

    /**
     * Empty hook, called once from the constructor before start.
     */
    private void addAd() {
    }

    private void removeAd() {
    }

    private void restartGameSprLoad() {
        try {
            Image temp = Image.createImage("/note_continue.png"); // 载入图片
            // The frame height is half the image height, so the sprite has two frames stacked
            // vertically. For example, a 100x60 image gives two 100x30 frames, frame 0 on top.
            restartGameSpr = new Sprite(temp, temp.getWidth(), temp.getHeight() / 2); // 创建精灵
        } catch (IOException e) {
        }
        // If the image fails to load, restartGameSpr stays null and this call throws
        // NullPointerException, because the catch block leaves the field unset.
        restartGameSpr.setPosition(37, screenY + 316);

    }
}
