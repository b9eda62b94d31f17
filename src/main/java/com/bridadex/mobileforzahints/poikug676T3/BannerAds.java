/*
 * Creates an Audience Network banner of the 50-dp height size for the given activity, adds it to a
 * frame the caller supplies and starts loading it.
 */
package com.bridadex.mobileforzahints.poikug676T3;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts an Audience Network banner into a frame and loads it.
 */
public class BannerAds {
    Activity activity;

    public static BannerAds newInstance(Activity activity) {
        return new BannerAds(activity);
    }

    private BannerAds(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call adds a new banner view, so calling it twice on one frame leaves two banners in it.
     */
    public void LoadBannerFbview(FrameLayout frameLayout) {
        AdView adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50); //placement id
        frameLayout.addView(adView);
        adView.loadAd();
    }
}
