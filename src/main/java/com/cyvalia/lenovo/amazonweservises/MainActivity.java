/*
 * Shows a dashboard of neumorphic cards with a navigation drawer, and tapping a card stores a
 * category key under "id" in storage and then opens TutorialContainer. On Android M and later,
 * onCreate first checks the vibrate and external-storage permissions. It then binds the views,
 * sets up the action bar and drawer toggle, and attaches the card listener, in that order, because
 * later steps use fields that allocatememory fills. Drawer items share a store link, open the
 * store page, or open a developer page. Permission outcomes come back through
 * onRequestPermissionsResult as a toast.
 */
package com.cyvalia.lenovo.amazonweservises;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import soup.neumorphism.NeumorphCardView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener

{
    /**
     * Filled by allocatememory from the view with the same id name; the set runs crd1 to crd23 and
     * then crd25.
     */
    NeumorphCardView crd1, crd2, crd3, crd4, crd5, crd6, crd7, crd8, crd9, crd10, crd11, crd12, crd13, crd14, crd15, crd16, crd17, crd18, crd19, crd20,crd21, crd22, crd23,crd25;
    /**
     * Used as the context for permission calls and the rationale dialog, including inside the
     * anonymous dialog listener.
     */
    private AppCompatActivity activity = MainActivity.this;
    /**
     * Created in allocatememory; the card listener writes the chosen category key here before each
     * launch.
     */
    dataclass storage;
    private ActionBar actionBar;
    private ActionBarDrawerToggle mytoggle;
    private DrawerLayout drawer_layout;
    Context ctx = this;
    private NavigationView navigationView;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this activity's own
     * request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Below M, permissions are granted at install time, so the runtime check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
        // Must run before the next lines, because they dereference navigationView, drawer_layout
        // and the cards, which stay null until this call binds them.
        allocatememory();
        actionBar = getSupportActionBar();
        actionBar.setTitle("Dashboard");
        // A null tint list keeps each drawer icon's own colours instead of a single tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // Links the drawer to the action bar's home button; the two strings are the open and close
        // descriptions.
        mytoggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        mytoggle.syncState();
        drawer_layout.addDrawerListener(mytoggle);
        // With the home button enabled, its taps reach onOptionsItemSelected, where the toggle
        // opens or closes the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        SetEvents();
    }

    private void checkPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals GRANTED only when
        // both are granted; for example, granted plus denied gives -1 and leads to a request.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // When the system reports that either permission was refused before, a dialog comes
            // first, and only its OK button issues the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.VIBRATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Write External Storage permissions are required to do the task.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(
                                activity,
                                new String[]{
                                        Manifest.permission.VIBRATE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                                },
                                MY_PERMISSIONS_REQUEST_CODE
                        );
                    }
                });
                // A null listener just dismisses the dialog, so no request is made and the
                // permissions stay as they were.
                builder.setNeutralButton("Cancel", null);
                builder.create().show();
            } else {
                // With no rationale needed, the request goes straight out, and the answer arrives
                // in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.VIBRATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,


                        },
                        MY_PERMISSIONS_REQUEST_CODE
                );
            }
        }

    }

    /**
     * One listener instance serves every card and tells them apart by view id.
     */
    private void SetEvents() {

        click c = new click();
        crd1 .setOnClickListener(c);
        crd2.setOnClickListener(c);
        crd3.setOnClickListener(c);
        crd4.setOnClickListener(c);
        crd5.setOnClickListener(c);
        crd6.setOnClickListener(c);
        crd7.setOnClickListener(c);
        crd8.setOnClickListener(c);
        crd9.setOnClickListener(c);
        crd10.setOnClickListener(c);
        crd11.setOnClickListener(c);
        crd12.setOnClickListener(c);
        crd13.setOnClickListener(c);
        crd14.setOnClickListener(c);
        crd15.setOnClickListener(c);
        crd16.setOnClickListener(c);
        crd17.setOnClickListener(c);
        crd18.setOnClickListener(c);
        crd19.setOnClickListener(c);
        crd20.setOnClickListener(c);
        crd21.setOnClickListener(c);
        crd22.setOnClickListener(c);
        crd23.setOnClickListener(c);
        crd25.setOnClickListener(c);



    }

    /**
     * Every case writes a distinct key under "id" and then opens the same screen. The launch
     * intent carries no extras, so the stored key is what tells the choices apart.
     */
    class click implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.crd1:
                    // In every case the write comes before the launch.
                    storage.write("id", "node");
                    startactivity();
                    break;

                case R.id.crd2:
                    storage.write("id", "ex");
                    startactivity();
                    break;

                case R.id.crd3:
                    storage.write("id", "sql");
                    startactivity();
                    break;

                case R.id.crd4:
                    storage.write("id", "fourth");
                    startactivity();
                    break;

                case R.id.crd5:
                    storage.write("id", "fifth");
                    startactivity();
                    break;
                case R.id.crd6:
                    storage.write("id", "sixth");
                    startactivity();
                    break;
                case R.id.crd7:
                    storage.write("id", "saventh");
                    startactivity();
                    break;
                case R.id.crd8:
                    storage.write("id", "eighthh");
                    startactivity();
                    break;
                case R.id.crd9:
                    storage.write("id", "nineth");
                    startactivity();
                    break;
                case R.id.crd10:
                    storage.write("id", "tenth");
                    startactivity();
                    break;
                case R.id.crd11:
                    storage.write("id", "eleventh");
                    startactivity();
                    break;
                case R.id.crd12:
                    storage.write("id", "twelth");
                    startactivity();
                    break;
                case R.id.crd13:
                    storage.write("id", "thurteenthh");
                    startactivity();
                    break;
                case R.id.crd14:
                    storage.write("id", "fourteenthh");
                    startactivity();
                    break;
                case R.id.crd15:
                    storage.write("id", "fifteenthh");
                    startactivity();
                    break;
                case R.id.crd16:
                    storage.write("id","sixteenthh");
                    startactivity();
                    break;
                case R.id.crd17:
                    storage.write("id","saventeenthh");
                    startactivity();
                    break;
                case R.id.crd18:
                    storage.write("id","eghteenth");
                    startactivity();
                    break;
                case R.id.crd19:
                    storage.write("id","ninteenthh");
                    startactivity();
                    break;
                case R.id.crd20:
                    storage.write("id","twenteenthh");
                    startactivity();
                    break;
                case R.id.crd21:
                    storage.write("id","tewnteeonethh");
                    startactivity();
                    break;
                case R.id.crd22:
                    storage.write("id","twenteetwothh");
                    startactivity();
                    break;
                case R.id.crd23:
                    storage.write("id","twenteethreeth");
                    startactivity();
                    break;
                // The last card, crd25, writes "pachis"; no case exists for a crd24 id.
                case R.id.crd25:
                    storage.write("id","pachis");
                    startactivity();
                    break;

            }
        }

    }

    /**
     * A plain explicit intent with no extras or flags, started from this activity's own context.
     */
    private void startactivity() {
        Intent myintent = new Intent(ctx, TutorialContainer.class);
        ctx.startActivity(myintent);

    }

    /**
     * Must follow setContentView, since findViewById searches only the inflated layout; an id
     * absent from that layout yields null.
     */
    private void allocatememory() {

        storage = new dataclass(this);
        crd1=findViewById(R.id.crd1);
        crd2=findViewById(R.id.crd2);
        crd3=findViewById(R.id.crd3);
        crd4=findViewById(R.id.crd4);
        crd5=findViewById(R.id.crd5);
        crd6=findViewById(R.id.crd6);
        crd7=findViewById(R.id.crd7);
        crd8=findViewById(R.id.crd8);
        crd9=findViewById(R.id.crd9);
        crd10=findViewById(R.id.crd10);
        crd11=findViewById(R.id.crd11);
        crd12=findViewById(R.id.crd12);
        crd13=findViewById(R.id.crd13);
        crd14=findViewById(R.id.crd14);
        crd15=findViewById(R.id.crd15);
        crd16=findViewById(R.id.crd16);
        crd17=findViewById(R.id.crd17);
        crd18=findViewById(R.id.crd18);
        crd19=findViewById(R.id.crd19);
        crd20=findViewById(R.id.crd20);
        crd21=findViewById(R.id.crd21);
        crd22=findViewById(R.id.crd22);
        crd23=findViewById(R.id.crd23);
        crd25=findViewById(R.id.crd25);
        drawer_layout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps; every other item falls through to the default
        // handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Syncing again after the activity state is restored keeps the toggle's indicator in step with
     * whether the drawer is open.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mytoggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each handled item closes the drawer and returns true to mark the selection handled;
        // unknown ids return false.
        if (id == R.id.nav_item_one) {
            item.setCheckable(true);
            // ACTION_SEND with text/plain goes through a chooser; the shared text ends with a
            // store link built from APPLICATION_ID.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Amazon Web Services - Project Based Tutorials Points");
            String app_url = " Amazon Web Services - Project Based Tutorials Points \nYou are Interested of AWS then going this app to easy learn all amazon web services.  \nMore Details... \n" + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            ctx.startActivity(Intent.createChooser(intent, "Share this"));
            drawer_layout.closeDrawers();
            return true;

        } else if (id == R.id.nav_item_two) {
            item.setCheckable(true);
            // Opens the store URL for this package with whatever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
            drawer_layout.closeDrawers();
            return true;


        } else if (id == R.id.nav_item_three) {
            item.setCheckable(true);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio.")));
            drawer_layout.closeDrawers();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // The same sum test as in checkPermission: 0 + 0 passes, and any -1 fails. A cancelled
            // request gives an empty array, which fails the length check and shows the denied
            // toast.
            case MY_PERMISSIONS_REQUEST_CODE: {
                // When request is cancelled, the results array are empty
                if ((grantResults.length > 0) && (grantResults[0]
                        + grantResults[1]
                        == PackageManager.PERMISSION_GRANTED)) {
                    // Permissions are granted
                    Toast.makeText(ctx, "Permissions granted.", Toast.LENGTH_SHORT).show();
                } else {
                    // Permissions are denied
                    Toast.makeText(ctx, "Permissions denied.", Toast.LENGTH_SHORT).show();
                }
                // Other request codes match no case and are ignored.
                return;
            }
        }
    }
}
