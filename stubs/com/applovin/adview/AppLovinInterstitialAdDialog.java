// Stand-in for AppLovin's AppLovinInterstitialAdDialog: a show is logged.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovin", "interstitial shown");
    }
}
