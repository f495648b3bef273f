/*
 * Drives MainActivity under Robolectric to check the dashboard: its title and card captions, and
 * the home button that slides the drawer open and shut. It also checks the permission request with
 * code 123 and its toasted answer, the rationale dialog that delays that request, and the drawer
 * entries that start share, rate and developer-page intents. Each test builds a fresh activity
 * with setup, so create, start and resume have run before any check. CARDS and label are shared
 * with TutorialContainerTest, which taps the same cards.
 */
package com.cyvalia.lenovo.amazonweservises;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds 24 card ids; crd24 is not among them, so no test touches that card.
     */
    static final int[] CARDS = {R.id.crd1, R.id.crd2, R.id.crd3, R.id.crd4, R.id.crd5, R.id.crd6,
            R.id.crd7, R.id.crd8, R.id.crd9, R.id.crd10, R.id.crd11, R.id.crd12, R.id.crd13,
            R.id.crd14, R.id.crd15, R.id.crd16, R.id.crd17, R.id.crd18, R.id.crd19, R.id.crd20,
            R.id.crd21, R.id.crd22, R.id.crd23, R.id.crd25};
    /**
     * The order matters: assertArrayEquals compares position by position, and the result calls
     * below pass grant codes in this same order.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.VIBRATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The app's store page. The share text must contain it, and the rate entry must open exactly
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cyvalia.lenovo.amazonweservises";

    /**
     * Reads a card's caption from its first child, so each card must put a TextView first;
     * otherwise the cast throws ClassCastException.
     */
    static String label(MainActivity activity, int card) {
        return ((TextView) ((ViewGroup) activity.findViewById(card)).getChildAt(0)).getText().toString();
    }

    /** Lets the drawer's slide run out: the test host draws nothing by itself. */
    private static void settle(MainActivity activity) {
        // Advancing the looper one second lets the drawer's posted animation steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // DrawerLayout settles its slide from computeScroll, which runs during draw. Drawing the
        // root view onto an offscreen bitmap drives that pass, and the final idle runs whatever
        // the pass posted.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsDashboardAndHomeButtonTogglesDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Dashboard", activity.getSupportActionBar().getTitle());
        assertEquals("Analytics", label(activity, R.id.crd1));
        assertEquals("Quantum Technologies", label(activity, R.id.crd25));
        for (int card : CARDS) {
            assertFalse(label(activity, card).isEmpty());
        }

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The home id must be reported as consumed; the return value of the second call is not
        // checked.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void permissionsAreRequestedAndTheAnswerIsToasted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Robolectric records the last request, and the result calls below must pass the same
        // code, 123.
        assertEquals(123, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // {0, 0} gives two PERMISSION_GRANTED values for the two names. A single PERMISSION_DENIED
        // (-1) turns the toast to denied, and so does an empty result, as when the request is
        // interrupted.
        activity.onRequestPermissionsResult(123, PERMISSIONS, new int[]{0, 0});
        assertEquals("Permissions granted.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(123, PERMISSIONS, new int[]{0, PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterARefusalTheRationaleAsksFirst() {
        // With a rationale due for VIBRATE, the activity shows its dialog first, so no request is
        // recorded before the button is clicked.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.VIBRATE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The lookup uses appcompat's alertTitle id, so the dialog must be an appcompat
        // AlertDialog, which the cast on the next line also relies on.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Please grant those permissions", title.getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // idle before the deferred request appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void drawerMenuSharesRatesAndOpensDeveloperPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        // Opening without animation makes the drawer open at once; picking a menu entry must then
        // close it, and settle lets that slide finish.
        drawer.openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(R.id.nav_item_one, 0);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share this", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT, so the share content
        // is checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        menu.performIdentifierAction(R.id.nav_item_two, 0);
        // getNextStartedActivity removes each intent as it is read, so every entry is checked
        // against the intent it alone started.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        menu.performIdentifierAction(R.id.nav_item_three, 0);
        // Only the developer page's prefix is fixed; the id after it is not checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        // An id that no drawer entry handles must return false, which keeps the navigation view
        // from marking it selected.
        assertFalse(activity.onNavigationItemSelected(new RoboMenuItem(R.id.crd1)));
    }
}
