// Stand-in for the ad service's banner (not the real library): no network; a loaded banner is a
// grey strip, and loading it writes one line to the log under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        Log.i("Ads", "banner loaded");
    }

    /**
     * Empty here, whereas the ads library's pause, resume and destroy act on the banner.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
