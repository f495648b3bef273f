/*
 * Shows a one-column list of topics for a single category and opens a web view when a topic is
 * tapped, with AdColony interstitials tied to those taps. onCreate inflates the layout and calls
 * allocatememory to bind the storage helper, list view and toolbar fields. It then calls
 * fetchtutorial, which reads the stored category key, sets the toolbar title, fills TutorialList
 * from three string-array resources and attaches TutorialAdapter. After that, onCreate configures
 * AdColony and builds the listener that keeps the most recent filled interstitial in the ad field.
 * The inner adapter shares ad, listener and ZONE_ID with the activity; each row tap starts
 * TutorialWebView and then, depending on a stored counter, either requests an interstitial or
 * shows the one already loaded.
 */
package com.cyvalia.lenovo.amazonweservises;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import java.util.ArrayList;

/**
 * Activity that owns the topic list and the ad state; its inner adapter reads both directly
 * through the enclosing instance.
 */
public class TutorialContainer extends AppCompatActivity {
    RecyclerView rectutorial;
    Toolbar toolbar;
    /**
     * Helper built in allocatememory; fetchtutorial reads the selected category key from it.
     */
    dataclass storage;
    TutorialAdapter adapter;
    /**
     * Created empty with the activity and handed to the adapter by reference, so the adapter
     * renders exactly what fetchtutorial appended. Only onCreate calls fetchtutorial, once, so
     * rows are added a single time per activity instance.
     */
    ArrayList<Tutorial> TutorialList=new ArrayList<Tutorial>();
    /**
     * Field initialisers run during construction, so ctx holds this activity; it serves as the
     * Context for the adapter, the layout manager and the intents the adapter starts.
     */
    private Context ctx=this;

