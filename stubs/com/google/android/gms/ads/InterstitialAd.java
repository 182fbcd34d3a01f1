// Stand-in for the ad service's full-screen ad (not the real library): no network. It is loaded
// once loadAd was called; show() unloads it and closes it at once, as if the person closed it,
// writing both to the log under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loaded at once here; the ads library loads asynchronously and needs the ad unit ID set
     * first.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "interstitial shown");
        Log.i("Ads", "interstitial closed");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
