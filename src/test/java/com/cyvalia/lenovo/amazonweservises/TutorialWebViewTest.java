/*
 * Follows a list row into TutorialWebView and checks the page it loads: a bundled file under the
 * assets www folder opened by file URL with JavaScript on, with links kept in the same WebView.
 * The tests also cover the category title read back from the stored "id" key and a no-network
 * dialog that closes the screen. The last test checks an interstitial: a counter kept as "transs"
 * in the "difd" preferences requests an ad every third page, and a later open shows it. openRow
 * clicks row j of a built list and builds the page from the intent that click started.
 */
package com.cyvalia.lenovo.amazonweservises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TutorialWebViewTest {

    /** Taps row j of the list and opens the page screen that the tap started. */
    private static TutorialWebView openRow(TutorialContainer list, int j) {
        ((RecyclerView) list.findViewById(R.id.rectutorial)).getChildAt(j).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // Confirms the row tap started TutorialWebView before that intent is used to build it.
        assertEquals(TutorialWebView.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TutorialWebView.class, started).setup().get();
    }

    private static TutorialContainer openCategory(int card) {
        return TutorialContainerTest.openCategory(Robolectric.buildActivity(MainActivity.class).setup().get(), card);
    }

    @Test
    public void rowTapShowsItsBundledPageUnderTheCategoryTitle() throws Exception {
        TutorialContainer list = openCategory(R.id.crd7);
        TutorialWebView page = openRow(list, 1);
        String entry = list.getResources().getStringArray(R.array.txt1)[1];
        // The "url" extra is the bare asset name taken from txt1 at the row's index, here 1.
        assertEquals(entry, page.getIntent().getStringExtra("url"));
        // open throws if the file is not bundled, so this line proves the page exists.
        page.getAssets().open("www/" + entry).close();

        WebView web = page.findViewById(R.id.web1);
        assertEquals("file:///android_asset/www/" + entry, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Compute", TutorialContainerTest.title(page));
        // Calling the client's override imitates a link tap; the target must load in the same
        // view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/www/basics.html");
        assertEquals("file:///android_asset/www/basics.html", shadowOf(web).getLastLoadedUrl());
        // No dialog means the default test network counted as connected.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void titleComesFromAKeyReadBackAsAnotherStringObject() {
        Context app = RuntimeEnvironment.getApplication();
        // new String makes a distinct object with equal text, so the title is found only when the
        // key is compared by content.
        new dataclass(app).write("id", new String("saventh"));
        // The intent carries only "url", so the title can come from nothing but the stored key.
        Intent open = new Intent(app, TutorialWebView.class).putExtra("url", "basics.html");
        TutorialWebView page = Robolectric.buildActivity(TutorialWebView.class, open).setup().get();
        assertEquals("Compute", TutorialContainerTest.title(page));
    }

    @Test
    public void offlineWarningClosesTheScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the screen treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TutorialWebView page = openRow(openCategory(R.id.crd1), 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection!",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's listener arrives through the main looper; once it runs, the screen must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyThirdPageRequestsAnInterstitialThatALaterTapShows() {
        SharedPreferences difd = RuntimeEnvironment.getApplication().getSharedPreferences("difd", Context.MODE_PRIVATE);
        TutorialContainer list = openCategory(R.id.crd9);

        // Starting from a fresh store, transs must read 2, 3 and then 1 after the first three
        // opens, with no ad shown; the fourth open then shows the interstitial.
        int[] counter = {2, 3, 1};
        for (int value : counter) {
            openRow(list, 0);
            assertEquals(value, difd.getInt("transs", 0));
            // The stub logs under AdColony only in show, so an empty log means no ad was
            // displayed.
            assertTrue(ShadowLog.getLogsForTag("AdColony").isEmpty());
        }
        openRow(list, 0);
        assertEquals(1, ShadowLog.getLogsForTag("AdColony").size());
    }
}
