package com.bth.studio;

import android.app.Activity;
import android.view.ViewGroup;

import unnamed.AdCallback;

/**
 * Stand-in for the ad library, which can't be had here: it loads and shows no ad. With no
 * interstitial to show, showInterstitial goes straight on to the callback.
 */
public class BroadcastProcess {

    public static void loadInterstitial(Activity activity, String admobUnitId, String facebookPlacementId) {
    }

    public static void showInterstitial(AdCallback callback) {
        callback.onFinished();
    }

    public static void loadBanner(Activity activity, ViewGroup container, String facebookPlacementId, String admobUnitId) {
    }
}
