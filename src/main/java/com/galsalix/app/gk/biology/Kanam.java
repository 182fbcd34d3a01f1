/*
 * Shows a screen of fixed Telugu text notes, sorted under five headings, in an ExpandableListView,
 * with a banner ad below. In onCreate, the layout is set first so the views can be found. Then
 * populateData builds the heading list and the heading-to-text map. TopicListAdapter turns that
 * data into rows. The AdView found in the layout gets one ad request, and the lifecycle overrides
 * pass pause, resume and destroy on to it.
 */
package com.galsalix.app.gk.biology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;

import com.galsalix.app.gk.biology.adapter.TopicListAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Kanam extends AppCompatActivity {
    private ExpandableListView expandableListView;
    /**
     * Maps each heading string to its entries. It is keyed by the exact strings in groupTitles, so
     * a heading that changes in one place but not the other will not match its entries.
     */
    private HashMap<String, List<String>> childData;
    /**
     * Sets the display order of the groups, which a map alone does not give. Each title also
     * serves as a key into childData.
     */
    private List<String> groupTitles;
    private TopicListAdapter adapter;
    AdView adView;
    /**
     * Fills groupTitles and childData with new collections on every call, replacing any earlier
     * data. It must run before the adapter is built in onCreate. Each heading ends up with a list
     * of exactly one long string, so each group has a single entry.
     */
    private void populateData() {

        //group data
        groupTitles = new ArrayList<>();
        childData = new HashMap<>();
        groupTitles.add("పరిచయం");
        groupTitles.add("కణం-అంతర్నిర్మాణం:");
        groupTitles.add("కణజాలాలు:");
        groupTitles.add("వృక్ష కణజాలాలు:");
        groupTitles.add("జంతు కణజాలాలు");

        List<String> pariheyam = new ArrayList<>();
        pariheyam.add("కణం ఒక జీవి నిర్మాణాత్మక, క్రియాత్మక, అనువంశిక ప్రమాణం. కణాన్ని రాబర్ట్\u200c హుక్\u200c అనే శాస్త్రవేత్త కనుగొన్నారు.\n" +
                "కణం గురించి అధ్యయనం చేసే శాస్త్రాన్ని \"కణశాస్త్రం\"లేదా ‘కణ జీవశాస్త్రం\"అంటారు.\n" +
                "మొదటిసారిగా కణాన్ని (నిర్జీవ కణం) కనుగొన్న వ్యక్తి ‘రాబర్ట్ హుక్’. \n" +
                "సజీవ కణాన్ని కనుగొన్నది అంథోని వాన్ లువెన్ హాక్.\n\n" +

                "కణం రెండు రకాలు. 1) కేంద్రక పూర్వకణం =కేంద్రకం ఉండదు  ఉదాహరణ:- బ్యాక్టీరియా, సయనో బాక్టీరియా. 2) నిజ కేంద్రక కణం=కేంద్రకం ఉంటుంది ఉదాహరణ:- మొక్కల,జంతువుల కణాలు . \n\n\n" +
                "వృక్ష ,జంతు కణాలలో కొన్ని తేడాలుంటాయి.ముఖ్యంగా వృక్ష కణాలకు కణం చుట్టూ మందమైన కణ కవచం  ఉంటుంది.");

        List<String> internal = new ArrayList<>();
        internal.add("వృక్ష, జంతు కణాల కణద్రవ్యంలో మైటోకాండ్రియా, హరితరేణువు, రైబోజోమ్\u200c, లైసోజోమ్\u200c, రిక్తిక, అంతర్జీవ ద్రవ్యజాలం, గాల్గి సంక్లిష్టం, కేంద్రకం అనే కణాంగాలు ఉంటాయి.\n" +
                "మైటోకాండ్రియా\n" +
                "ఇది వృక్ష, జంతు కణం రెండింటిలోనూ ఉంటుంది. మైటోకాండ్రియాలో కణ శ్వాసక్రియ జరుగుతుంది. అంటే ఇది గ్లూకోజ్\u200cను ఆక్సీకరించి ఎటిపి (ఎడినోసిన్\u200c ట్రై పాస్ఫేట్\u200c) అనే శక్తిని విడుదల చేసి నిల్వ చేస్తుంది. కాబట్టి మైటోకాండ్రియాను ‘కణ శక్త్యాగారము’, ‘కణ కొలిమి’ అని పిలుస్తారు.\n" +
                "హరితరేణువు\n" +
                "ఇది వృక్ష కణంలో మాత్రమే ఉంటుంది. జంతు కణంలో ఉండదు. ఇది సౌరశక్తిని గ్రహించి, కిరణజన్య సంయోగక్రియ ద్వారా రసాయన శక్తిగా మారుస్తుంది. దీనిని ‘కణం వంటశాల’ అని పిలుస్తారు. \n" +
                "మైటోకాండ్రియా, హరితరేణువు రెండింటిలోనూ జన్యు పదార్థం (డిఎన్\u200cఎ) ఉంటుంది. సొంత జన్యు పదార్థాన్ని కలిగి ఉండటంతో మైటోకాండ్రియా, హరితరేణువు స్వయంగా ప్రతీ కృతి చెందుతాయి. అందువల్ల వీటిని పాక్షిక స్వయం ప్రతిపత్తి కలిగిన కణాంగాలు అని పిలుస్తారు. \n" +
                "రైబోజోమ్\u200c\n" +
                "ఇది నిజ కేంద్రక కణాలతో పాటుగా కేంద్రక పూర్వ కణమైన బ్యాక్టీరియాలో కూడా ఉంటుంది. కాబట్టి దీనిని ‘ప్రాథమిక కణాంగం’ అని పిలుస్తారు. ఇది ప్రోటీన్ల సంశ్లేషణలో పాల్గొంటుంది. \n" +
                "లైసోజోమ్\u200c \n" +
                "ఇది వృక్ష, జంతు కణాల్లో ఉంటుంది. ఇది కణంలో ఉన్న వ్యాధికారక క్రిములను, దెబ్బతిన్న కణాలను భక్షించి, జీర్ణం చేస్తుంది. కాబట్టి దీనిని ‘స్వయం విచ్ఛిత్తి’ కణాంగం, ‘ఆత్మాహుతి కణాంగం’ అని పిలుస్తారు. \n" +
                "రిక్తిక\n" +
                "రిక్తిక చుట్టూ ఉండే త్వచాన్ని ‘టోనోప్లాస్ట్\u200c’ అంటారు. దీన్ని కణ భాండాగారం లేదా కణం స్టోర్\u200cహౌజ్\u200c అని పిలుస్తారు. \n" +
                "కేంద్రకం\n" +
                "ఇది కణంలో జరిగే వివిధ క్రియలను నియంత్రిస్తుంది. కాబట్టి కేంద్రకాన్ని ‘కణ మేధస్సు’ అని పిలుస్తారు. కేంద్రకాన్ని రాబర్ట్\u200c బ్రౌన్\u200c అనే శాస్త్రవేత్త కనిపెట్టారు. కేంద్రకంలో క్రోమోజోమ్\u200cలు, డిఎన్\u200cఎ ఉంటాయి. \n");

        List<String> tissues = new ArrayList<>();
        tissues.add("కణజాలం: ఒకే నిర్మాణం కలిగి, ఒకే విధమైన విధులను నిర్వర్తించే కణాల సమూహాన్ని కణజాలం అంటారు.");


        List<String> plantTissues = new ArrayList<>();
        plantTissues.add("మొక్కల్లో నాలుగు రకాల కణజాలాలున్నాయి. అవి:\n1. విభాజ్య కణజాలం - మొక్క భాగాల పెరుగుదల, మరమ్మతుల నిర్వహణ\n2. త్వచ కణజాలం - మొక్క భాగాలకు రక్షణ కల్పించడం\n3. సంధాయక కణజాలం - మొక్కలకు ఆధారం, సరైన స్థితి కల్పించడం\n4. ప్రసరణ కణజాలం - మొక్కల్లో పదార్థాల రవాణా");

        List<String> animalTissues = new ArrayList<>();
        animalTissues.add(" జంతువుల్లో ప్రధానంగా నాలుగు రకాల కణజాలాలు ఉన్నాయి. అవి: \n\n1) ఉపకళా కణజాలం \n2) సంయోజక కణజాలం \n3) కండర కణజాలం \n4) నాడీ కణజాలం.\n\nఉపకళా కణజాలం : \nఎపి అంటే 'వెలుపల', థీలియం అంటే 'కణజాలం' అని అర్థం. \nఇది జంతువుల లోపలి అవయవాలను, బయట భాగాలను కప్పి ఉంచే కణజాలం. కణాల ఆకారం, కణాల వరుసల ఆధారంగా ఉపకళా కణజాలాన్ని కింది రకాలుగా విభజించారు.\n\nసంయోజక కణజాలం\nశరీరంలోని అవయవాలను కలుపుతూ అంతర మాత్రికలో దూరదూరంగా విస్తరించివున్న కణజాలాన్నే సంయోజక కణజాలం అంటారు.\nసంయోజక కణజాల విధులు: శరీరంలోని ఇతర కణజాలాలు, అంగాలను కలిపి ఉంచుతుంది.\n* శరీరంలోని వివిధ అంతర్భాగాలకు దృఢంగా, చట్రంలా నిలిచి కావలసిన ఆధారాన్ని సమకూరుస్తుంది.\n* ఒక కణజాలం నుంచి మరొక కణజాలానికి పదార్థాల రవాణాలో పాల్గొంటుంది.\n* శరీర రక్షణ, శరీర కణాలను బాగు చెయ్యడం, కొవ్వు పదార్థాలను నిల్వ చేయడంలో తోడ్పడుతుంది.\n\nకండర కణజాలం :\nరేఖిత,అరెఖిత అని రెండు రకాలుగా ఉంటాయి.రేఖిత కండర కణజాలం ను నియంత్రిత కండరకణజాలం అని కూడా అంటారు .చేతులు,కాళ్ళు ఇతర శరీరభాగాలలో ఉంటాయి .\nఅరెఖిత కండర కణజాలం ను అనియంత్రిత కండర కణజాలం అని అంటారు.గుండె అరెఖిత కండర కనజలంతో నిర్మితమైంది.\n\nనాడీ కణజాలం:\nమెదడు,వెన్నుపాము,నాడులు నాడి కణాలతో ఉంటాయి.సమాచారాన్ని చేరవేయడం లో నాడీకణాలుతోడ్పడుతాయి.\n\nనాడీకణ నిర్మాణం:\n ప్రతి నాడీకణంలో కణదేహం, డెండ్రె\u0c56ట్లు, తంత్రికాక్షం (ఆక్సాన్) అనే మూడు ముఖ్యమైన భాగాలుంటాయి. కణదేహంలో కేంద్రకం ఉంటుంది. కణదేహం పైనుంచి బయటకు వచ్చిన సన్నని నిర్మాణాలను డెండ్రె\u0c56ట్లు, పొడవుగా ఉన్నదాన్ని తంత్రికాక్షం అని అంటారు. దీన్ని మయలిన్ తొడుగు కప్పి ఉంచుతుంది. ఈ తొడుగులో అక్కడక్కడ ఉండే ఖాళీలను రాన్వియర్ కణుపులు అంటారు.\n మయలిన్ తొడుగు ఉన్న వాటిని మయలిన్ సహిత నాడీకణాలని, లేనివాటిని మయలిన్ రహిత నాడీకణాలని అంటారు. ఈ తొడుగు ఒక ఆక్సాన్\u200cను మరొక ఆక్సాన్ నుంచి వేరు చేస్తుంది.\n\n\n");

        // These lookups depend on the five add calls above having run in this order. Index 4 needs
        // all five titles, or get throws IndexOutOfBoundsException. If two titles were equal, the
        // later put would replace the earlier list.
        childData.put(groupTitles.get(0), pariheyam);
        childData.put(groupTitles.get(1), internal);
        childData.put(groupTitles.get(2), tissues);
        childData.put(groupTitles.get(3), plantTissues);
        childData.put(groupTitles.get(4), animalTissues);
    }
    /**
     * Converts density-independent pixels to physical pixels for the current screen.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, instead
        // of cutting off the fraction. For example, at density 2.625, 50dp gives 131.25, plus 0.5
        // is 131.75, which becomes 131. At density 1.5, 10dp gives 15.0, plus 0.5 is 15.5, which
        // becomes 15.
        return (int) ((density * dp) + 0.5f);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, or the toolbar, list and ad
        // lookups return null.
        setContentView(R.layout.kanam_lay);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("కణం");
        expandableListView = (ExpandableListView)findViewById(R.id.xlist);
        // populateData must finish before the adapter is built here, because the adapter receives
        // these exact collections.
        populateData();
        adapter = new TopicListAdapter(this, groupTitles, childData);

        expandableListView.setAdapter(adapter);

        // Reads the full display width in pixels, so the group indicator can be placed relative to
        // the right edge.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Puts the group indicator near the right edge instead of the default left side. With a
        // width of 1080px and density 3.0, the bounds are 1080 - 150 = 930 and 1080 - 30 = 1050.
        // That gives a 120px band ending 30px before the edge.
        expandableListView.setIndicatorBounds(width - dpToPx(50.0f), width - dpToPx(10.0f));

        // Consume group clicks so groups cannot be collapsed or expanded by tapping
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // The ad request uses default settings from AdRequest.Builder. The ad is loaded once per
        // activity creation.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    public void onDestroy() {
        // The adView check keeps teardown from failing if the field was never assigned. The ad
        // view is released before the activity's own destroy runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the ad view before super.onPause, so its work stops while the activity is not
            // in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            // Resumes the ad view before super.onResume, reversing the pause done in onPause.
            adView.resume();
        }
        super.onResume();
    }
}
