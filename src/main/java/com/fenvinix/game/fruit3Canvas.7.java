package com.fenvinix.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/*
 * Holds the fields used by the fuzzy-roid drawing routine, which animates
 * nine roid sprites by cycling through their frames according to the game
 * timer and the current game flow.
 */
public class fruit3Canvas
{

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

	/** Handle to the fuzzy sprite **/
	private Sprite fuzzysprite;

	/** The game timer variable for active game screens **/
	private int gf2time;

	/** Y location of the top of the screen **/
	public static int screenY;

	/** Stopped status of each roid (10 total) **/
	private boolean[] sstop = new boolean[10];

	/** Graphics handle **/
	Graphics g;

	/**
	 * GameFlow is used to keep track of what type of game screen is being shown;
	 * the fuzzy-roids are drawn only when it is 2.
	 */
	private int GameFlow;

	/** Draws the Fuzzy-Roids at intervals **/
	private void fuzzyroid()
	{
		// Locations of the 9 fuzzy-roids
		int roid1X = 154;
		// Three columns (X 63, 154, 246) by three rows (Y 142, 228, 313) form a 3x3 grid; the Y
		// values are offsets added to screenY when positioned, so the grid scrolls with the
		// screen.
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
			// The frame size is read from the sprite's current frame, so this keeps whatever size
			// the last setImage call left, 81x75 once any other block has run. Sprite.setImage
			// throws IllegalArgumentException if the image's width or height is not a whole
			// multiple of the frame size given.
			fuzzysprite.setImage(fuzzy1pic, fuzzysprite.getWidth(), fuzzysprite
					.getHeight());
			// One shared sprite draws all nine roids, so each block must set the image, then the
			// position, then paint, before the next block changes them again.
			fuzzysprite.setPosition(roid1X, (screenY + roid1Y));
			// Paint order follows block order, so where roids overlap, a later roid is drawn over
			// an earlier one.
			fuzzysprite.paint(g);
		}
		if ((GameFlow == 2) && ((gf2time % 4) == 1) && (gf2time >= 22)
				&& !sstop[0])
		{
			// Each roid has a start threshold on gf2time and draws nothing below it. Roid 1 starts
			// at 22, so at gf2time 22 (22 % 4 = 2) its first visible frame is fuzzy3pic, and at 23
			// it is fuzzy4pic.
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
			// Roid 2 starts at 20 and orders its first four frames differently from roid 1. At
			// gf2time 20 (20 % 4 = 0) it shows fuzzy2pic while roid 1 is still hidden, so
			// neighbouring roids do not animate in step.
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
			// Roid 3 starts at 18 with sstop[2]. Each roid's stopped flag is checked in every one
			// of its blocks, so setting it hides that roid at once regardless of the timer.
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
			// Roid 4 has the lowest threshold (15), so it is the first roid to appear. Start order
			// is 4 at 15, then 3 and 7 at 18, then 2, 5 and 9 at 20, then 6 at 21, 1 at 22, and 8
			// at 23.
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
			// Roid 7 starts on fuzzy3pic at remainder 0, unlike the other roids, which start on
			// fuzzy1pic or fuzzy2pic. At gf2time 18 (18 % 4 = 2) its first visible frame is
			// fuzzy1pic.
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
			// Roid 8 starts last, at 23 (23 % 4 = 3), so its first visible frame is fuzzy4pic.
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
			// Roid 9 uses sstop[8]; only indexes 0 to 8 of the ten-entry sstop array are read
			// here.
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
}
