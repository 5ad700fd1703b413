package com.fenvinix.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws and wraps the slot board; draw() repaints every layer on each call and ends with
 * kcs.flushGraphics(), so calling it once pushes one complete frame.
 */
public class fruit3Canvas {

// 각종 변수 선언 - start

public static int screenY;
/*
GameFlow
1 : 일반게임, 2 : 자동게임, 4 : 보너스모드 설명 페이지
5 : 게임오버, 13 : 일반게임 전체 재시작
*/
private int GameFlow;
private Sprite VolumeBar;
private byte VolumeValue;
private Image backgrand;
private Sprite button1sprite;
private Sprite button2sprite;
private Sprite button3sprite;
private Sprite button4sprite;
private Sprite button5sprite;
private Sprite button6sprite;
private Sprite gameoversprite;
private LayerManager lm; // lm == layermanager
private LayerManager lm2;
private LayerManager lm3;
private LayerManager lm4;
private LayerManager lm5;
private LayerManager lm6;
private LayerManager lm7;
private LayerManager lm8;
private LayerManager lm9;
private boolean nobeton;
private Sprite nobetsprite;
private Sprite nomoneysprite;
private short option;
private Sprite optionsprite1;
private Sprite optionsprite2;
private Sprite optionsprite3;
private Sprite restartGameSpr;
private Sprite runhorsesprite;
private Sprite startexitnosprite;
private Sprite startexityessprite;
private Sprite betnumber[] = new Sprite[9];
KeyCodeSet kcs;
Graphics g;

// 각종 변수 선언 - end

// 화면 전체를 그린다
private void draw() {
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, 480, 800);
    g.drawImage(backgrand, 0, screenY, 0);
    // The clip limits runhorsesprite to a 183-pixel-wide strip starting at x 168, so a horse
    // moving past either edge is cut off there instead of drawing over the board.
    g.setClip(168, screenY + 84, 183, runhorsesprite.getHeight() + 5);
    runhorsesprite.paint(g);
    // The clip is reset to 360x640, not to the 480x800 area cleared above, so everything painted
    // after this point is clipped to 360x640.
    g.setClip(0, 0, 360, 640);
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
    lm.paint(g, 154, screenY + 228);
    lm2.paint(g, 154, screenY + 142);
    lm3.paint(g, 154, screenY + 313);
    lm4.paint(g, 63, screenY + 228);
    lm5.paint(g, 63, screenY + 142);
    lm6.paint(g, 63, screenY + 313);
    lm7.paint(g, 246, screenY + 228);
    lm8.paint(g, 246, screenY + 142);
    lm9.paint(g, 246, screenY + 313);
    if (GameFlow == 1 && nobeton) {
        nobetsprite.paint(g);
    }
    // 볼륨 바
    for (int i = 1; i <= VolumeValue; i++) {
        VolumeBar.setFrame(i - 1);
        VolumeBar.setPosition(i * 4 + 88, screenY + 553);
        VolumeBar.paint(g);
    }
    if (GameFlow != 5) {
        fruitlightflash();
    }
    squarelightflash();
    // Only indices 1..8 are painted, so betnumber[0] is never drawn here.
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
        star();
    }
    fuzzyroid();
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
    // Flow 13 is painted last and covers the 360x640 area in black, so only restartGameSpr shows.
    if (GameFlow == 13) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 360, 640);
        restartGameSpr.paint(g);
    }
    kcs.flushGraphics();
}

// 화면 밖으로 나간 스프라이트를 반대편으로 되돌린다
private void checkBounds(Sprite sprite) {
    if (sprite.getX() < -sprite.getWidth()) {
        sprite.setPosition(360, sprite.getY());
    } else if (sprite.getX() > 360) {
        sprite.setPosition(-sprite.getWidth(), sprite.getY());
    }
    if (sprite.getY() < -sprite.getHeight()) {
        sprite.setPosition(sprite.getX(), 640);
    } else if (sprite.getY() >= 150) {
        sprite.setPosition(sprite.getX(), sprite.getY() - sprite.getHeight() * 2);
    }
}

// runhorsesprite 용 경계 처리
private void cbforrunhorse(Sprite sprite) {
    // This wraps on the right edge of the sprite against x 113, not against 0.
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

}
