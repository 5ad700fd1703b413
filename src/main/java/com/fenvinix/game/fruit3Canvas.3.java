package com.fenvinix.game;

import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class fruit3Canvas {
  private int GameFlow;
  private int gameFlowTemp = 0;
  private Random r = new Random();
  private boolean sleeping;
  private long frameDelay;
  private boolean isGamePause;

  private Image[] fruit_seq;

  /**
   * Nine sprite pairs, 2k-2 and 2k-1 for k 1..9; slowstoproidk checks the first and re-skins the
   * second.
   */
  private Sprite[] roidSprite = new Sprite[18];
  /**
   * Only slots 1..9 are used by the slowstoproid methods, one per sprite pair.
   */
  private int[] roidYSpeed = new int[10];

  public void stop()
  {
    // Takes effect when run() next checks the loop condition, so the current frame still finishes.
    sleeping = true;
  }

  public void run()
  {
    while (!sleeping)
    {
      // While paused, only the flow changes: no update, input or drawing runs.
      if(KeyCodeSet.isPause)
      {
        // remember the flow that was running before switching to the pause flow
        if(!isGamePause)
        {
          gameFlowTemp = GameFlow;
          isGamePause = true;
        }
        // Flow 13 is forced on every paused pass; gameFlowTemp keeps the flow from before the
        // pause.
        GameFlow = 13;
      }
      else
      {
        update();
        pointerWork();
        draw();
        try
        {
          // This sets the frame pace; an interrupt just ends this wait early and the loop goes on.
          Thread.sleep(frameDelay);
        }
        catch (InterruptedException e)
        {
        }
      }
    }
  }

  private void slowstoproid1(boolean s)
  {
    // The Y test is exact, so the sprite must land on 75 exactly or the stop never fires.
    if (s && roidSprite[0].getY() == 75)
    {
      // fruit_seq needs at least 8 images, since nextInt(8) returns 0 to 7; frames are 81 by 75.
      roidSprite[1].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[1] = 0;
      roidYSpeed[1] = Math.max(roidYSpeed[1], 0);
    }
  }

  private void slowstoproid2(boolean s)
  {
    if (s && roidSprite[2].getY() == 75)
    {
      roidSprite[3].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[2] = 0;
      roidYSpeed[2] = Math.max(roidYSpeed[2], 0);
    }
  }

  private void slowstoproid3(boolean s)
  {
    if (s && roidSprite[4].getY() == 75)
    {
      roidSprite[5].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[3] = 0;
      roidYSpeed[3] = Math.max(roidYSpeed[3], 0);
    }
  }

  private void slowstoproid4(boolean s)
  {
    if (s && roidSprite[6].getY() == 75)
    {
      roidSprite[7].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[4] = 0;
      roidYSpeed[4] = Math.max(roidYSpeed[4], 0);
    }
  }

  private void slowstoproid5(boolean s)
  {
    if (s && roidSprite[8].getY() == 75)
    {
      roidSprite[9].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[5] = 0;
      roidYSpeed[5] = Math.max(roidYSpeed[5], 0);
    }
  }

  private void slowstoproid6(boolean s)
  {
    if (s && roidSprite[10].getY() == 75)
    {
      roidSprite[11].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[6] = 0;
      roidYSpeed[6] = Math.max(roidYSpeed[6], 0);
    }
  }

  private void slowstoproid7(boolean s)
  {
    if (s && roidSprite[12].getY() == 75)
    {
      roidSprite[13].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[7] = 0;
      roidYSpeed[7] = Math.max(roidYSpeed[7], 0);
    }

  }

  private void slowstoproid8(boolean s)
  {
    if (s && roidSprite[14].getY() == 75)
    {
      roidSprite[15].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[8] = 0;
      roidYSpeed[8] = Math.max(roidYSpeed[8], 0);
    }
  }

  private void slowstoproid9(boolean s)
  {
    if (s && roidSprite[16].getY() == 75)
    {
      roidSprite[17].setImage(fruit_seq[r.nextInt(8)], 81, 75);
      roidYSpeed[9] = 0;
      roidYSpeed[9] = Math.max(roidYSpeed[9], 0);
    }
  }


}
