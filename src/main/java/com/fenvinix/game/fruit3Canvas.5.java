package com.fenvinix.game;

import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Drives one game round per update() call through GameFlow states: 1 betting, 2 reels spinning, 3
 * scoring, 4 paying out, 5 game over.
 */
public class fruit3Canvas {
    public static int screenY;
    private int GameFlow;
    private float Volume;
    private byte VolumeValue;
    private int betmoney;
    private boolean bluelightchange;
    private int bluelightcount;
    private int bonusmoney;
    private boolean bonuson;
    private boolean button1;
    private Sprite button1sprite;
    private short button1time;
    private boolean button2;
    private Sprite button2sprite;
    private short button2time;
    private boolean button3;
    private Sprite button3sprite;
    private short button3time;
    private Sprite button4sprite;
    private boolean button5;
    private Sprite button5sprite;
    private Sprite button6sprite;
    private Image[] fruit_seq;
    private boolean fruitlightchange;
    private int fruitlightcount;
    private Sprite gameoversprite;
    private int gf2time;
    private int gf4time;
    private short inputdelay;
    private boolean nobeton;
    private int nowmoney;
    private boolean numberlightchange;
    private int numberlightcount;
    private int paymoney;
    private int r7count;
    private int redlightcount;
    private Image[] runhorse_seq;
    private int runhorsenumber;
    private Sprite runhorsesprite;
    private boolean squarelightchange;
    private int squarelightcount;
    private int[] roidrecord = new int[9];
    private int[] multiplenumber = new int[10];
    private Random r = new Random();
    private Sprite[] betnumber = new Sprite[9];
    private boolean[] sstop = new boolean[10];
    private Sprite[] roidSprite = new Sprite[18];
    private int[] roidYSpeed = new int[10];
    KeyCodeSet kcs;

