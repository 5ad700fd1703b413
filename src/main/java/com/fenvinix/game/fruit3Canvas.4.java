package com.fenvinix.game;
import javax.microedition.lcdui.game.Sprite;

public class fruit3Canvas
  {
	  private scoreRecord record;

	  private int releaseX;
	  private int releaseY;
	  private int dragY;
	  private int dragX;
	  private int pointX;
	  private int pointY;
	  KeyCodeSet kcs;
	  
	  private int gameFlowTemp=0;
	  private boolean isGamePause;
	  
	  private Sprite[] betnumber=new Sprite[9];
	  private int bnumber;
	  private int betnumberpic;
	  private int betmoney;
	  
	  private Sprite[] roidSprite=new Sprite[18];
	  private int[] roidYSpeed=new int[10];
	  private int[] roidrecord=new int[9];
	  
	  private int r7count;
	  private int paymoney;
	  
	  private Sprite button1sprite;
	  private Sprite button2sprite;
	  private Sprite button3sprite;
	  private Sprite button4sprite;
	  private Sprite button5sprite;
	  private Sprite button6sprite;
	  private Sprite startexitnosprite;
	  private Sprite startexityessprite;
	  private Sprite optionsprite1;
	  private Sprite optionsprite2;
	  private Sprite optionsprite3;
	  
	  private boolean bonuson;
	  private boolean button1;
	  private boolean button2;
	  private boolean button3;
	  private boolean nobeton;	  
	  private boolean nomoneyon;
	  private boolean[] sstop=new boolean[10];
	  private int gf2time;
	  private int gf4time;
	  private boolean button5;
	  private int pressTimeCount;
	  private short button1time;
	  private short button2time;
	  private short button3time;
	  private int multiplenumber[]=new int[10];
	  
	  private int squarelightcount;
	  private int redlightcount;
	  private int bluelightcount;
	  private int numberlightcount;
	  private int fruitlightcount;
	  private short userchoose;
	  
	  private int nowmoney;
	  private int bonusmoney;	  
	  private int bonus;
	  private int GameFlow;
	  private float Volume;
	  private byte VolumeValue;
	  private short option;

	  // Handles touch input according to the current game flow, then clears the pointer state.
	  private void pointerWork() {
		  pointX = KeyCodeSet.pointPX;
		  pointY = KeyCodeSet.pointPY;
		  releaseX = KeyCodeSet.releaseRX;
		  releaseY = KeyCodeSet.releaseRY;
		  dragX = KeyCodeSet.dragDX;
		  dragY = KeyCodeSet.dragDY;
	  
		  pressTimeCount++;
		  // This counter rises once per call and gates every touch with the ">= 5" test. The first
		  // four calls after a reset to 0 ignore taps, whether the reset comes from the wrap at
		  // 1000 or from resuming from pause.
		  if (pressTimeCount >= 1000) {
			  pressTimeCount = 0;
		  }
		  if (GameFlow == 1) {
			  if ((pointX > 140) && (pointX < 235) && (pointY > 540) && (pointY < 570) && (pressTimeCount >= 5)) {
				  System.out.println("說明");
				  // The option value cycles 0..3. A value of 3 is normal play, and any other value
				  // means a help page is showing. Outside value 3, the game buttons only set
				  // option back to 3 and do nothing else.
				  option = (short)(option + 1);
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite1.setVisible(true);
			  } else if ((pointX > 0) && (pointX < 95) && (pointY > 540) && (pointY < 575) && (pressTimeCount >= 5)) {
				  System.out.println("音量調整");
				  if (option == 3) {
					  nobeton = false;
					  // Volume has six steps. A VolumeValue of 0..5 maps to 0.0..1.0 in steps of
					  // 0.2, and one more tap after 5 wraps to silence.
					  VolumeValue = (byte)(VolumeValue + 1);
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
					  // The player may not exist yet, so the volume is only pushed when it does.
					  // The stored value still changes either way.
					  if (KeyCodeSet.mp != null) {
						  KeyCodeSet.mp.setVolume(Volume);
					  }
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > 290) && (pointX < 360) && (pointY > 540) && (pointY < 570) && (pressTimeCount >= 5)) {
				  System.out.println("離開遊戲");
				  if (option == 3) {
					  nobeton = false;
					  
					  // The ad is removed before the VM is terminated. After System.exit nothing
					  // else here runs.
					  removeAd();
			
					  System.exit(0);
				  }
				  if (option != 3) {
					  option = 3;
				  }
			  } else if ((pointX > this.button4sprite.getX()) && (pointX < this.button4sprite.getX() + this.button4sprite.getWidth()) && (pointY > this.button4sprite.getY()) && (pointY < this.button4sprite.getY() + this.button4sprite.getHeight()) && (pressTimeCount >= 5)) {
				  System.out.println("4單壓");
				  if (option == 3) {
					  nobeton = false;
					  // A frame of 9 in slot 8 means every slot is at the cap, a total of 72.
					  // Pressing a bet button then refunds the whole bet and clears all slots
					  // instead of betting more.
					  if (this.betnumber[8].getFrame() != 9) {
						  if (nowmoney != 0) {
							  midiClose();
							  playbetonemusic();
							  button4sprite.setFrame(1);
							  nowmoney--;
							  nowmoney = Math.max(nowmoney, 0);
							  if (bnumber == 8) {
								  betnumberpic++;
								  betnumberpic = Math.min(betnumberpic, 9);
							  }
							  // The slot cursor bnumber runs 1..8. After slot 8 it wraps back to
							  // slot 1, and the level betnumberpic rises by one, capped at 9. So
							  // the ninth single bet turns slot 1 into frame 2 and the total
							  // becomes 9.
							  if (bnumber % 8 == 0) {
								  bnumber = 0;
							  }
							  bnumber++;
							  bnumber = Math.min(bnumber, 8);
							  betnumber[bnumber].setFrame(betnumberpic);
							  // The bet total is the sum of the frames of betnumber[1..8]. Index 0
							  // is never counted. For example, eight single bets give eight frames
							  // of 1, so the total is 8.
							  betmoney = (betnumber[1].getFrame() + betnumber[2].getFrame() + betnumber[3].getFrame() + betnumber[4].getFrame() + betnumber[5].getFrame() + betnumber[6].getFrame() + betnumber[7].getFrame() + betnumber[8].getFrame());
							  kcs.userkeyCode = 0;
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
			  } else if ((pointX > this.button6sprite.getX()) && (pointX < this.button6sprite.getX() + this.button6sprite.getWidth()) && (pointY > this.button6sprite.getY()) && (pointY < this.button6sprite.getY() + this.button6sprite.getHeight()) && (pressTimeCount >= 5)) {
				  System.out.println("6壓8");
				  if (option == 3) {
					  nobeton = false;
					  if (betnumber[8].getFrame() != 9) {
						  if (nowmoney != 0) {
							  if (nowmoney >= 8) {
								  midiClose();
								  playbetallmusic();
								  button6sprite.setFrame(1);
								  // The bet-all charge is 8, but never more than what is left to
								  // reach 72. For example, with a bet of 66 it charges 6.
								  if (betmoney <= 64) {
									  nowmoney -= 8;
									  nowmoney = Math.max(nowmoney, 0);
								  } else if (betmoney > 64) {
									  nowmoney -= (72 - betmoney);
									  nowmoney = Math.max(nowmoney, 0);
								  }
								  // Slots after the cursor take the current level and slots up to
								  // the cursor take the next level. Every slot therefore rises by
								  // one while bnumber stays where it is.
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
								  // With fewer than 8 credits, all remaining credits go into the
								  // bet. The fill wraps to slot 1 at the next level when it passes
								  // slot 8. For example, with bnumber 6 and 5 credits, slots 7 and
								  // 8 are filled, then slots 1 to 3.
								  if (8 - bnumber >= nowmoney) {
									  for (int i = bnumber + 1; i <= bnumber + nowmoney; i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
								  } else if (8 - bnumber < nowmoney) {
									  for (int i = bnumber + 1; i <= 8; i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
									  betnumberpic++;
									  for (int i = 1; i <= nowmoney; i++) {
										  betnumber[i].setFrame(betnumberpic);
									  }
								  }
								  betmoney += nowmoney;
								  nowmoney = 0;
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
			  } else if ((pointX > this.button5sprite.getX()) && (pointX < this.button5sprite.getX() + this.button5sprite.getWidth()) && (pointY > this.button5sprite.getY()) && (pointY < this.button5sprite.getY() + this.button5sprite.getHeight()) && (pressTimeCount >= 5)) {
				  System.out.println("5啟動");
				  if (option == 3) {
					  // Pressing start toggles nobeton whatever the bet is. The spin only starts,
					  // moving to GameFlow 2, when some bet has been placed.
					  if (nobeton) {
						  nobeton = false;
					  } else {
						  nobeton = true;
					  }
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
			  } else if ((pointX > this.optionsprite1.getX()) && (pointX < this.optionsprite1.getX() + this.optionsprite1.getWidth()) && (pointY > this.optionsprite1.getY()) && (pointY < this.optionsprite1.getY() + this.optionsprite1.getHeight()) && (pressTimeCount >= 5) && (this.optionsprite1.isVisible() == true)) {
				  System.out.println("在說明畫面中點擊說明畫面回遊戲1");
				  option = (short)(option + 1);
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite2.setVisible(true);
				  optionsprite1.setVisible(false);
			  } else if ((pointX > this.optionsprite2.getX()) && (pointX < this.optionsprite2.getX() + this.optionsprite2.getWidth()) && (pointY > this.optionsprite2.getY()) && (pointY < this.optionsprite2.getY() + this.optionsprite2.getHeight()) && (pressTimeCount >= 5) && (this.optionsprite2.isVisible() == true)) {
				  System.out.println("在說明畫面中點擊說明畫面回遊戲2");
				  option = (short)(option + 1);
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite3.setVisible(true);
				  optionsprite2.setVisible(false);
			  } else if ((pointX > this.optionsprite3.getX()) && (pointX < this.optionsprite3.getX() + this.optionsprite3.getWidth()) && (pointY > this.optionsprite3.getY()) && (pointY < this.optionsprite3.getY() + this.optionsprite3.getHeight()) && (pressTimeCount >= 5) && (this.optionsprite3.isVisible() == true)) {
				  System.out.println("在說明畫面中點擊說明畫面回遊戲3");
				  option = (short)(option + 1);
				  if (option > 3) {
					  option = 0;
				  }
				  optionsprite3.setVisible(false);
				  optionsprite1.setVisible(true);
			  }
		  } else if (GameFlow == 2) {
			  if ((pointX > 0) && (pointX < 95) && (pointY > 540) && (pointY < 575) && (pressTimeCount >= 5)) {
				  VolumeValue = (byte)(VolumeValue + 1);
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
			  } else if ((pointX > this.button1sprite.getX()) && (pointX < this.button1sprite.getX() + this.button1sprite.getWidth()) && (pointY > this.button1sprite.getY()) && (pointY < this.button1sprite.getY() + this.button1sprite.getHeight()) && (pressTimeCount >= 5)) {
				  // Stop buttons are ignored until gf2time reaches 25, which gives the reels time
				  // to spin. A speed of 50 marks a reel group still spinning, so a group that has
				  // already stopped is not re-stopped.
				  if (gf2time >= 25) {
					  button1 = true;
					  button5 = false;
					  // Button1 owns speeds 4..6, sprites 6..11 and stop flags 3..5. In each
					  // sprite pair, the odd sprite is placed directly above the even one at the
					  // reset row.
					  if ((roidYSpeed[4] == 50) && (roidYSpeed[5] == 50) && (roidYSpeed[6] == 50)) {
						  int i = 6;
						  for (int j = 7; i < 11; j += 2) {
							  roidSprite[i].setPosition(81, 83);
							  roidSprite[j].setPosition(81, 83 - roidSprite[j].getHeight());
							  i += 2;
						  }
						  int[] speeds = roidYSpeed;
						  int first = 4;
						  speeds[first] = 0;
						  speeds[(first + 1)] = 0;
						  speeds[(first + 2)] = 0;
						  sstop[3] = true;
						  sstop[4] = true;
						  sstop[5] = true;
					  }
				  }
			  } else if((pointX>button2sprite.getX())&&(pointX<button2sprite.getX()+button2sprite.getWidth())&&(pointY>button2sprite.getY())&&(pointY<button2sprite.getY()+button2sprite.getHeight())&&(pressTimeCount>=5)){
                 if(gf2time>=25){
			        button2=true;
			        button5=false;
			      // Button2 owns speeds 1..3, sprites 0..5 and stop flags 0..2.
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
              if(gf2time>=25){
	                  button3=true;
	                  button5=false;	  
				  // Button3 owns speeds 7..9, sprites 12..17 and stop flags 6..8.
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
            	  if(gf2time>=25){
            	      button5=false;  
            	      // Stopping all reels marks all three stop buttons as pressed, but only when
            	      // none was pressed individually first.
            	      if((!(button1))&&(!(button2))&&(!(button3)))
            	      {button1=button2=button3=true;}
				      // Only one reel from each group is checked here. The group is stopped as a
				      // whole only if all three sampled reels are still at speed 50.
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
            if((pointX>0)&&(pointX<95)&&(pointY>540)&&(pointY<575)&&(pressTimeCount>=5)){
            	  if(option==3){
              VolumeValue=(byte)(VolumeValue+1);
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
		      if(option==3){
			      option=1;
              }else if(option!=3){
            	  option=3;
              }
            }else if((pointX>1)&&(pointX<361)&&(pointY>1)&&(pointY<540)&&(pressTimeCount>=5)){
			      if(option==3){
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
				      for(int i=0,j=1;i<18;i=i+2,j=j+2){
				          roidSprite[i].setPosition(81, 75);
				      }
				      for(int i=0;i<9;i++){
					      roidrecord[i]=0;
				      }
				      // The jackpot pool grows by 30% of the bet, truncated toward zero. For
				      // example, a bet of 10 adds 3, and a bet of 3 adds 0.
				      bonus=(int)(betmoney*0.30);
				      bonusmoney+=bonus;
				      paymoney=0;	
				      // The balance is saved before the repeat bet is deducted. The stored value
				      // therefore includes the credits that are about to be staked again.
				      record.savenowmoney(nowmoney);
				      // The previous bet is kept and charged again when the player can afford it.
				      // Otherwise the bet display is cleared.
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
			      if(option!=3){
			    	  option=3;
			      }
            }
          }else if(GameFlow==5) {
        	  // Choosing yes restarts with 300 credits and clears the bet without refunding it.
        	  // The 30% of the old bet still goes into the jackpot pool.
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
              userchoose=1;
    		  nowmoney=300;
			  record.savenowmoney(nowmoney);		  
        	  removeAd();
			  System.exit(0);
        	  }
          }else if((GameFlow==13)&&(pointX!=0)&&(pointY!=0)&&(pressTimeCount>=5)){
        	  // Any touch while paused resumes the saved game flow
        	  System.out.println("In gameFlow==13");
        	  // Resetting the counter keeps the tap that resumed the game from also counting as a
        	  // press in the restored flow.
        	  GameFlow=gameFlowTemp;
        	  System.out.println("---gameFlow: "+GameFlow);
        	  System.out.println("---gameFlowTemp: "+gameFlowTemp);
    		  isGamePause=false; 
    		  pressTimeCount=0;
        	  
          }
	      // The pointer state is cleared after every call. One tap is therefore handled once and
	      // not again on the next call.
	      kcs.resetPointKey();
      }
  }
