// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: hears a full-screen ad
// (interstitial, app-open) being shown and dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
