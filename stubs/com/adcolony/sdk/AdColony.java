/*
 * Stand-in for the AdColony ad SDK, which no registry here serves. No ad server and no network:
 * once configure has run, a request fills at once with a new, unexpired interstitial; before it,
 * the request is not filled.
 */
package com.adcolony.sdk;

import android.content.Context;

public class AdColony {
    private static boolean configured;

    public static boolean configure(Context context, AdColonyAppOptions options, String appId) {
        // The context, options and app id are ignored here; the real SDK uses them to set up ad
        // serving.
        configured = true;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (configured) {
            listener.onRequestFilled(new AdColonyInterstitial(zoneId));
        } else {
            listener.onRequestNotFilled(new AdColonyZone());
        }
        return configured;
    }
}
