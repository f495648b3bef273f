/*
 * Shows a page from the app's bundled assets in a WebView, under a toolbar titled from the
 * category key stored under "id". onCreate creates storage and warns with a dialog when no network
 * is active. It then finds the toolbar, sets the title, and loads the asset named by the intent's
 * "url" extra. Last, it advances a counter in shared preferences. Setup goes on while the dialog
 * is open, and only the dialog's OK button finishes the activity.
 */
package com.cyvalia.lenovo.amazonweservises;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class TutorialWebView extends AppCompatActivity {
    WebView web1;
    Toolbar toolbar;
    dataclass storage;
    String url;
    /**
     * Base for the counter reset in Share_Pref; nothing changes it, so the reset value is always
     * 1.
     */
    int offset =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_web_view);
        // This local variable hides the toolbar field, which allocatememory and setCategoryTitle
        // assign later.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        storage = new dataclass(this);
        // show() does not block, so the page still loads behind the dialog when offline.
        if (!isconnected(this)) {
            building(this).show();
        }
        // setCategoryTitle reads the toolbar and storage, so storage must be created before it runs.
        allocatememory();
        setSupportActionBar(toolbar);
        setCategoryTitle();
        displayActivity();
        Share_Pref();
    }

    /**
     * Cycles "transs" in the "difd" preferences: absent reads as 1, so the stored value goes 1, 2,
     * 3 on successive calls, and a read of 3 resets it to offset + 1 = 1.
     */
    private void Share_Pref() {
        SharedPreferences prefs = getSharedPreferences("difd", Context.MODE_PRIVATE);
        int count = prefs.getInt("transs",1);
        int value = 1;
        if (count != 3){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("transs",count+value);
            // commit writes synchronously; its boolean result is not checked.
            editor.commit();
        }
        else{
            value = offset + 1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("transs",value);
            editor.commit();

        }

    }

    /**
     * Returns true only when there is an active network that is connected or connecting; a null
     * active network means none.
     */
    public boolean isconnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (info != null) {
            if (info.isConnectedOrConnecting()) {
                // Both wifi and mobile hold the same active-network object, so the inner test
                // gives the same answer as the outer one.
                NetworkInfo wifi = connectivityManager.getActiveNetworkInfo();
                NetworkInfo mobile = connectivityManager.getActiveNetworkInfo();
                if (mobile != null && mobile.isConnectedOrConnecting() || (wifi != null && wifi.isConnectedOrConnecting()))
                    return true;
                else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Returns the builder rather than a dialog, so the caller decides when to show it.
     */
    public AlertDialog.Builder building(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection!");
        builder.setMessage("You need to have mobile data or wifi to access this app.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }

    private void setCategoryTitle() {
        toolbar = findViewById(R.id.toolbar);
        // The value is compared through toString against the keys MainActivity writes under "id".
        String category = storage.read("id", 5).toString();
        if(category.equals("node")) {
            toolbar.setTitle("Analytics");
        }
        else if(category.equals("ex")){
            toolbar.setTitle("Application Integration");
        }
        else if(category.equals("sql")){
            toolbar.setTitle("AR And VR");
        }
        else if(category.equals("fourth")){
            toolbar.setTitle("AWS Cost Management");
        }
        else if(category.equals("fifth")){
            toolbar.setTitle("Blockchain");
        }
        // This starts a new if chain, as does the one for "eleventh". Because the keys are all
        // different, at most one branch matches overall. An unknown key leaves the toolbar title
        // unchanged.
        if(category.equals("sixth")){
            toolbar.setTitle("Business Applications");
        }
        else if(category.equals("saventh")){
            toolbar.setTitle("Compute");
        }
        else if(category.equals("eighthh")){
            toolbar.setTitle("Customer Engagement");
        }
        else if(category.equals("nineth")){
            toolbar.setTitle("Database");
        }
        else if(category.equals("tenth")){
            toolbar.setTitle("Developer Tools");
        }
        if(category.equals("eleventh")){
            toolbar.setTitle("End User Computing");
        }
        else if(category.equals("twelth")){
            toolbar.setTitle("Game Tech");
        }
        else if(category.equals("thurteenthh")){
            toolbar.setTitle("Internet Of Things");
        }
        else if(category.equals("fourteenthh")){
            toolbar.setTitle("Machine Learning");
        }
        else if(category.equals("fifteenthh")){
            toolbar.setTitle("Management And Governance");
        }
        else if(category.equals("sixteenthh")){
            toolbar.setTitle("Media Services");
        }
        else if(category.equals("saventeenthh")){
            toolbar.setTitle("Migration And Transfer");
        }
        else if(category.equals("eghteenth")){
            toolbar.setTitle("Mobile");
        }
        else if(category.equals("ninteenthh")){
            toolbar.setTitle("Networking - Content Delivery");
        }
        else if(category.equals("twenteenthh")){
            toolbar.setTitle("Robotics");
        }
        else if(category.equals("tewnteeonethh")){
            toolbar.setTitle("Satellite");
        }
        else if(category.equals("twenteetwothh")){
            toolbar.setTitle("Security-Identity And Compliance");
        }
        else if(category.equals("twenteethreeth")){
            toolbar.setTitle("Storage");
        }
        else if(category.equals("pachis")){
            toolbar.setTitle("Quantum Technologies");
        }

    }

    private void displayActivity() {
        web1 = findViewById(R.id.web1);
        // Requires a "url" extra; its value is a path relative to the assets' www folder.
        this.url = getIntent().getExtras().getString("url");
        web1.loadUrl("file:///android_asset/www/"+url);
        // Turns on JavaScript for scripts in the bundled pages.
        web1.getSettings().setJavaScriptEnabled(true);
        web1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

    }

    /**
     * Binds only the toolbar; setCategoryTitle looks it up again before using it.
     */
    private void allocatememory() {
        toolbar = findViewById(R.id.toolbar);
    }
}
