package kiwi.database.newsprite;

import javax.microedition.lcdui.Graphics;

/**
 * A screen effect run on each paint by NewSprite.screenVibrate until it reports it is over.
 */
public interface ScreenData {
	/**
	 * Draws one step of the effect on the current paint's Graphics.
	 */
	void run(Graphics g);

	boolean isover();
}
