/*
 * Stand-in for the AdColony SDK's interstitial (see AdColony): it never expires, and show only
 * writes one log line, since there is no ad to display.
 */
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {
    private final String zoneId;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean show() {
        Log.i("AdColony", "Showing interstitial for zone " + zoneId);
        return true;
    }
}
