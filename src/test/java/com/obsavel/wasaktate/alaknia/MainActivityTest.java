/*
 * Robolectric tests of MainActivity's title list, row taps, menu and back dialog. The static
 * helpers here are shared with ConsentTest, DescriptionActivityTest and StartApp. start builds and
 * sets up the activity, then drains the main looper, so work posted during start-up, such as the
 * consent callbacks, has finished before a test looks at the screen. Assertions compare against
 * the Constants headings fetched by name, so the tests follow Constants rather than copies of its
 * strings.
 */
package com.obsavel.wasaktate.alaknia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static String heading(int chapter) throws Exception {
        // Reads the field arabicText plus the number by reflection, so chapter 3 reads
        // arabicText3; a number with no such field throws NoSuchFieldException, and get(null)
        // works because the fields are static.
        return (String) Constants.class.getField("arabicText" + chapter).get(null);
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now, including ones posted by
        // earlier callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu that onCreateOptionsMenu inflated into the action bar. */
    static Menu menu(MainActivity activity) {
        // Works only while the activity uses the AppCompat action bar, whose view is a Toolbar
        // with this id.
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    /** Clicks a dialog button; the dialog runs its handler from the main looper. */
    static void press(View button) {
        button.performClick();
        idle();
    }

    /** Scrolls the list to the row and returns its view, laid out as on screen. */
    static TextView row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.title_layout_recyclerView);
        // RecyclerView lays out only rows near the visible ones, so a far row such as 45 has no
        // holder until scrolled to; the idle lets that layout run before the holder is looked up.
        list.scrollToPosition(position);
        idle();
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsTheTitlesInOrderDownToTheConclusion() throws Exception {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.title_layout_recyclerView);
        // getChildAt(0) is the first row laid out, valid before any scrolling.
        assertEquals(Constants.arabicText1, ((TextView) list.getChildAt(0)).getText().toString());
        // 51 rows: one per heading, the conclusion last.
        assertEquals(51, list.getAdapter().getItemCount());
        for (int position = 0; position < 51; position++) {
            assertEquals(heading(position + 1), row(activity, position).getText().toString());
        }
    }

    @Test
    public void tappingARowToastsAndOpensItsChapter() throws Exception {
        MainActivity activity = start();
        // Positions 1 and 45 are chapters 2 and 46; the toast reads "clicked - " followed by that
        // heading.
        for (int position : new int[] {1, 45}) {
            row(activity, position).performClick();
            assertEquals("clicked - " + heading(position + 1), ShadowToast.getTextOfLatestToast());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(heading(position + 1), intent.getStringExtra("titles"));
        }
    }

    @Test
    public void menuItemsOpenTheirPagesShareAndAbout() {
        MainActivity activity = start();
        Menu menu = menu(activity);
        int[] links = {R.id.fbpage, R.id.more, R.id.rate, R.id.privacy};
        String[] pages = {"https://community.example/group/",
                "https://play.google.com/store/apps/developer?id=Example+Studio",
                "https://play.google.com/store/apps/details?id=com.obsavel.wasaktate.alaknia",
                "https://author.example/privacy-policy"};
        for (int i = 0; i < links.length; i++) {
            assertTrue(menu.performIdentifierAction(links[i], 0));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }

        assertTrue(menu.performIdentifierAction(R.id.sharebtn, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        assertTrue(menu.performIdentifierAction(R.id.about, 0));
        assertEquals("Copyright © 2022 Example Studio", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = start();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Neutral opens the app's details page and keeps the activity open, negative only
        // dismisses the dialog, and positive finishes the activity.
        press(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals("https://play.google.com/store/apps/details?id=com.obsavel.wasaktate.alaknia",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        press(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
