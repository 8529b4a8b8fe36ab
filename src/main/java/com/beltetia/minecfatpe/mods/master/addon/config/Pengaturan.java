package com.beltetia.minecfatpe.mods.master.addon.config;

/**
 * The app's settings. PENGATURAN_IKLAN chooses the interstitial network: "1" and "AF" AdMob,
 * "2" Facebook Audience Network, "3" StartApp, "4" AppLovin, "5" Unity, "6" Appodeal,
 * "7" AppLovin MAX.
 */
public class Pengaturan {

    // "|"-separated keywords: a skin whose name holds one of them promotes instead of opening
    public static String CONTAINS_TXT_PROMOTE = "addon|promo";
    public static String DESK_PROMOTE = "Try our new addon app!";
    public static String LINK_ADSLIST_PROMOTE_SKIN = "https://play.google.com/store/apps/developer?id=Beltetia";

    public static String PENGATURAN_IKLAN = "1";
    // every interval-th click shows an interstitial; counter counts the clicks since the last one
    public static int counter = 1;
    public static int interval = 3;

    public static String ADMOB_INTER = "admob-interstitial";
    public static String FAN_INTER = "fan-interstitial";
    public static String BABE_UNITYADS = "unity-game";
    public static String BABE_IDPLACEMENT_INT_UNITY = "unity-interstitial";
    public static String BABE_INT_APPLOVINMAX = "max-interstitial";
    public static String BABE_TEST_APPODEAL = "true";
    public static String BABE_ID_APPODEAL = "appodeal-app";
}
