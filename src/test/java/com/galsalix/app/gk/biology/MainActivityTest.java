/*
 * Robolectric tests of the home screen through its views, the intents it starts and the log lines
 * the ad classes write under the tag Ads. Each test gets a home activity that is already created
 * and resumed; tapRow clicks a list row and returns the class of the screen it started, and adLogs
 * counts one log message. Together they check the title, topics, menu, interstitial timing and
 * back behaviour.
 */
package com.galsalix.app.gk.biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.galsalix.app.gk.biology&hl=en";
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own home
     * screen.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Passes a null view, so the click handler must not need the row view; if the tap started no
     * activity, getComponent is called on null and throws.
     */
    private String tapRow(int row) {
        ((ListView) home.findViewById(R.id.list)).performItemClick(null, row, row);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * ShadowLog is cleared between tests, so counts start at zero in each test; the home screen's
     * own banner already adds one banner loaded line.
     */
    private static long adLogs(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void homeShowsTitleFourteenTopicsInOrderMenuAndBanner() {
        // Lets work the home screen posted during setup run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals("Biology(Telugu)", toolbar.getTitle().toString());
        // Five items: share, rate, more, About and exit, each exercised in
        // menuSharesRatesMoreAboutAndExit.
        assertEquals(5, toolbar.getMenu().size());
        ListAdapter rows = ((ListView) home.findViewById(R.id.list)).getAdapter();
        assertEquals(14, rows.getCount());
        assertEquals("1.కణం", rows.getItem(0));
        assertEquals("4.కిరణజన్య సంయోగక్రియ", rows.getItem(3));
        assertEquals("14.జీవ వైవిధ్యం", rows.getItem(13));
        assertEquals(1, adLogs("banner loaded"));
    }

    @Test
    public void eachRowOpensItsOwnTopic() {
        Class<?>[] topics = {Kanam.class, Poshana.class, Jeerna.class, Kijasankri.class, Shwasa.class,
                Prasarana.class, Visarjana.class, Niyantrana.class, Pratyutpatti.class, Anuvamsikata.class,
                Paryavaranam.class, Avarana.class, Vyadhulu.class, Jeevavyvidyam.class};
        for (int row = 0; row < topics.length; row++) {
            assertEquals("row " + row, topics[row].getName(), tapRow(row));
        }
    }

    @Test
    public void thirdCountedTapShowsLoadedInterstitialAndTopicOpensWhenItCloses() {
        tapRow(0);
        tapRow(1); // not counted
        tapRow(2);
        assertEquals(0, adLogs("interstitial shown"));
        // Rows 0, 2 and 4 are the three counted taps; show closes the interstitial at once here,
        // so Shwasa has already been started when tapRow reads the next activity.
        assertEquals(Shwasa.class.getName(), tapRow(4));
        assertEquals(1, adLogs("interstitial shown"));
        assertEquals(1, adLogs("interstitial closed"));

        tapRow(5);
        tapRow(6);
        // An ad that was never loaded reports isLoaded false, so at row 7, where the next ad would
        // be due, the topic must open directly and no second show is logged.
        home.interstitialAd = new InterstitialAd(home); // never loaded
        assertEquals(Niyantrana.class.getName(), tapRow(7));
        assertEquals(1, adLogs("interstitial shown"));
    }

    @Test
    public void menuSharesRatesMoreAboutAndExit() {
        assertTrue(shadowOf(home).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Share and rate carry the same store page link, share as its text and rate as the
        // intent's data.
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(home).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        shadowOf(home).clickMenuItem(R.id.more);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        shadowOf(home).clickMenuItem(R.id.About);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Biology(Telugu)", title.getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("version 1.3", message.getText().toString());
        assertEquals("OK", ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Checked last, because exit finishes the activity.
        shadowOf(home).clickMenuItem(R.id.exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOpensAppAdWithItsBannerAndClosesHome() {
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AppAd.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        AppAd appAd = Robolectric.buildActivity(AppAd.class, next).setup().get();
        assertNotNull(appAd.findViewById(R.id.adView));
        // One banner from home and one from AppAd, which the test builds itself from the started
        // intent.
        assertEquals(2, adLogs("banner loaded"));
    }
}
