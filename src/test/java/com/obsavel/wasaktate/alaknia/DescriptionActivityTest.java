/*
 * Checks that a title opens its own chapter. It taps rows in a real MainActivity list and starts
 * DescriptionActivity from the intent each tap sent. It also checks that a title matching no
 * heading shows no chapter text.
 */
package com.obsavel.wasaktate.alaknia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    private static DescriptionActivity open(Intent intent) {
        return Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
    }

    private static String text(DescriptionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedTitleOpensItsOwnChapter() throws Exception {
        MainActivity main = MainActivityTest.start();
        String[] chapters = main.getResources().getStringArray(R.array.chapters);
        // 1 is a plain heading, 3 and 51 are stretched with tatweel.
        for (int chapter : new int[] {1, 3, 51}) {
            // Row positions start at 0, so chapter 3 is row 2.
            MainActivityTest.row(main, chapter - 1).performClick();
            // Robolectric records started intents without launching them, so the test builds the
            // activity from the recorded one.
            DescriptionActivity activity = open(shadowOf(main).getNextStartedActivity());
            assertEquals(MainActivityTest.heading(chapter), text(activity, R.id.description_title));
            assertEquals(chapters[chapter - 1], text(activity, R.id.description_text));
        }
    }

    @Test
    public void aTitleThatMatchesNoHeadingOpensWithNoChapterText() {
        // Chapter 3's heading typed plainly, without its tatweel.
        DescriptionActivity activity = open(new Intent().putExtra("titles", "الفصل الثالث"));
        assertEquals("الفصل الثالث", text(activity, R.id.description_title));
        assertEquals("", text(activity, R.id.description_text));
        // An intent with no extras gives a null title, which also matches nothing.
        assertEquals("", text(open(new Intent()), R.id.description_text));
    }
}
