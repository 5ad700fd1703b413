/*
 * Clicking the banner frame's second child takes the banner and its image out of the layout. After
 * 9 s of play they are still gone, and after 11 s both are back in the frame.
 */
package com.fenvinix.super8.zhtw.normal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvinix.J2meTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

@RunWith(J2meTestRunner.class)
public class BannerCloseTest {

	@Test
	public void closeButtonHidesTheBannerForTenSeconds() throws Exception {
		ActivityController<MainActivity> c = Play.launch();
		MainActivity._frl.getChildAt(1).performClick();
		assertNull(MainActivity.adView.getParent());
		assertNull(MainActivity.imagead.getParent());
		Play.run(c, 9000);
		assertNull(MainActivity.adView.getParent());
		Play.run(c, 2000);
		assertSame(MainActivity._frl, MainActivity.adView.getParent());
		assertSame(MainActivity._frl, MainActivity.imagead.getParent());
	}
}
