package com.zenleto.searchhadeesmuslim;

/**
 * Fixed ad settings, read by More, Viewk, Search and Result when they build their banner.
 */
public class PixConfig {

	private static final boolean showAds = true;

	private static final String MY_AD_ID = "YOUR_ADMOB_PUBLISHER_ID";

	private static final String OEM = "Market";

	public static boolean isShowads() {
		return showAds;
	}

	public static String getAppID() {
		// Yields "/com.zenleto.searchhadeesmuslim_Market" for this package.
		return "/"+PixConfig.class.getPackage().getName()+"_"+OEM;
	}

	public static String getAdId() {
		return MY_AD_ID;
	}

}
