// Stand-in for the ad service's SDK: no ad network is reached here. Only what the app calls.
package com.google.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
