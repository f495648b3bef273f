/*
 * Checks that tapping a dashboard card opens TutorialContainer with the card's caption as the
 * toolbar title and a RecyclerView filled from string arrays. It also checks that an unmatched key
 * stored under "id" gives an empty list under the app name. openCategory clicks a card, takes the
 * intent the click started, and builds the target activity from it. The second test writes the key
 * through dataclass itself to reach the unknown case.
 */
package com.cyvalia.lenovo.amazonweservises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialContainerTest {

    /** Taps a dashboard card and opens the screen that the tap started. */
    static TutorialContainer openCategory(MainActivity dashboard, int card) {
        dashboard.findViewById(card).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        // Confirms the click started TutorialContainer and no other screen, before that intent is
        // used to build it.
        assertEquals(TutorialContainer.class.getName(), started.getComponent().getClassName());
        TutorialContainer screen = Robolectric.buildActivity(TutorialContainer.class, started).setup().get();
        // Runs whatever the new screen posted during setup, before its rows are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static String title(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void cardTapListsItsCategory() {
        MainActivity dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        TutorialContainer screen = openCategory(dashboard, R.id.crd7);
        assertEquals("Compute", title(screen));

        RecyclerView list = screen.findViewById(R.id.rectutorial);
        // Row j must show topics[j] in txttitle and notes[j] in txtno, so both arrays must be the
        // same length.
        String[] topics = screen.getResources().getStringArray(R.array.saven);
        String[] notes = screen.getResources().getStringArray(R.array.saven1);
        assertEquals(topics.length, list.getAdapter().getItemCount());
        assertEquals("Amazon EC2", topics[0]);
        for (int j = 0; j < topics.length; j++) {
            // getChildAt only sees attached rows, so this loop holds only while every row fits on
            // the test screen; a longer array would give null here.
            assertEquals(topics[j], ((TextView) list.getChildAt(j).findViewById(R.id.txttitle)).getText().toString());
            assertEquals(notes[j], ((TextView) list.getChildAt(j).findViewById(R.id.txtno)).getText().toString());
        }
    }

    @Test
    public void everyCardReachesAFilledListUnderItsOwnTitleAndAnUnknownKeyNone() {
        MainActivity dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One dashboard serves every card, since each tap only starts a new intent, which
        // openCategory consumes.
        for (int card : MainActivityTest.CARDS) {
            TutorialContainer screen = openCategory(dashboard, card);
            assertEquals(MainActivityTest.label(dashboard, card), title(screen));
            assertTrue(((RecyclerView) screen.findViewById(R.id.rectutorial)).getAdapter().getItemCount() > 0);
        }

        Context app = RuntimeEnvironment.getApplication();
        new dataclass(app).write("id", "unknown");
        // Built with no intent, so the screen depends only on the stored key, and "unknown"
        // matches no category.
        TutorialContainer screen = Robolectric.buildActivity(TutorialContainer.class).setup().get();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rectutorial)).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.app_name), title(screen));
    }
}
