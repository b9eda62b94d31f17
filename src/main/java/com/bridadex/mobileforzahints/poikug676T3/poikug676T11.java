package com.bridadex.mobileforzahints.poikug676T3;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts an Audience Network banner into a frame and loads it.
 */
public class poikug676T11 {
    Activity activity;

    public static poikug676T11 newInstance(Activity activity) {
        return new poikug676T11(activity);
    }

    private poikug676T11(Activity activity) {
        this.activity = activity;
    }

    public void LoadBannerFbview(FrameLayout frameLayout) {
        AdView adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50); //placement id
        frameLayout.addView(adView);
        adView.loadAd();
    }
}
