/*
 * Stand-in for the Google Mobile Ads banner size: only the banner's 320x50 dp. Not the real SDK.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
