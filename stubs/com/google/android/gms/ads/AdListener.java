// Stand-in for Google Mobile Ads (an ad service): ad events for an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
