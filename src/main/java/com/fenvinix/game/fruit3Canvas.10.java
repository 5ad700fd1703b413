package com.fenvinix.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class fruit3Canvas {
	public static int screenY;
	private int GameFlow;
	private boolean bluelightchange;
	private int bluelightcount;
	private Image bluelightpic1;
	private Image bluelightpic2;
	private Image bluelightpic3;
	private Image bluelightpic4;
	private Image bluelightpic5;
	private Sprite bluelightsprite;
    private Sprite line1sprite;
    private Sprite line2sprite; 
    private Sprite line3sprite; 
	private int redlightcount;
	private Image redlightpic1;
	private Image redlightpic2;
	private Image redlightpic3;
	private Image redlightpic4;
	private Image redlightpic5;
	private Image redlightpic6;
	private Sprite redlightsprite;	
	private int [] multiplenumber=new int [10];	
	Graphics g ;
//--------------------------	
	//藍燈
	private void bluelightflash()
	 {
	   // Only GameFlow 1, 2 and 4 paint anything; any other value leaves the blue lights dark for
	   // this frame.
	   switch(GameFlow)
	   {
		  // Lights come on in steps as bluelightcount rises: 5 lights the outer pair, 10 adds the
		  // inner pair, and 15 adds the centre. From 20 up all five are already lit, so the 20, 25
		  // and 30 blocks only repaint lights that are already showing.
		  case 1:
		    // each threshold reached paints its lights on top of the earlier ones
		    if (bluelightcount>=5)
		    {
		    	// One sprite is reused for every light. setImage is passed the full image size, so
		    	// each picture is a single frame. setPosition has to come after setImage because
		    	// setImage can move the sprite.
		    	bluelightsprite.setImage(bluelightpic5,bluelightpic5.getWidth(),bluelightpic5.getHeight());
			    // Every y is offset by screenY so the whole layout scrolls together. The lights
			    // share x = 335 and sit 60 apart: 120, 180, 240, 300 and 360.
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
		  // When bluelightchange is true, bluelightcount steps through a chase from 1 to 6: outer
		  // pair, inner pair, centre, inner pair, then the outer pair twice. Any other count
		  // paints nothing.
		  case 2:
			 if (bluelightchange==true)
			 {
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
				   // When bluelightchange is false, only count 1 lights all five, so the lights
				   // blink between all on and all off as the count changes.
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
		  // In GameFlow 4 all five blue lights stay lit no matter what the count is.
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
	   // As with the blue lights, only GameFlow 1, 2 and 4 draw anything here.
	   switch(GameFlow)
	   {
		  // Red lights fill in from both sides as redlightcount rises: 5 lights one light on each
		  // side, 10 lights two on each side, and 15 lights all six. At 20 the same six are simply
		  // drawn again.
		  case 1:
		    // each threshold reached paints its lights on top of the earlier ones
		    if (redlightcount>=5)
		    {
		    	// Pictures 1 to 3 are the left group, near x = 0, and pictures 4 to 6 are the
		    	// right group, near x = 340. Each picture has its own hand-tuned offset.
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
			    // An x of -3 puts this light slightly past the left edge, so a few pixels are
			    // clipped on purpose.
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
		  // In GameFlow 2 the red lights show only while redlightcount is exactly 1, so they flash
		  // on for a single count.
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
      // With no break here, GameFlow 4 runs on into default. That only reaches another break, so
      // nothing else is painted.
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


	// STAR
	private void star()
	 {
	   // Nothing in this method paints unless GameFlow is 4. A nonzero multiplenumber[8] draws all
	   // six straight lines at once.
	   if((GameFlow==4)&&(multiplenumber[8]!=0))
	   {	
          // line1 is drawn at three heights on the left (163, 247 and 334) and line2 at three x
          // positions along the top (87, 181 and 271). Each is one sprite moved between paints.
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
	   // Entries 0 to 2 pick a single line1 row: index 0 is 247, index 1 is 163 and index 2 is
	   // 334. Rows that index 8 already drew are simply painted again.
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

	   // Entries 5 to 7 pick a single line2 column: index 5 is x 87, index 6 is x 181 and index 7
	   // is x 271.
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
	  	   
	   // Entries 3 and 4 share one sprite at the same spot and differ only by mirroring, giving
	   // the two diagonals. If both are set, both get painted.
	   if((GameFlow==4)&&(multiplenumber[3]!=0))
	   {	
		  // The sprite keeps its last transform, so each branch must set its own before painting.
		  // Otherwise index 4 would inherit the mirror left by index 3.
		  line3sprite.setTransform(Sprite.TRANS_MIRROR);
          // setTransform can move the sprite to keep its reference pixel in place, so setPosition
          // has to follow the transform.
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

}