    /**
     * Called once per frame. Several GameFlow blocks can run in the same call, because 2 sets 3, 3
     * sets 4, and 4 can set 5 before the later checks run.
     */
    private void update() {
        // The runner sprite moves 8 and then 5 more pixels left, so it travels 13 pixels per
        // frame.
        runhorsesprite.move(-8, 0);
        int x = runhorsesprite.getX();
        int y = runhorsesprite.getY();
        // This local shadows the field but points to the same sprite, so both names move one
        // object.
        Sprite runhorsesprite = this.runhorsesprite;
        runhorsesprite.setPosition(x - 5, y);
        runhorsesprite.setVisible(true);
        // Once the sprite's right edge reaches x 167 or less, it gets a new random image.
        // runhorse_seq must hold at least 12 images, because nextInt(12) returns 0..11.
        if (runhorsesprite.getX() + runhorsesprite.getWidth() <= 167) {
            runhorsenumber = r.nextInt(12);
            runhorsesprite.setImage(runhorse_seq[runhorsenumber], runhorse_seq[runhorsenumber].getWidth(), runhorse_seq[runhorsenumber].getHeight());
        }
        checkBounds(runhorsesprite);
        // Betting state: the light counters cycle (red and blue every 20 frames, number and square
        // every 30, fruit every 62) and the buttons show their idle frames.
        if (GameFlow == 1) {
            // The collector is requested once per red-light cycle, which is every 20 frames.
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
            // Frame 2 on buttons 4 and 6 shows that credit is available; frame 0 shows that there
            // is none.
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
            // Once any bet is placed, button5 stays set. Nothing in this state clears it; state 2
            // does.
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
        // Spinning state. gf2time counts frames since the spin began.
        if (GameFlow == 2) {
            gf2time++;
            // At frame 150 every reel is forced to stop: its speed becomes 0, sstop is set, and
            // each sprite pair is snapped back to rest position.
            if (gf2time >= 150) {
                if (gf2time >= 25) {
                    button5 = false;
                    // The three stop buttons are marked as used only if none was pressed yet, so
                    // earlier presses keep their state.
                    if (!button1 && !button2 && !button3) {
                        button1 = true;
                        button2 = true;
                        button3 = true;
                    }
                    int i = 0;
                    int j = 1;
                    // Sprites come in pairs per reel. The even one rests at y 83 and the odd one
                    // sits directly above it, one sprite height higher.
                    while (i < 18) {
                        roidSprite[i].setPosition(81, 83);
                        roidSprite[j].setPosition(81, 83 - roidSprite[j].getHeight());
                        i += 2;
                        j += 2;
                    }
                    // roidYSpeed uses slots 1..9 for the nine reels. Slot 0 is never read here.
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
                for (int i = 1; i < 10; i++) {
                    roidYSpeed[i] = gf2time * 2;
                }
            }
            // While all three stop buttons are active and button5 is cleared, the light flags are
            // turned off and the counters are kept short.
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
            // During the spin the lights cycle faster than while betting: red every 4 frames, blue
            // every 6, number and square every 15, fruit every 50.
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
            if (button1) {
                button1sprite.setFrame(1);
                button1time++;
                // The pressed frame shows only while button1time is 1 or less. After that the
                // button returns to frame 0.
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
            if (!button5) {
                button5sprite.setFrame(2);
            } else {
                button5sprite.setFrame(3);
            }
            inputdelay++;
            // Keys are polled only every third frame, which spaces out repeated handling of a held
            // key.
            if (inputdelay > 2) {
                switch (kcs.userkeyCode) {
                    case -6:
                        // cycle the volume level 0..5
                        VolumeValue = (byte) (VolumeValue + 1);
                        // After 5 the level wraps to 0. Each level adds 0.2, so level 3 gives 0.6.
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
                        // The volume is sent to the player only when one exists. The level is
                        // still kept, so it can be applied later.
                        if (KeyCodeSet.mp != null) {
                            KeyCodeSet.mp.setVolume(Volume);
                        }
                        // The key code is cleared so one press changes the volume only once.
                        kcs.userkeyCode = 0;
                        break;
                }
                inputdelay = 0;
            }
            // Each loop moves one reel's two sprites by that reel's speed. The pair is checked
            // against its stop routine and against the screen bounds.
            for (int j = 2; j < 4; j++) {
                roidSprite[j].move(0, roidYSpeed[2]);
                slowstoproid2(sstop[1]);
                // Once the upper sprite has moved down to y 80, it gets a random picture from the
                // first 8 fruit images, so fruit_seq needs at least 8 entries.
                if (roidSprite[3].getY() >= 80) {
                    roidSprite[3].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
                // At speed 12 or more the reel's result is redrawn every frame. The value held in
                // roidrecord is the one drawn in the last fast frame before slowdown.
                if (roidYSpeed[2] >= 12) {
                    // The table has 15 slots but only indices 0..12 are filled. The rest stay 0,
                    // so nextInt(15) returns symbol 0 with probability 2/15 and symbol 5 with
                    // 3/15.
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
                    // Reel pair 2/3 stores into roidrecord[1]. Pair k*2 maps to roidrecord[k],
                    // except that this loop order processes pair 0/1 third.
                    roidrecord[1] = roidchance[r.nextInt(15)];
                    roidSprite[2].setImage(fruit_seq[roidrecord[1]], 81, 75);
                }
                checkBounds(roidSprite[j]);
            }
            for (int k = 4; k < 6; k++) {
                roidSprite[k].move(0, roidYSpeed[3]);
                slowstoproid3(sstop[2]);
                if (roidSprite[5].getY() >= 80) {
                    roidSprite[5].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[2] = roidchance2[r.nextInt(15)];
                    roidSprite[4].setImage(fruit_seq[roidrecord[2]], 81, 75);
                }
                checkBounds(roidSprite[k]);
            }
            // This pair's table fills 14 slots, so symbol 0 comes only from the single unfilled
            // slot, a 1/15 chance.
            for (int i = 0; i < 2; i++) {
                roidSprite[i].move(0, roidYSpeed[1]);
                slowstoproid1(sstop[0]);
                if (roidSprite[1].getY() >= 80) {
                    roidSprite[1].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[0] = roidchance3[r.nextInt(15)];
                    roidSprite[0].setImage(fruit_seq[roidrecord[0]], 81, 75);
                }
                checkBounds(roidSprite[i]);
            }
            for (int l = 6; l < 8; l++) {
                roidSprite[l].move(0, roidYSpeed[4]);
                slowstoproid4(sstop[3]);
                if (roidSprite[7].getY() >= 80) {
                    roidSprite[7].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[3] = roidchance4[r.nextInt(15)];
                    roidSprite[6].setImage(fruit_seq[roidrecord[3]], 81, 75);
                }
                checkBounds(roidSprite[l]);
            }
            for (int n = 8; n < 10; n++) {
                roidSprite[n].move(0, roidYSpeed[5]);
                slowstoproid5(sstop[4]);
                if (roidSprite[9].getY() >= 80) {
                    roidSprite[9].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[4] = roidchance5[r.nextInt(15)];
                    roidSprite[8].setImage(fruit_seq[roidrecord[4]], 81, 75);
                }
                checkBounds(roidSprite[n]);
            }
            for (int m = 10; m < 12; m++) {
                roidSprite[m].move(0, roidYSpeed[6]);
                slowstoproid6(sstop[5]);
                if (roidSprite[11].getY() >= 80) {
                    roidSprite[11].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[5] = roidchance6[r.nextInt(15)];
                    roidSprite[10].setImage(fruit_seq[roidrecord[5]], 81, 75);
                }
                checkBounds(roidSprite[m]);
            }
            for (int o = 12; o < 14; o++) {
                roidSprite[o].move(0, roidYSpeed[7]);
                slowstoproid7(sstop[6]);
                if (roidSprite[13].getY() >= 80) {
                    roidSprite[13].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[6] = roidchance7[r.nextInt(15)];
                    roidSprite[12].setImage(fruit_seq[roidrecord[6]], 81, 75);
                }
                checkBounds(roidSprite[o]);
            }
            for (int p = 14; p < 16; p++) {
                roidSprite[p].move(0, roidYSpeed[8]);
                slowstoproid8(sstop[7]);
                if (roidSprite[15].getY() >= 80) {
                    roidSprite[15].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[7] = roidchance8[r.nextInt(15)];
                    roidSprite[14].setImage(fruit_seq[roidrecord[7]], 81, 75);
                }
                checkBounds(roidSprite[p]);
            }
            for (int q = 16; q < 18; q++) {
                roidSprite[q].move(0, roidYSpeed[9]);
                slowstoproid9(sstop[8]);
                if (roidSprite[17].getY() >= 80) {
                    roidSprite[17].setImage(fruit_seq[r.nextInt(8)], 81, 75);
                }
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
                    roidrecord[8] = roidchance9[r.nextInt(15)];
                    roidSprite[16].setImage(fruit_seq[roidrecord[8]], 81, 75);
                }
                checkBounds(roidSprite[q]);
            }
            // The spin ends only when all nine reel speeds are exactly 0. Stop routines that leave
            // a speed above 0 keep the game in state 2.
            if (roidYSpeed[1] == 0 && roidYSpeed[2] == 0 && roidYSpeed[3] == 0 && roidYSpeed[4] == 0 && roidYSpeed[5] == 0 && roidYSpeed[6] == 0 && roidYSpeed[7] == 0 && roidYSpeed[8] == 0 && roidYSpeed[9] == 0) {
                button2sprite.setFrame(0);
                button3sprite.setFrame(0);
                button1sprite.setFrame(0);
                kcs.userkeyCode = 0;
                GameFlow = 3;
            }
        }
        // Scoring state. It runs for a single frame and always moves on to state 4.
        if (GameFlow == 3) {
            numberlightcount = 0;
            fruitlightcount = 0;
            // When all nine symbols match, a whole-board multiplier goes into multiplenumber[8],
            // which is scaled by betmoney. Symbol 2 instead switches to the bonus payout.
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
            // Line wins are scored only when there was no whole-board multiplier. A bonus on
            // symbol 2 leaves [8] at 0, so that path also scores lines.
            if (multiplenumber[8] == 0) {
                // Every symbol 0 on the board adds to r7count. Counts from 2 to 8 give a flat
                // amount in multiplenumber[9], which is not scaled by any bet.
                for (int i = 0; i < 9; i++) {
                    if (roidrecord[i] == 0) {
                        r7count++;
                    }
                }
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
                // The nine results form lines of three. This loop checks triples (0,3,6), (1,4,7)
                // and (2,5,8), writing multipliers [0]..[2].
                int i = 3;
                int j = 0;
                int k = 6;
                int l = 0;
                while (i < 6) {
                    // A full match pays by symbol, for example three 5s pay 8. If the line does
                    // not fully match, symbol 5 in the middle slot (i) pays 2, or 5 if the j slot
                    // is also 5.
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
                    i++;
                    j++;
                    k++;
                    l++;
                }
                // The diagonal-style triples (0,4,8) and (0,5,7) use slot 0 as the middle
                // comparison and write [3] and [4].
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
                // The triple (3,4,5) writes [5], using the same table and the same symbol 5
                // partial rule centered on slot 4.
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
                // The triples (0,1,2) and (6,7,8), stepped by 6, write [6] and [7].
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
            // The payout is the sum of each line's bet times that line's multiplier. For example,
            // betnumber[1] on frame 3 with multiplenumber[0] = 8 pays 24. Added to this are
            // betmoney times [8] and the flat [9].
            if (!bonuson) {
                paymoney = (betnumber[1].getFrame() * multiplenumber[0]) + (betnumber[2].getFrame() * multiplenumber[1]) + (betnumber[3].getFrame() * multiplenumber[2]) + (betnumber[4].getFrame() * multiplenumber[3]) + (betnumber[5].getFrame() * multiplenumber[4]) + (betnumber[6].getFrame() * multiplenumber[5]) + (betnumber[7].getFrame() * multiplenumber[6]) + (betnumber[8].getFrame() * multiplenumber[7]) + (betmoney * multiplenumber[8]) + multiplenumber[9];
            } else if (bonuson) {
                // In bonus mode the stored bonus amount is paid instead of the line total, and the
                // store is cleared so it pays only once.
                paymoney = bonusmoney;
                bonusmoney = 0;
            }
            // The current tune is closed before the payout tune starts, so that the two don't
            // overlap.
            midiClose();
            playpaymoneymusic(paymoney);
            GameFlow = 4;
        }
        // Payout state. Lights cycle every 5 and 15 frames. The game ends only when both the
        // credit and the pending payout reach 0.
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
            if (nowmoney == 0 && paymoney == 0) {
                GameFlow = 5;
            }
        }
        if (GameFlow == 5) {
            // The game-over image is loaded once and then reused. If loading throws, the sprite
            // stays null and the load is retried on the next frame.
            if (gameoversprite == null) {
                try {
                    // The sheet is split into 256x118 frames and placed relative to screenY.
                    gameoversprite = new Sprite(Image.createImage("/more.png"), 256, 118);
                    gameoversprite.setPosition(53, screenY + 268);
                } catch (Exception e) {
                }
            }
            int userkeyCode = kcs.userkeyCode;
        }
    }

}
