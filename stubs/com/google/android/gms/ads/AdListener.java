// Stand-in for the Google Mobile Ads SDK's AdListener: the app overrides only onAdFailedToLoad, which
// the stand-in ads never call because their loads always succeed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
