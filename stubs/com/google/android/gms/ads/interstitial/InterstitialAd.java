// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a test interstitial. load() succeeds
// while the device has a connected network and fails with a network error without one, posted to
// the main looper; show() is the stand-in's FullScreenTestAd.show.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenTestAd;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd extends FullScreenTestAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loadCallback.onAdLoaded(new InterstitialAd() {
                });
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error.", "com.google.android.gms.ads"));
            }
        });
    }
}
