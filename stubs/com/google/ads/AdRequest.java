// Stand-in for the ad service's SDK: no ad network is reached here. Only what the app calls.
package com.google.ads;

/** A request for an ad. */
public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		/**
		 * Only NO_FILL here; the real SDK also has other codes, such as NETWORK_ERROR.
		 */
		NO_FILL
	}
}
