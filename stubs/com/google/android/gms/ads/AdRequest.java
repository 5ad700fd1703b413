/*
 * Stand-in for the Google Mobile Ads request: carries nothing, as no ad server is reached. Not the
 * real SDK.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
