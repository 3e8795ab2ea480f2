// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a test interstitial. load() always
// succeeds, posted to the main looper; show() is the stand-in's FullScreenTestAd.show.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenTestAd;

public abstract class InterstitialAd extends FullScreenTestAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd() {
        }));
    }
}
