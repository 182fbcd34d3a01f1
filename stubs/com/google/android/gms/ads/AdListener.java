// Stand-in for the ad service's listener (not the real library): only the callback the app uses.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
