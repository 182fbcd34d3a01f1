/*
 * Screen for the fourteenth and last home-list topic; all it displays comes from
 * jeevavyvidyam_lay, set in onCreate.
 */
package com.galsalix.app.gk.biology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Only inflates its layout; it keeps no state and has no ad or list handling.
 */
public class Jeevavyvidyam extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeevavyvidyam_lay);
    }
}