    /**
     * Stays null until the listener's onRequestFilled runs; the row click handler checks for null
     * and for expiry before calling show.
     */
    private AdColonyInterstitial ad;
    /**
     * Passed both to AdColonyAppOptions.setUserID and to AdColony.configure in onCreate.
     */
    private final String APP_ID="YOUR_ADCOLONY_APP_ID";
    /**
     * Zone used by the adapter's click handler when it requests an interstitial.
     */
    private final String ZONE_ID="YOUR_ADCOLONY_ZONE_ID";
    private AdColonyAdOptions adOptions;
    /**
     * Built at the end of onCreate; the click handler passes it to requestInterstitial, so
     * responses for every request arrive here.
     */
    private AdColonyInterstitialListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_container);
        // This local variable is used only for the action bar. The toolbar field that
        // fetchtutorial retitles is assigned separately in allocatememory from the same view id.
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run before fetchtutorial, which dereferences storage, toolbar and rectutorial; if
        // the order is reversed, those fields are still null and the first use throws a
        // NullPointerException.
        allocatememory();
        setSupportActionBar(toolbar);

        fetchtutorial();
        // Sets up the app-wide AdColony options. The same APP_ID is supplied as the user id and,
        // below, as the app id given to configure.
        AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setUserID(APP_ID)
                .setKeepScreenOn(true);

        // Marks the GDPR privacy framework as required and attaches the consent string "1" to it;
        // the setters chain on the same options object.
        appOptions.setPrivacyFrameworkRequired("GDPR", true)
                .setPrivacyConsentString("GDPR", "1");

        // Applies the same required flag and consent string "1" under the framework key
        // "vibrator".
        appOptions.setPrivacyFrameworkRequired("vibrator", true)
                .setPrivacyConsentString("vibrator", "1");

        // Configures the SDK before any request can be made. Row taps, the only place
        // requestInterstitial is called, are handled after onCreate returns.
        AdColony.configure(this, appOptions, APP_ID);

        // Default ad options, passed unchanged to every interstitial request.
        adOptions = new AdColonyAdOptions();
        // Created after the list is attached, but the click handler that uses it can only run once
        // onCreate has finished, so it is set by then.
        listener = new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // filled ad; each fill replaces the previous reference.
                TutorialContainer.this.ad = ad;
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {

            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
            }
        };
    }



    // Loads the topic list for the category stored under "id"
    private void fetchtutorial() {
        // Whatever read returns is turned into a String and matched against fixed category keys.
        // This is where storage must already be set, or the call fails.
        String category = storage.read("id",5).toString();
        // There is no default branch, so an unmatched key leaves the toolbar title unchanged and
        // TutorialList empty; the adapter is still attached and shows zero rows.
        switch (category){
            // Every case follows the same pattern: set a title, load topic and description arrays
            // specific to the category, load the shared link array, number the topics from 1, and
            // append one Tutorial per topic.
            case "twelth": {
                toolbar.setTitle("Game Tech");
                String[] topic = getResources().getStringArray(R.array.twel);
                String[] txttopic = getResources().getStringArray(R.array.twel1);
                // All categories read their links from the same txt1 array, so position j opens
                // the same link whichever category is shown.
                String[] link = getResources().getStringArray(R.array.txt1);
                // Number labels are 1-based strings: for three topics, no becomes {"1","2","3"}.
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    // Indexes txttopic and link with the topic index, so both arrays need at least
                    // topic.length entries; a shorter array throws ArrayIndexOutOfBoundsException.
                    // Extra entries are ignored.
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "tenth":{
                toolbar.setTitle("Developer Tools");
                String[] topic = getResources().getStringArray(R.array.ten);
                String[] txttopic = getResources().getStringArray(R.array.ten1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "eleventh":{
                toolbar.setTitle("End User Computing");
                String[] topic = getResources().getStringArray(R.array.eleven);
                String[] txttopic = getResources().getStringArray(R.array.eleven1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "ex":{
                toolbar.setTitle("Application Integration");
                String[] topic = getResources().getStringArray(R.array.two);
                String[] txttopic = getResources().getStringArray(R.array.two1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "sql":{
                toolbar.setTitle("AR And VR");
                String[] topic = getResources().getStringArray(R.array.three);
                String[] txttopic = getResources().getStringArray(R.array.three1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "node":{
                toolbar.setTitle("Analytics");
                String[] topic = getResources().getStringArray(R.array.one);
                String[] txttopic = getResources().getStringArray(R.array.one1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "fifth":{
                toolbar.setTitle("Blockchain");
                String[] topic = getResources().getStringArray(R.array.five);
                String[] txttopic = getResources().getStringArray(R.array.five1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "sixth":{
                toolbar.setTitle("Business Application");
                String[] topic = getResources().getStringArray(R.array.six);
                String[] txttopic = getResources().getStringArray(R.array.six1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "eghteenth":{
                toolbar.setTitle("Mobile");
                String[] topic = getResources().getStringArray(R.array.eighteen);
                String[] txttopic = getResources().getStringArray(R.array.eighteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "ninteenthh":{
                toolbar.setTitle("Networking - Content Delivery");
                String[] topic = getResources().getStringArray(R.array.nineteen);
                String[] txttopic = getResources().getStringArray(R.array.nineteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "saventh":{
                toolbar.setTitle("Compute");
                String[] topic = getResources().getStringArray(R.array.saven);
                String[] txttopic = getResources().getStringArray(R.array.saven1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "eighthh":{
                toolbar.setTitle("Customer Engagement");
                String[] topic = getResources().getStringArray(R.array.eight);
                String[] txttopic = getResources().getStringArray(R.array.eight1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "nineth":{
                toolbar.setTitle("Database");
                String[] topic = getResources().getStringArray(R.array.nine);
                String[] txttopic = getResources().getStringArray(R.array.nine1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "fourth":{
                toolbar.setTitle("AWS Cost Management");
                String[] topic = getResources().getStringArray(R.array.four);
                String[] txttopic = getResources().getStringArray(R.array.four1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "thurteenthh":{
                toolbar.setTitle("Internet Of Things");
                String[] topic = getResources().getStringArray(R.array.thurteen);
                String[] txttopic = getResources().getStringArray(R.array.thurteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "fourteenthh":{
                toolbar.setTitle("Machine Learning");
                String[] topic = getResources().getStringArray(R.array.forteen);
                String[] txttopic = getResources().getStringArray(R.array.forteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "fifteenthh":{
                toolbar.setTitle("Management And Governance");
                String[] topic = getResources().getStringArray(R.array.fifteen);
                String[] txttopic = getResources().getStringArray(R.array.fifteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "sixteenthh":{
                toolbar.setTitle("Media Services");
                String[] topic = getResources().getStringArray(R.array.sixteen);
                String[] txttopic = getResources().getStringArray(R.array.sixteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "saventeenthh":{
                toolbar.setTitle("Migration And Transfer");
                String[] topic = getResources().getStringArray(R.array.saventeen);
                String[] txttopic = getResources().getStringArray(R.array.saventeen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "tewnteeonethh":{
                toolbar.setTitle("Satellite");
                String[] topic = getResources().getStringArray(R.array.ekvis);
                String[] txttopic = getResources().getStringArray(R.array.ekvis1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "twenteetwothh":{
                toolbar.setTitle("Security - Identity And Compliance");
                String[] topic = getResources().getStringArray(R.array.bavis);
                String[] txttopic = getResources().getStringArray(R.array.bavis1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "twenteethreeth":{
                toolbar.setTitle("Storage");
                String[] topic = getResources().getStringArray(R.array.tevis);
                String[] txttopic = getResources().getStringArray(R.array.tevis1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "twenteenthh":{
                toolbar.setTitle("Robotics");
                String[] topic = getResources().getStringArray(R.array.twenteen);
                String[] txttopic = getResources().getStringArray(R.array.twenteen1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
            case "pachis":{
                toolbar.setTitle("Quantum Technologies");
                String[] topic = getResources().getStringArray(R.array.pa);
                String[] txttopic = getResources().getStringArray(R.array.pa1);
                String[] link = getResources().getStringArray(R.array.txt1);
                String[] no = new String[topic.length];
                for (int j = 0; j < topic.length; j++)
                    no[j] = String.valueOf(j + 1);
                for (int j = 0; j < topic.length; j++) {
                    Tutorial t = new Tutorial(topic[j], txttopic[j], no[j], link[j]);
                    TutorialList.add(t);
                }
                break;
            }
        }
                // Runs after the switch whether or not a case matched, so the list view always
                // gets an adapter, even an empty one.
                adapter= new TutorialAdapter(ctx,TutorialList);
                // A grid with span count 1 lays the rows out as a single vertical column.
                rectutorial.setLayoutManager(new GridLayoutManager(ctx,1));
                rectutorial.setItemAnimator(new DefaultItemAnimator());
                rectutorial.setAdapter(adapter);

    }

    /**
     * Binds the fields that fetchtutorial depends on. The toolbar lookup uses the same id as the
     * local variable in onCreate, so both refer to the same view.
     */
    private void allocatememory() {
        storage=new dataclass(TutorialContainer.this);
        rectutorial=findViewById(R.id.rectutorial);
        toolbar=findViewById(R.id.toolbar);
    }

    /**
     * Raw RecyclerView.Adapter, so holders come in typed as RecyclerView.ViewHolder and are cast
     * when bound. As an inner class, it reaches the activity's ad, listener and ZONE_ID directly.
     */
    public class TutorialAdapter extends  RecyclerView.Adapter {
        private ArrayList<Tutorial> TutorialList;
        private Context ctx;
        int pref_val;
        /**
         * Assigned by every MyWidgetContainer constructor, so it holds the helper from the most
         * recently created holder.
         */
        dataclass storage;

        /**
         * Stores the list reference as given; the list is not copied, so later changes to the
         * activity's list show up here.
         */
        public TutorialAdapter(Context ctx,ArrayList<Tutorial> TutorialList){
            this.ctx=ctx;
            this.TutorialList=TutorialList;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row layout with a null parent, then wraps the resulting view in the
            // holder that looks up the row's views.
            View view= LayoutInflater.from(ctx).inflate(R.layout.row,null);
            return new MyWidgetContainer(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // onCreateViewHolder only ever returns MyWidgetContainer, so this cast holds for every
            // holder passed in.
            MyWidgetContainer h=(MyWidgetContainer)holder;
            // The title view shows the topic text. The number strings built in fetchtutorial are
            // not used by this method.
            h.txttitle.setText(TutorialList.get(position).getTopic());
            // The view named txtno receives getTxtt(), the second value the Tutorial carries.
            h.txtno.setText(TutorialList.get(position).getTxtt());
            // The listener captures the position that was bound and reads the link from the list
            // at tap time.
            h.crdtopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The web view is started first, and the ad logic below runs afterwards on
                    // every tap, regardless of which row was tapped.
                    ctx.startActivity(new Intent(ctx, TutorialWebView.class)
                            .putExtra("url", TutorialList.get(position).getLink()));
                    // Either request a new interstitial or show the one already loaded
                    int count=ctx.getSharedPreferences("difd",MODE_PRIVATE).getInt("transs",1);
                    // Only an exact value of 3 triggers a new request; any other value, including
                    // the default 1 when the key is absent, falls through to the show branch. A
                    // request only stores an ad through onRequestFilled, so a later tap with a
                    // different count is needed to show it.
                    if(count==3) {
                        AdColony.requestInterstitial(ZONE_ID, listener);
                    }else if (ad != null && !ad.isExpired()){
                        ad.show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the list size, which is 0 when no category key matched.
            return TutorialList.size();
        }
        /**
         * Holds the row's title text, its second text view and the card that takes the click
         * listener.
         */
        class MyWidgetContainer extends RecyclerView.ViewHolder {
            public TextView txttitle,txtno;
            public CardView crdtopic;
            public MyWidgetContainer(View itemView) {
                super(itemView);
                // Creates a new storage helper for each holder, overwriting the adapter's storage
                // field each time.
                storage=new dataclass(ctx);
                txttitle=itemView.findViewById(R.id.txttitle);
                txtno=itemView.findViewById(R.id.txtno);
                crdtopic=itemView.findViewById(R.id.crdtopic);

            }
        }
    }
}
