/*
 * Shows a screen with a two-group expandable list of fixed text and an ad banner. onCreate
 * inflates the layout and installs the toolbar, then calls populateData to fill groupTitles and
 * childData. It passes both collections to TopicListAdapter and places the group indicator near
 * the right edge of the display. The AdView is loaded in onCreate, and its pause, resume and
 * destroy calls follow the activity's lifecycle callbacks.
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

public class Anuvamsikata extends AppCompatActivity {
    private List<String> groupTitles;
    private HashMap<String, List<String>> childData;
    private ExpandableListView expandableList;
    private TopicListAdapter adapter;
    AdView adView;

    /**
     * Each call builds new collections. Every child list is stored under the exact string of its
     * group title, so the adapter can find children by title; a title with no matching put would
     * have no entry in the map.
     */
    private void populateData() {
        groupTitles = new ArrayList<>();
        childData = new HashMap<>();

        groupTitles.add("పరిచయం");
        groupTitles.add("వివరణ:");


        List<String> introduction = new ArrayList<>();
        introduction.add("అనువంశికత అనగా జనకతరంలోని లక్షణాలు పిల్ల తరానికి అందజేయడం లేదా సంక్రమించడం.\n" +
                "\n" +
                "అనువంశికత గురించి మొదట గ్రిగర్ జాన్ మెండల్ 1857లో ప్రయోగాలు చేసాడు .ఇతడిని జన్యుశాస్త్ర పితామహుడు అంటారు .\n");

        List<String> explanation = new ArrayList<>();
        explanation.add("మెండల్ ప్రయోగాలు :\n" +
                "\n" +
                "ఫలితాలు: బఠానీ మొక్కల పూలరంగు, సాథనం, విత్తనాల రంగు, ఫలం ఆకారం, కాండం పొడవు మొదలైన 7 ప్రత్యేక లక్షణాలను ప్రయోగం కోసం మెండల్ ఎంచుకున్నాడు .\n" +
                "\n" +
                "బఠాని మొక్కల మొదటి సంతతి F1 తరంలోని విత్తనాలు పసుపు రంగులో ఉంటాయి. F1 తరంలో 75% పసుపురంగు విత్తనాలు, 25% ఆకు పచ్చవి, దీనినే దశ్యరూపం అంటారు. దీని నిష్పత్తి 3:1\n" +
                "\n" +
                "F2 తరంలో 75% పసుపురంగు విత్తనాలలో 25% శుద్ధ జాతికి చెందినవి కాగా (YY) మిగిలినవి 50% మొక్కలు పసుపురంగు బహిర్గత లక్షణంగా, ఆకుపచ్చ రంగు అంతర్గత లక్షణంగా కలిగి ఉన్నాయి. మిగిలిన 25% శుద్ధ ఆకుపచ్చ జాతికి చెందినవి. \n" +
                "దీనినే ‘జన్యురూపం’ అంటారు. జన్యురూప నిష్పత్తి -1:2:1\n" +
                "\n" +
                "మెండల్అనువంశిక సుత్రాలు:\n" +
                "\n" +
                "1.స్వతంత్ర వ్యుహన సూత్రం \n" +
                "2.బహిర్గతత్వ సూత్రం \n" +
                "౩.వ్రుధక్కరణ సూత్రం \n" +
                "\n" +
                "జన్యువు అనునది DNAలో భాగం .ఇది ఒక లక్షణం బహిర్గత పరచడాన్ని నియంత్రించే కారకం .\n" +
                "\n" +
                "వైరస్ లలో RNA నియంత్రిస్తుంది \n" +
                "\n" +
                "వాట్సన్ ,క్రిక్ లు దన నిర్మాణాన్ని కనుగొన్నారు.\n" +
                "\n" +
                "DNA ద్వికున్డలి నిర్మాణం లో ఉంటుంది.\n" +
                "\n" +
                "మానవులలో 23 జతల క్రోమోసోములు ఉంటాయి.(46).\n" +
                "\n" +
                "22జతలు శరీరక క్రోమోసోములు.ఆటోసోములు అంటారు .\n" +
                "\n" +
                "ఒక జత లైంగిక  క్రోమోసోములు .వీటిని అల్లోసోములు అంటారు.\n" +
                "\n" +
                "మగవారిలో XY,ఆడవారిలో XX అల్లోసోములు ఉంటాయి.\n" +
                "\n" +
                "అల్లోసోములను వాల్టర్ సట్టాన్,థామస్ హంట్ మోర్గాన్ లు డ్రాసోఫిల మేలనోగాస్టార్ ఈగలో కనుగొన్నారు.\n" +
                "\n" +
                "చార్లెస్ డార్విన్ ప్రకృతి వరణ సిద్దాంతాన్ని కనుగొన్నాడు .\n" +
                "\n" +
                "చార్లెస్ డార్విన్ జాతుల ఉత్పత్తి (దిఒరిజిన్ ఆఫ్ స్పీసేస్) అనే ప్రముఖ పుస్తకాన్ని రాసాడు.");
        // Keys are read back from groupTitles by index so the two collections cannot disagree on
        // spelling; the order of the add calls above fixes which list goes with index 0 and 1.
        childData.put(groupTitles.get(0), introduction);
        childData.put(groupTitles.get(1), explanation);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: 10dp at
     * density 1.5 gives 15.5, which becomes 15, and 50dp at density 2.0 gives 100.5, which becomes
     * 100.
     */
    public int dpToPx(float dp) {
        float density = this.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anuvamsh_lay);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(" అనువంశికత \n");


        expandableList = (ExpandableListView) findViewById(R.id.xlist);
        // This must run before the adapter is built, because the adapter receives groupTitles and
        // childData, and both are null until this call.
        populateData();


        adapter = new TopicListAdapter(this, groupTitles, childData);


        expandableList.setAdapter(adapter);
        // The full display width in pixels is read here, not the list's own width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The indicator spans from 50dp to 10dp left of the display's right edge: a width of 1080
        // at density 3 gives bounds 930 to 1050. It only lines up with the list's right side when
        // the list is as wide as the display.
        expandableList.setIndicatorBounds(width - dpToPx(50.0f), width - dpToPx(10.0f));
        // Consume group clicks so the default expand/collapse handling does not run.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
        // The request is built with no extra options; loadAd starts loading and returns at once.
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    @Override
    public void onDestroy() {
        // The ad view is released before the activity's own teardown runs.
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause, so it stops while the activity is not in
        // the foreground.
        if(adView != null){

            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
// Resume any paused resources.
        if(adView != null)
            adView.resume();
        super.onResume();
    }

}
