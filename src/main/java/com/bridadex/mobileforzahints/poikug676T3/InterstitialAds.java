/*
 * Wraps one interstitial that starts loading when it is built and loads again after each close.
 * takeAction shows the ad when one is loaded and runs the caller's action once the ad closes. With
 * no ad loaded, it runs the action at once.
 */
package com.bridadex.mobileforzahints.poikug676T3;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial gate: shows a loaded ad before an action, or runs the action at once when none is
 * loaded.
 */
public class InterstitialAds {
    InterstitialAd interstitialAd;
    /**
     * Set only when an ad is shown, and read in onAdClosed.
     */
    ActionListener actionListener;

    public static InterstitialAds newInstance(Activity activity) {
        return new InterstitialAds(activity);
    }

    private InterstitialAds(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712"); //test interstitial id
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading again before the callback lets a later takeAction show a new ad.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                actionListener.onDone();
            }
        });
        // Loading is asynchronous, so a takeAction that comes before loading finishes runs the
        // action directly.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void takeAction(ActionListener actionListener) {
        if (interstitialAd.isLoaded()) {
            this.actionListener = actionListener;
            interstitialAd.show();
        } else {
            actionListener.onDone();
        }
    }

    public interface ActionListener {
        void onDone();
    }
}
