package com.cyvalia.lenovo.amazonweservises;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
    int offset =0;
    int pref_man;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_web_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        storage = new dataclass(this);
        // The dialog does not stop onCreate. The page still loads behind it, and OK closes this
        // screen.
        if (!isconnected(this)) {
            {
                building(this).show();
            }
        }
        // SetEvents reads the toolbar and storage, so storage must be created before it runs.
        allocatememory();
        setSupportActionBar(toolbar);
        SetEvents();
        displayActivity();
        Share_Pref();
    }

    /**
     * Cycles the "transs" counter in "difd" through 1, 2, 3. A missing value reads as 1 and is
     * stored as 2, then 2 becomes 3, and 3 is reset to offset+1, which is 1. commit writes
     * synchronously.
     */
    private void Share_Pref() {
        SharedPreferences incre = getSharedPreferences("difd", Context.MODE_PRIVATE);
        int tra = incre.getInt("transs",1);
        pref_man=tra;
        int value = 1;
        if (pref_man != 3){
            SharedPreferences incr = ctx.getSharedPreferences("difd", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = incr.edit();
            editor.putInt("transs",tra+value);
            editor.commit();
        }
        else{
            value = offset + 1;
            SharedPreferences incr = ctx.getSharedPreferences("difd", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = incr.edit();
            editor.putInt("transs",value);
            editor.commit();

        }

    }

    /**
     * Returns true only when an active network exists and is connected or connecting. No active
     * network gives false.
     */
    public boolean isconnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (info != null) {
            if (info.isConnectedOrConnecting()) {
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
     * OK finishes the activity. The caller decides when to show the dialog.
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

    /**
     * The keys compared here must match, spelling included, the strings MainActivity writes under
     * "id". A key matching none leaves the toolbar title as it was.
     */
    private void SetEvents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Object obj = storage.read("id", 5);
        String hello = obj.toString();
        if(hello.equals("node")) {
            toolbar.setTitle("Analytics");
        }
        else if(hello.equals("ex")){
            toolbar.setTitle("Application Integration");
        }
        else if(hello.equals("sql")){
            toolbar.setTitle("AR And VR");
        }
        else if(hello.equals("fourth")){
            toolbar.setTitle("AWS Cost Management");
        }
        else if(hello.equals("fifth")){
            toolbar.setTitle("Blockchain");
        }
        if(hello.equals("sixth")){
            toolbar.setTitle("Business Applications");
        }
        else if(hello.equals("saventh")){
            toolbar.setTitle("Compute");
        }
        else if(hello.equals("eighthh")){
            toolbar.setTitle("Customer Engagement");
        }
        else if(hello.equals("nineth")){
            toolbar.setTitle("Database");
        }
        else if(hello.equals("tenth")){
            toolbar.setTitle("Developer Tools");
        }
        if(hello.equals("eleventh")){
            toolbar.setTitle("End User Computing");
        }
        else if(hello.equals("twelth")){
            toolbar.setTitle("Game Tech");
        }
        else if(hello.equals("thurteenthh")){
            toolbar.setTitle("Internet Of Things");
        }
        else if(hello.equals("fourteenthh")){
            toolbar.setTitle("Machine Learning");
        }
        else if(hello.equals("fifteenthh")){
            toolbar.setTitle("Management And Governance");
        }
        else if(hello.equals("sixteenthh")){
            toolbar.setTitle("Media Services");
        }
        else if(hello.equals("saventeenthh")){
            toolbar.setTitle("Migration And Transfer");
        }
        else if(hello.equals("eghteenth")){
            toolbar.setTitle("Mobile");
        }
        else if(hello.equals("ninteenthh")){
            toolbar.setTitle("Networking - Content Delivery");
        }
        else if(hello.equals("twenteenthh")){
            toolbar.setTitle("Robotics");
        }
        else if(hello.equals("tewnteeonethh")){
            toolbar.setTitle("Satellite");
        }
        else if(hello.equals("twenteetwothh")){
            toolbar.setTitle("Security-Identity And Compliance");
        }
        else if(hello.equals("twenteethreeth")){
            toolbar.setTitle("Storage");
        }
        else if(hello.equals("pachis")){
            toolbar.setTitle("Quantum Technologies");
        }

    }

    private void displayActivity() {
        web1 = (WebView) findViewById(R.id.web1);
        Intent intent = getIntent();
        Bundle extras1 = intent.getExtras();
        this.url = extras1.getString("url");
        String thisisurl = "file:///android_asset/www/"+url;
        web1.loadUrl(thisisurl);
        web1.getSettings().setJavaScriptEnabled(true);
        // Links are loaded in this same WebView instead of being handed to another app.
        web1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

    }

    private void allocatememory() {
        {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
        }
    }
}
