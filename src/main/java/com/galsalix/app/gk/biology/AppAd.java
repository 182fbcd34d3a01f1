/*
 * Hosts one banner for the screen's lifetime: onCreate must set the layout before looking the
 * banner up, since the view lives in that layout, and each lifecycle callback then hands off to
 * the banner before calling the superclass.
 */
package com.galsalix.app.gk.biology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shown when back leaves the home screen: a banner ad, loaded, paused, resumed and destroyed
 * with this screen.
 */
public class AppAd extends AppCompatActivity {
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_ad_lay);
        adView = (AdView) findViewById(R.id.adView);
        // A default request with nothing added; the load begins as soon as the screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
