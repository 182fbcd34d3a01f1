/*
 * Shows a scrollable list of fourteen numbered chapter titles, each opening its own topic screen,
 * with a banner ad and an occasional full-screen interstitial ad. onCreate loads both ads, fills
 * the list and installs one click handler. For thirteen of the fourteen rows, that handler points
 * the single interstitial's close listener at the chosen screen and reads a tap counter from the
 * activity's private preferences. It then either shows the interstitial or starts the screen at
 * once, and saves the incremented counter. The options menu shares, rates, opens outside pages,
 * shows an about dialog or exits, and the lifecycle methods pause, resume and release the ads.
 */
package com.galsalix.app.gk.biology;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the list and both ad objects as fields so the click listener, menu handler and lifecycle
 * callbacks can all reach the same instances created in onCreate.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate with one row per title; a row's position picks the destination in the
     * click switch.
     */
    ListView lv;
    /**
     * Banner taken from the layout; onPause, onResume and onDestroy check it for null before use.
     */
    AdView adView;

    /**
     * One interstitial shared by every ad-gated row; each tap replaces its listener, so only the
     * most recently tapped row's screen is started when the ad closes. onDestroy sets it to null.
     */
    InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),AppAd.class));
        finish();
    }

    /**
     * The content view must be set before any findViewById call. adRequest2 is final so the
     * anonymous close listeners below can capture it and reuse it to reload the interstitial.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
         // The interstitial starts loading right away so it has time to be ready by the first tap
         // whose counter value calls for it.
         interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
        // This first request is used only for the initial interstitial load.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        lv = (ListView) findViewById(R.id.list);
        adView = (AdView) findViewById(R.id.adView);
         // Built for the banner, but every onAdClosed below also passes this same request to
         // reload the interstitial.
         final AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest2);
        // The order of these titles must match the case numbers in the click switch: index 0 opens
        // Kanam, index 1 Poshana, and so on up to index 13, Jeevavyvidyam.
        String [] values = {
                "1.కణం",
                "2.పోషణ",
                "3.జీర్ణ వ్యవస్థ",
                "4.కిరణజన్య సంయోగక్రియ",
                "5.శ్వాసక్రియ",
                "6.ప్రసరణ",
                "7.విసర్జన క్రియ",
                "8.నియంత్రణ సమన్వయము ",
                "9.ప్రత్యుత్పత్తి",
                "10.జన్యు-అనువంశికత",
                "11.పర్యావరణం-కాలుష్యం",
                "12.ఆవరణ వ్యవస్థ",
                "13.వ్యాధులు",
                "14.జీవ వైవిధ్యం"


        };
         // simple_list_item_1 with text1 as the target view shows each string as a single line of
         // text.
         ArrayAdapter<String> adapter=new ArrayAdapter<String>(this
                 ,android.R.layout.simple_list_item_1,android.R.id.text1,values);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The switch has no default, so a position outside 0 to 13 would do nothing; the
                // array has exactly fourteen entries, matching cases 0 to 13.
                switch (position)
                {
                    // Row 0 sets the pattern for the ad-gated rows: build the intent, set the
                    // close listener, then choose between showing the ad and opening the screen
                    // directly.
                    case 0:
                        final Intent intent = new Intent(MainActivity.this, Kanam.class);
                        // The listener is set before any show. If the ad is displayed, the screen
                        // is started only once the ad is closed, not while it is on screen.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Reloading before starting the screen fetches a fresh ad while
                                // the user reads the topic, so one can be ready for the next ad
                                // turn.
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent);
                            }
                        });
                        // every third opening shows the interstitial first
                        SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
                        // All thirteen ad-gated rows read and write this same key, so the count
                        // runs across rows, not per row. The default of 1 means a fresh install
                        // reads 1 on its first tap.
                        int noOfTimes = mPrefs.getInt("one", 1);
                        // With the stored value starting at 1, successive taps read 1, 2, 3, 4, 5,
                        // 6, and the ad branch is taken at 3 and 6, since only multiples of three
                        // leave no remainder.
                        if (noOfTimes % 3 == 0)
                        {
                            // If the ad has not finished loading, the screen opens without it. The
                            // counter still advances below, so a missed chance at 3 is not retried
                            // until 6.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent);
                            }
                        }
                        else
                        {
                            startActivity(intent);
                        }

                        // The increment and save run on every path, including when the ad is shown
                        // and the screen is still pending. apply writes in the background, which
                        // is enough since the value is read again only on the next tap.
                        noOfTimes++;
                        mPrefs.edit().putInt("one", noOfTimes).apply();
                        break;
                    case 1:
                        // Row 1 starts its screen directly: it neither touches the interstitial
                        // listener nor reads or bumps the shared counter, so taps on it do not
                        // count toward the next ad.
                        startActivity(new Intent(MainActivity.this, Poshana.class));
                        break;
                    case 2:
                         // This case and each later one repeat the row 0 pattern with their own
                         // final intent, which the anonymous listener captures; only the
                         // destination class differs.
                         final Intent intent2 = new Intent(MainActivity.this, Jeerna.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent2);
                            }
                        });
                        SharedPreferences mPrefs2 = getPreferences(MODE_PRIVATE);
                        int noOfTimes2 = mPrefs2.getInt("one", 1);
                        if (noOfTimes2 % 3 == 0)
                        {

                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();
                            } else {
                                startActivity(intent2);
                            }
                        }
                        else
                        {
                            startActivity(intent2);
                        }
                        noOfTimes2++;
                        mPrefs2.edit().putInt("one", noOfTimes2).apply();
                        break;
                    case 3:
                         final Intent intent3 = new Intent(MainActivity.this, Kijasankri.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent3);
                            }
                        });
                        SharedPreferences mPrefs3 = getPreferences(MODE_PRIVATE);
                        int noOfTimes3 = mPrefs3.getInt("one", 1);
                        if (noOfTimes3 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent3);
                            }
                        } else {
                            startActivity(intent3);
                        }
                        noOfTimes3++;
                        mPrefs3.edit().putInt("one", noOfTimes3).apply();
                        break;
                    case 4:
                         final Intent intent4 = new Intent(MainActivity.this, Shwasa.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent4);
                            }
                        });
                        SharedPreferences mPrefs4 = getPreferences(MODE_PRIVATE);
                        int noOfTimes4 = mPrefs4.getInt("one", 1);
                        if (noOfTimes4 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent4);
                            }
                        } else {
                            startActivity(intent4);
                        }
                        noOfTimes4++;
                        mPrefs4.edit().putInt("one", noOfTimes4).apply();
                        break;
                    case 5:
                         final Intent intent5 = new Intent(MainActivity.this, Prasarana.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent5);
                            }
                        });
                        SharedPreferences mPrefs5 = getPreferences(MODE_PRIVATE);
                        int noOfTimes5 = mPrefs5.getInt("one", 1);
                        if (noOfTimes5 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent5);
                            }
                        } else {
                            startActivity(intent5);
                        }
                        noOfTimes5++;
                        mPrefs5.edit().putInt("one", noOfTimes5).apply();
                        break;
                    case 6:
                         final Intent intent6 = new Intent(MainActivity.this, Visarjana.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent6);
                            }
                        });
                        SharedPreferences mPrefs6 = getPreferences(MODE_PRIVATE);
                        int noOfTimes6 = mPrefs6.getInt("one", 1);
                        if (noOfTimes6 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent6);
                            }
                        } else {
                            startActivity(intent6);
                        }
                        noOfTimes6++;
                        mPrefs6.edit().putInt("one", noOfTimes6).apply();
                        break;
                    case 7:
                        final Intent intent7 = new Intent(MainActivity.this, Niyantrana.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent7);
                            }
                        });
                        SharedPreferences mPrefs7= getPreferences(MODE_PRIVATE);
                        int noOfTimes7 = mPrefs7.getInt("one", 1);

                        if (noOfTimes7 % 3 == 0)
                        {
                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();
                            } else {
                                startActivity(intent7);
                            }
                        }
                        else
                        {
                            startActivity(intent7);
                        }
                        noOfTimes7++;
                        mPrefs7.edit().putInt("one", noOfTimes7).apply();
                        break;
                    case 8:
                        final Intent intent8 = new Intent(MainActivity.this, Pratyutpatti.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent8);
                            }
                        });
                        SharedPreferences mPrefs8 = getPreferences(MODE_PRIVATE);
                        int noOfTimes8 = mPrefs8.getInt("one", 1);
                        if (noOfTimes8 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent8);
                            }
                        } else {
                            startActivity(intent8);
                        }
                        noOfTimes8++;
                        mPrefs8.edit().putInt("one", noOfTimes8).apply();
                        break;
                    case 9:
                        final Intent intent9 = new Intent(MainActivity.this, Anuvamsikata.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent9);
                            }
                        });
                        SharedPreferences mPrefs9 = getPreferences(MODE_PRIVATE);
                        int noOfTimes9 = mPrefs9.getInt("one", 1);
                        if (noOfTimes9 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent9);
                            }
                        } else {
                            startActivity(intent9);
                        }
                        noOfTimes9++;
                        mPrefs9.edit().putInt("one", noOfTimes9).apply();
                        break;
                    case 10:
                       final Intent intent10 = new Intent(MainActivity.this, Paryavaranam.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent10);
                            }
                        });
                        SharedPreferences mPrefs10 = getPreferences(MODE_PRIVATE);
                        int noOfTimes10 = mPrefs10.getInt("one", 1);
                        if (noOfTimes10 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent10);
                            }
                        } else {
                            startActivity(intent10);
                        }
                        noOfTimes10++;
                        mPrefs10.edit().putInt("one", noOfTimes10).apply();
                        break;
                    case 11:
                         final Intent intent11 = new Intent(MainActivity.this, Avarana.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent11);
                            }
                        });
                        SharedPreferences mPrefs11 = getPreferences(MODE_PRIVATE);
                        int noOfTimes11 = mPrefs11.getInt("one", 1);
                        if (noOfTimes11% 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent11);
                            }
                        } else {
                            startActivity(intent11);
                        }
                        noOfTimes11++;
                        mPrefs11.edit().putInt("one", noOfTimes11).apply();
                        break;
                    case 12:
                         final Intent intent12 = new Intent(MainActivity.this, Vyadhulu.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent12);
                            }
                        });
                        SharedPreferences mPrefs12 = getPreferences(MODE_PRIVATE);
                        int noOfTimes12 = mPrefs12.getInt("one", 1);
                        if (noOfTimes12 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent12);
                            }
                        } else {
                            startActivity(intent12);
                        }
                        noOfTimes12++;
                        mPrefs12.edit().putInt("one", noOfTimes12).apply();
                        break;
                    case 13:
                         // The last row. Like every case, its setAdListener overwrites whatever
                         // listener an earlier tap installed.
                         final Intent intent13= new Intent(MainActivity.this, Jeevavyvidyam.class);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(adRequest2);
                                startActivity(intent13);
                            }
                        });
                        SharedPreferences mPrefs13 = getPreferences(MODE_PRIVATE);
                        int noOfTimes13 = mPrefs13.getInt("one", 1);
                        if (noOfTimes13 % 3 == 0) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(intent13);
                            }
                        } else {
                            startActivity(intent13);
                        }
                        noOfTimes13++;
                        mPrefs13.edit().putInt("one", noOfTimes13).apply();
                        break;

                }
            }
        });
    }

    /**
     * Returning true makes the inflated menu visible; its item ids are the ones matched in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Releases the banner, then drops the interstitial's listener and field before the framework's
     * own teardown. Without this, the ad object would keep holding the anonymous listener, and
     * with it a reference to this activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd =null;
        }
        super.onDestroy();
    }

    /**
     * Each handled id returns true to mark the selection as consumed; any other id is passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                // An ACTION_SEND with a plain-text type, wrapped in a chooser, lets the user pick
                // any app that accepts text. The app's store page address is the body, with a
                // fixed subject line alongside it.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Biology in telugu App");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.galsalix.app.gk.biology&hl=en");
                startActivity(Intent.createChooser(shareIntent,
                        "Sharing Option"));
                return true;
            // ACTION_VIEW on the store page address hands the link to whichever installed app
            // handles it, such as a store app or a browser.
            case R.id.rate:
                String link="https://play.google.com/store/apps/details?id=com.galsalix.app.gk.biology&hl=en";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return true;
            // Uses the same ACTION_VIEW approach, but points to the developer's listing page
            // instead of this app's page.
            case R.id.more:
                String link1="https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link1)));

                return true;
            case R.id.About:
                // The positive button's click handler is empty; pressing it only dismisses the
                // dialog, which AlertDialog does by itself.
                new AlertDialog.Builder(MainActivity.this).setTitle("Biology(Telugu)").setMessage("version 1.3").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                }).setIcon(R.mipmap.ic_launcher).show();
                return true;
            // Exit only finishes this activity; unlike the back key, it does not open AppAd first.
            case R.id.exit:
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Pausing the banner while the activity is in the background stops its ad refreshes. It is
     * done before super.onPause, and onResume undoes it before super.onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // Resumes the banner paused in onPause, with the same null check on the field.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }


}
