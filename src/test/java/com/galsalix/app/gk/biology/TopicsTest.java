/*
 * Robolectric tests of two topic screens: Kanam, which shows an expandable list of headings and
 * texts, and Kijasankri, reached through row 3 of the home list, which shows one text. They check
 * titles, the banner load, the order of rows and that tapping a heading does not collapse it.
 */
package com.galsalix.app.gk.biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    @Test
    public void listTopicShowsEveryGroupWithItsTextAndConsumesGroupTaps() {
        Kanam kanam = Robolectric.buildActivity(Kanam.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("కణం", kanam.getSupportActionBar().getTitle().toString());
        assertEquals("banner loaded", ShadowLog.getLogsForTag("Ads").get(0).msg);

        ExpandableListView list = kanam.findViewById(R.id.xlist);
        ListAdapter rows = list.getAdapter();
        List<String> shown = new ArrayList<>();
        // Groups expand only when their rows are drawn, so this relies on setup and idle having
        // drawn them; each group then gives its heading and one text, so 5 groups give 10 rows,
        // alternating heading and text.
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(((TextView) rows.getView(i, null, list)).getText().toString());
        }
        String[][] groups = {{"పరిచయం", "కణం ఒక జీవి"}, {"కణం-అంతర్నిర్మాణం:", "వృక్ష, జంతు కణాల"},
                {"కణజాలాలు:", "కణజాలం: ఒకే నిర్మాణం"}, {"వృక్ష కణజాలాలు:", "మొక్కల్లో నాలుగు"},
                {"జంతు కణజాలాలు", " జంతువుల్లో ప్రధానంగా"}};
        assertEquals(2 * groups.length, shown.size());
        for (int g = 0; g < groups.length; g++) {
            assertEquals(groups[g][0], shown.get(2 * g));
            // Only the start of each text is compared; the full row text serves as the failure
            // message.
            assertTrue(shown.get(2 * g + 1), shown.get(2 * g + 1).startsWith(groups[g][1]));
        }

        // True means the click was consumed, and the group stays expanded afterwards.
        assertTrue(list.performItemClick(null, 0, 0));
        assertTrue(list.isGroupExpanded(0));
    }

    @Test
    public void rowThreeOpensKijasankriWithItsTitleAndText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) home.findViewById(R.id.list)).performItemClick(null, 3, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Built from the intent the tap started, so the topic receives whatever extras the home
        // screen attached.
        Kijasankri topic = Robolectric.buildActivity(Kijasankri.class, intent).setup().get();
        Toolbar toolbar = topic.findViewById(R.id.toolbar);
        assertEquals("కిరణజన్య సంయోగక్రియ", toolbar.getTitle().toString());
        TextView text = topic.findViewById(R.id.text);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().startsWith("ఆకుపచ్చని మొక్కలు"));
    }
}
