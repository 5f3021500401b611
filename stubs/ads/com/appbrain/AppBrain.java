/*
 * Stand-in for the AppBrain ad service, which no registry here serves. It shows no ad: each call
 * the app makes writes one log line naming what was asked, so a run shows it.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
    static final String TAG = "AppBrain";

    private static final Ads ADS = new Ads();

    private AppBrain() {
    }

    public static void initApp(Context context) {
        Log.i(TAG, "initApp");
    }

    public static Ads getAds() {
        return ADS;
    }

    /** The ads that the app asks for. */
    public static final class Ads {
        private Ads() {
        }

        public void showInterstitial(Context context) {
            Log.i(TAG, "showInterstitial");
        }

        public void showOfferWall(Context context) {
            Log.i(TAG, "showOfferWall");
        }
    }
}
