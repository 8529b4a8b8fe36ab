// Stand-in for StartApp's StartAppAd: a show is logged.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartApp", "interstitial shown");
    }
}
