// Stand-in for the ad service's SDK: no ad network is reached here. Only what the app calls.
package com.google.ads;

/** A banner's size in density-independent pixels. */
public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
