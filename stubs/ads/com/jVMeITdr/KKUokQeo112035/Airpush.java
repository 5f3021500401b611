/*
 * Stand-in for the Airpush ad service, which no registry here serves. It shows no ad: each call
 * the app makes writes one log line naming what was asked, so a run shows it.
 */
package com.jVMeITdr.KKUokQeo112035;

import android.content.Context;
import android.util.Log;

public class Airpush {
    static final String TAG = "Airpush";

    public Airpush(Context context) {
    }

    public void startPushNotification(boolean test) {
        Log.i(TAG, "startPushNotification test=" + test);
    }

    public void startIconAd() {
        Log.i(TAG, "startIconAd");
    }

    public void startSmartWallAd() {
        Log.i(TAG, "startSmartWallAd");
    }
}
