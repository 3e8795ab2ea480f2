/*
 * Loads and shows a single app-open ad, driven by the process lifecycle. The constructor
 * subscribes to activity callbacks and process lifecycle events, then starts the first load. Each
 * later foreground start either shows the loaded ad or starts a new load. appOpenAd holds the
 * loaded ad until it is dismissed or fails to show. isLoadingAd and isShowingAd keep loads and
 * shows from overlapping. currentActivity is the activity the ad is shown over, kept current by
 * the activity callbacks.
 */
package com.selritor.cubephotoframe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. The process lifecycle reaches
 * onStart through AppOpenManager_LifecycleAdapter; the activity callbacks keep the activity that
 * the ad is shown over.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    private final Application application;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the process's first activity starts, so
        // onStart runs once per return to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Loading now gives the ad a chance to be ready by the first foreground start; if it is
        // still loading then, fetchAd simply returns.
        fetchAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * One load at a time, and none while an ad is waiting to be shown.
     */
    public void fetchAd() {
        // For example, if onStart arrives while a request is pending, isLoadingAd is true and no
        // second request is sent.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        Log.d(TAG, "App open ad was loaded.");
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // appOpenAd stays null, so the next foreground start calls fetchAd again
                        // through showAdIfAvailable.
                        Log.d(TAG, loadAdError.getMessage());
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded ad over the current activity. Without one, a load starts for the next
     * time; an ad already on screen is not shown twice.
     */
    private void showAdIfAvailable() {
        // While an ad is on screen, appOpenAd is still set, so this fetchAd returns without
        // loading.
        if (isShowingAd || appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        // The callback is set before show so that the show, dismiss and failure events reach it.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "App open ad showed fullscreen content.");
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "App open ad was dismissed.");
                // The ad must be cleared before fetchAd, which returns early while appOpenAd is
                // non-null.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, adError.getMessage());
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Tracking both started and resumed keeps this pointing at the newest visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The check stops an older activity's destruction from clearing a newer current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
