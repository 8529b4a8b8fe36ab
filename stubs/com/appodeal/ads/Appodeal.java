// Stand-in for Appodeal: initialize makes the interstitial ready, a show is logged.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    private static boolean loaded;

    public static void setTesting(boolean testing) {
    }

    public static void setLogLevel(com.appodeal.ads.utils.Log.LogLevel level) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        loaded = true;
    }

    /**
     * Ignores adType, unlike Appodeal: after initialize every type reads as loaded.
     */
    public static boolean isLoaded(int adType) {
        return loaded;
    }

    public static void show(Activity activity, int adType) {
        Log.i("Appodeal", "interstitial shown");
    }
}
