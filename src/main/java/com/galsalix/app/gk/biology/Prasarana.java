/*
 * Shows a fixed Telugu reading topic as a two-group expandable list with a banner ad below.
 * onCreate inflates the layout and toolbar, builds the group titles and their child text in
 * loadData, then hands both to a TopicListAdapter, so loadData must run before the adapter is
 * created. The group indicator is moved near the right edge using dp values converted to pixels,
 * and header taps are consumed. The ad view's pause, resume and destroy follow the activity's
 * lifecycle callbacks.
 */
package com.galsalix.app.gk.biology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;

import com.galsalix.app.gk.biology.adapter.TopicListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Prasarana extends AppCompatActivity {
    /**
     * Set in onCreate from the layout; the lifecycle callbacks check it for null before use.
     */
    AdView adView;

    private TopicListAdapter adapter;
    private ExpandableListView listView;
    private List<String> groupTitles;
    /**
     * Keyed by the exact group title strings, so two equal titles would share one entry and the
     * later put would replace the earlier list.
     */
    private HashMap<String, List<String>> childItems;

    /**
     * Rebuilds both collections from scratch on each call; the order of adds to groupTitles is the
     * display order of the groups.
     */
    private void loadData() {
        groupTitles = new ArrayList<String>();
        childItems = new HashMap<String, List<String>>();

        // Adding group titles
        groupTitles.add("పరిచయం");
        groupTitles.add("వివరణ:");

        // Child items for each group
        List<String> introduction = new ArrayList<String>();
        introduction.add("రక్తప్రసరణ విధానం:- జీవుల శరీరంలో పదార్థాల రవాణా ముఖ్యంగా రక్తం ద్వారా జరుగుతుంది.\n");

        List<String> explanation = new ArrayList<String>();
        explanation.add("జీవల్లో రక్తప్రసరణ విధానము రెండు రకాలుగా ఉంటుంది. \n" +
                "\n" +
                "(1) ఏక ప్రసరణ వలయం: రక్తం ఒకేసారి గుండె ద్వారా ప్రయాణించే ప్రసరణ విధానం. ఉదా చేపలు\n" +
                "\n" +
                "(2) ద్విప్రసరణ వలయం: దీనిలో రక్తం ఒక ప్రసరణ వలయంలో గుండె ద్వారా రెండు సార్లు ప్రయాణిస్తుంది. ఉదా॥పక్షులు, సరీసృపాలు క్షీరదాలు.\n" +
                "\n" +
                "మానవుని రక్తప్రసరణ వ్యవస్తలో గుండె,రక్తం,రక్తనాళాలు ఉంటాయి .\n" +
                "\n" +
                "గుండె :మానవునిలో గుండె కండరయుతంగా ఉంటుంది.4 గదులు కలిగి  ఉంటుంది. పెరైండు గదులను కర్ణికలు అంటారు. కుడి కర్ణికలో ఆమ్లజని రహిత రక్తం, \n" +
                "ఎడమ కర్ణికలో ఆమ్లజని సహిత రక్తం కలవకుండా ఉంటుంది. క్రింది రెండు గదులను జఠరికలు అంటారు. కుడి జఠరికలో ఆమ్లజని రహిత రక్తం, ఎడమ జఠరికలో \n" +
                "ఆమ్లజని సహితరక్తం ఉంటుంది. రక్తం కలవకుండా కవాటాలు అమరి ఉంటాయి.\n" +
                "\n" +
                "రక్తం :రక్తం ద్రవరూప కణజాలం. \n" +
                "\n" +
                "రక్తం లో ౩ రకాల కణాలుంటాయి.\n" +
                "\n" +
                "1.ఎర్ర రక్త కణాలు \n" +
                "\n" +
                "2.తెల్ల రక్త కణాలు \n" +
                "\n" +
                "౩.రక్త ఫలకికలు \n" +
                "\n" +
                " ఎర్ర రక్త కణాలు హిమోగ్లోబిన్ కలిగి ఉండడం వాళ్ళ ఎర్రగా ఉంటాయి.హిమోగ్లోబిన్ ఆక్సిజన్ రావణ చేస్తుంది.\n" +
                "\n" +
                "తెల్లరక్త కణాలు రోగనిరోధక వ్యవస్థ లో తోడ్పడుతాయి .\n" +
                "\n" +
                "రక్త ఫలకికలు రక్తం గడ్డ కట్టడానికి తోడ్పడతాయి .\n" +
                "\n" +
                "రక్తనాళాలు: - జీవుల్లో రక్తం ప్రసరణం చెందడం రక్తనాళాల్లో జరుగుతుంది. అవి ధమనులు, సిరలు. గుండె నుండి శరీర భాగలకు రక్తాన్ని తీసుకుపోయేవి ధమనులు. దీనిలో O2 \n" +
                "తో కూడిన శుద్ధరక్తం ఉంటుంది. వివిధ శరీర భాగల నుండి గుండెకు రక్తాన్ని చేరవేసే రక్తనాళాలే సిరలు. దీనిలో CO2 తో కూడిన మలినరక్తం ఉంటుంది.\n" +
                "\n" +
                "మొక్కలలో నిరు,పోషకాల రవాణా:\n" +
                "వేర్లు శోషించిన నీరు, పత్రాలలో తయారైన ఆహార పదార్థం దారువు మరియు పోషక కణజాలం అనే నాళికా పుంజ వ్యవస్థ ద్వారా మొక్క ఇతర భాగాలకు సరఫరా అవుతాయి.\n" +
                "\n" +
                "విసరణ, ద్రవిభా సరణం ద్వారా మొక్కలు నీటిని, లవణాలను గ్రహిస్తాయి.\n" +
                "\n" +
                "నీరు, లవణాలు వేర్ల నుండి దారు నాళ్లా ద్వారా మొక్కలోని ఇతర భాగాలకుర సరఫరా చేయబడతాయి. నీరు దారు నాళాల ద్వారా సంసంజన, అసంజన బలాలు ఉపయోగించుకొని భూమ్యాకర్షణ శక్తిని అధిగమించి పైకి పోతుంది.\n" +
                "\n" +
                "వేరు పీడనం, భాష్పోత్యేకం ప్రక్రియల వల్ల నీరు ఎంత ఎత్తులో ఉన్న మొక్కలకైనా సులువుగా అందించబడుతుంది.\n");
        // Keys are read back from groupTitles by index, so the titles must be added before these
        // puts and each child list lines up with its header.
        childItems.put(groupTitles.get(0), introduction);
        childItems.put(groupTitles.get(1), explanation);
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel; at density 2.625, 50 dp gives 131.25 + 0.5 = 131.75, cast to
     * 131.
     */
    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prasarana_lay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar, which installs the toolbar as the action bar.
        getSupportActionBar().setTitle("ప్రసరణ");
        listView = (ExpandableListView) findViewById(R.id.xlist);
        loadData();

        // Receives the lists that loadData just filled; creating it earlier would pass null
        // fields.
        adapter = new TopicListAdapter(this, groupTitles, childItems);
        listView.setAdapter(adapter);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;

        // Places the expand indicator in a 40 dp band ending 10 dp from the right edge; on a 1080
        // px screen at density 2.625 that is 1080 - 131 = 949 to 1080 - 26 = 1054.
        listView.setIndicatorBounds(deviceWidth - dpToPx(50), deviceWidth - dpToPx(10));


        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true marks the click as handled, so ExpandableListView skips its
                // default expand or collapse when a header is tapped.
                return true;
            }
        });

        adView = (AdView) findViewById(R.id.adView);
        // A default request built with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the ad view before the activity is torn down by super.onDestroy.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses ad activity while the screen is not in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            // Restarts ad activity that onPause suspended.
            adView.resume();
        }
        super.onResume();
    }
}
