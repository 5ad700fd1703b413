/*
 * Stand-in for the intowow ad SDK's entry point: no ad server can be reached here, so a requested
 * splash ad only ever fails to load. Not the real SDK.
 */
package com.intowow.sdk;

import android.app.Activity;
import android.content.Context;

public class I2WAPI {

	public static void init(Context context) {
	}

	public static void onActivityResume(Context context) {
	}

	public static void onActivityPause(Context context) {
	}

	public static SplashAD requesSingleOfferAD(Activity activity, String placement) {
		return new SplashAD();
	}
}
