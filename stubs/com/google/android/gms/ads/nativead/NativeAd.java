// Stand-in for the Google Mobile Ads SDK's NativeAd: a native test ad whose texts say plainly that it
// is a test ad ("Test Ad 3"); no icon, price or store; a fixed star rating.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    private static int count;

    private final int number;

    /** Made by the stand-in AdLoader; each ad gets the next number. */
    public NativeAd() {
        number = ++count;
    }

    public String getHeadline() {
        return "Test Ad " + number;
    }

    public String getBody() {
        return "This is test ad " + number + ", not a real advertisement.";
    }

    public String getCallToAction() {
        return "Test";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
