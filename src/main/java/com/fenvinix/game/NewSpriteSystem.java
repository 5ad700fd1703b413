/*
 * Loads an image resource into a Sprite in one of three ways: frames from a column and row count,
 * frames of a given size, or one frame of the whole image. Each method clears tempSprite first and
 * only logs a failure, so a failed load returns null.
 */
package com.fenvinix.game;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class NewSpriteSystem {
	
	Sprite tempSprite;
	Image tempImage;
	
	public Sprite MakeSprite(String ImgPath, int cols, int rows) {
		try {
			tempSprite = null;
			tempImage = Image.createImage(ImgPath);			
			// E.g. a 300x100 image with 3 columns and 1 row gives 100x100 frames; zero columns
			// throws and yields null.
			tempSprite = new Sprite(tempImage,tempImage.getWidth()/cols,tempImage.getHeight()/rows);				
			tempImage = null;

		} catch (Exception e) {
			System.out.print("Make " + ImgPath + " Image Error MSG=");
			e.printStackTrace();
		}
		return tempSprite;
	}
	
	public Sprite MakeSprite(int width,int height,String ImgPath) {
		try {
			tempSprite = null;
			tempImage = Image.createImage(ImgPath);
			int tempx = 0,tempy = 0;
			// Zero or negative sizes fall back to the image's full width or height.
			if(width<=0){
				tempx = tempImage.getWidth();
			}else{
				tempx = width;
			}
			if(height<=0){
				tempy = tempImage.getHeight();
			}else{
				tempy = height;
			}
			
			tempSprite = new Sprite(tempImage,tempx,tempy);				
			tempImage = null;
		} catch (Exception e) {
			System.out.print("Make " + ImgPath + " Image Error MSG=");
			e.printStackTrace();
		}
		return tempSprite;
	}

	
	public Sprite MakeSprite(String ImgPath) {
		try {
			tempSprite = null;
			tempImage = Image.createImage(ImgPath);			
			tempSprite = new Sprite(tempImage);				
			tempImage = null;
		} catch (Exception e) {
			System.out.println("Make " + ImgPath + " Image Error MSG=");
			e.printStackTrace();
		}
		return tempSprite;
	}

	
}
