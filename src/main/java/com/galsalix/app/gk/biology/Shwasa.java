/*
 * An activity that shows a fixed two-group expandable list of text under a toolbar, with a banner
 * ad below. onCreate inflates the layout, fills the header list and child map through
 * populateGroups, hands both to TopicListAdapter, moves the group indicator near the right edge
 * and consumes group clicks. The pause, resume and destroy overrides pass each lifecycle step on
 * to the ad view.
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

public class Shwasa extends AppCompatActivity {
    AdView adView;
    private ExpandableListView expandableListView;
    private TopicListAdapter adapter;
    private List<String> groupHeaders;
    /**
     * Keyed by header text, so headers must be distinct; a repeated header would overwrite the
     * earlier child list in this map.
     */
    private HashMap<String, List<String>> childrenByGroup;


    /**
     * Builds new collections on each call. The adapter receives these references, so this must run
     * before the adapter is created. Group order comes from groupHeaders; the map only supplies
     * each group's children.
     */
    private void populateGroups() {
        groupHeaders = new ArrayList<>();
        childrenByGroup = new HashMap<>();
        groupHeaders.add("పరిచయం");
        groupHeaders.add("వివరణ:");

        List<String> introduction = new ArrayList<>();
        introduction.add("శరీరంలో ఆహార పదార్థాలు ఆక్సీకరణం చెంది, శక్తిని విడుదల చేసే క్రియను ''శ్వాసక్రియ'' అంటారు. ఇది 2 రకాలు అవి:\n1. అవాయు శ్వాసక్రియ: ఆక్సీజన్ ప్రమేయం లేకుండా కణాల్లో జరిగే క్రియ\n2. వాయు శ్వాసక్రియ: ఆక్సీజన్ సమక్షంలో జరిగే శ్వాసక్రియ. దీనిలో అధిక శక్తి వెలువడుతుంది.");

        List<String> explanation = new ArrayList<>();
        explanation.add("వాయుసహత శ్వాసక్రియ: ఆక్సీజన్ ఉన్నప్పుడు జరిగే శ్వాసక్రియ ఇది దీనిలో ఒక గ్లూకోజ్ అణువు నుండి 38 ATP అణువులు ఏర్పడును. ఈ వాయుసహిత చర్యలు ప్రధానంగా మైటోకాండ్రియాలో జరుగుతాయి.\n\n           C6H12O6 + 6 O2  6 CO2 + 6 H2O + 686 k.cal.\n\nఅవాయు శ్వాసక్రియ: ఆక్సీజ్ లేనపుడు జరిగే శ్వాసక్రియ ఆక్సీజన్ లేనపుడు ఈస్ట్ కణాలు పైరూవికామ్లాన్ని ఇథనాల్/లాక్టిక్ ఆమ్లంగా మారుతస్తాయి. ఈ చర్యను 'కిణ్వనము' అని కూడా అంటారు. దీనిలో 2 ATP అణువులు ఏర్పడతాయి.\n\n             C6H12O6  2 C2H5OH + CO2 + 52 k.cal.\n\nమానవుని శ్వాసవ్యవస్థలోని ముఖ్యమైన భాగాలు \n\nనాసికా రంధ్రాలు\nనాసికాకుహారాలు\nఅంతరనాసికా రంధ్రాలు\nగ్రసని\nస్వరపేటిక,\nవాయునాళం\nశ్వాసనాళాలు\nశ్వాసనాళికలు\nవాయుకోశ గోణులు\n\nమానవుడిలో శ్వాసక్రియా విధానం\n\n శ్వాసక్రియలో ఒక జత ఊపిరితిత్తులు ప్రధాన అవయవాలు అయినప్పటికీ ఇవి తమంతట తాముగా గాలిని లోపలికి తీసుకోవడం, బయటకు పంపడం చేయవు.\n\n ఉదరవితానం (డయాఫ్రం) అనే పొర ఊపిరితిత్తుల్లోకి గాలి బయటకు, లోపలికి వెళ్లడానికి సహాయపడుతుంది.\n\n శ్వాసక్రియలో స్త్రీల పక్కటెముక కండరాలు, పురుషుల్లో ఉదరవితానం ప్రధాన పాత్ర వహిస్తాయి.\n\n ఉదరవితానం అనే పొర ఉరఃకుహరాన్ని, ఉదరకుహరాన్ని వేరుచేస్తుంది. ఇది విశ్రాంతి స్థితిలో ఉన్నప్పుడు గొడుగు ఆకారంలో ఉండే ఉబ్బెత్తు భాగం ఉరఃకుహరం వె\u0c56పు ఉంటుంది.\n\n ఉదరవితాన కండరాలు సంకోచించినప్పుడు అది చదునుగా మారి, ఉరఃకుహర పరిమాణం పెరగడం వల్ల లోపలి పీడనం తగ్గి, గాలి బయట నుంచి నాసికా రంధ్రాల ద్వారా ఊపిరితిత్తుల్లోకి ప్రవేశిస్తుంది. దీన్నే 'ఉచ్ఛ్వాసం' అంటారు.\n\n ఉదరవితాన కండరాలు విశ్రాంతి స్థితికి చేరుకోవడం వల్ల ఉరఃకుహరంలో ఊపిరితిత్తులపై ఒత్తిడి పెరిగి, లోపలి గాలి వాయుమార్గం ద్వారా బయటకు వస్తుంది. దీన్నే '" +
                "నిశ్వాసం' అంటారు.");

        // Keys are read back from groupHeaders by index so that they match the header strings
        // exactly.
        childrenByGroup.put(groupHeaders.get(0),introduction);
        childrenByGroup.put(groupHeaders.get(1),explanation);
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; for
     * example, 50dp at density 2.75 gives 137.5 + 0.5 = 138.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shwasa_lay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("శ్వాసక్రియ");

        expandableListView = (ExpandableListView) findViewById(R.id.xlist);

        // If this ran after the adapter was built, the adapter would receive null lists.
        populateGroups();

        adapter = new TopicListAdapter(this, groupHeaders, childrenByGroup);
        expandableListView.setAdapter(adapter);

        //Windows needs to be retrieved to calculate the indicator position
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Full display width in pixels, used as the right edge for the indicator.
        int width = displayMetrics.widthPixels;
        // Places the indicator between 50dp and 10dp in from the right edge; at width 1080 and
        // density 3, the bounds are 930 and 1050.
        expandableListView.setIndicatorBounds(width - dpToPx(50f), width - dpToPx(10f));

        // Consume group clicks so the groups cannot be collapsed or expanded
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // The ad view is assigned only here, which is why the lifecycle methods below check it for
        // null before using it.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity's own teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the activity pauses, mirroring the order used in onResume below.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the ad paused in onPause; the null check covers the case where the ad view has
        // not been assigned yet.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
