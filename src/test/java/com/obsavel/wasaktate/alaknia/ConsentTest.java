/*
 * Robolectric tests of the ads consent flow as MainActivity drives it through the consent stubs,
 * whose state lives in the "ads_consent" shared preferences. Each start goes through
 * MainActivityTest.start, which drains the main looper so the posted consent callbacks have run
 * before any assertion. The banner is the adView, which the stub AdView fills with text naming the
 * kind of ad loaded. Reading its text therefore shows which choice MainActivity passed on.
 */
package com.obsavel.wasaktate.alaknia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** Where the consent stand-in keeps its state on the device. */
    private static SharedPreferences consentStore() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("ads_consent", Context.MODE_PRIVATE);
    }

    private static String banner(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.adView)).getText().toString();
    }

    /** A first start: the consent form is open; the button is pressed and the banner read. */
    private static String bannerAfterChoosing(int button) {
        // commit rather than apply, so the store is written before the activity reads it; clearing
        // drops both a stored status and outside_eea, which makes this a first start.
        consentStore().edit().clear().commit();
        MainActivity activity = MainActivityTest.start();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // No ad is loaded while the form waits for a choice.
        assertEquals("", banner(activity));
        MainActivityTest.press(form.getButton(button));
        return banner(activity);
    }

    @Test
    public void firstStartAsksAndLoadsTheChosenKindOfAd() {
        assertEquals("Non-personalized ad", bannerAfterChoosing(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Personalized ad", bannerAfterChoosing(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void aStoredChoiceLoadsAtTheNextStartWithoutTheForm() {
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            String chosen = bannerAfterChoosing(button);
            // Counts the dialogs shown so far, so the next start can be shown to open none.
            int dialogs = ShadowDialog.getShownDialogs().size();
            assertEquals(chosen, banner(MainActivityTest.start()));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void outsideTheEeaPersonalizedAdsLoadWithoutTheForm() {
        consentStore().edit().putBoolean("outside_eea", true).commit();
        MainActivity activity = MainActivityTest.start();
        assertEquals("Personalized ad", banner(activity));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // With outside_eea set, Settings shows a toast instead of reopening the form.
        assertTrue(MainActivityTest.menu(activity).performIdentifierAction(R.id.settings, 0));
        assertEquals("This option is available only for European Users", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void settingsReopensTheFormInTheEea() {
        bannerAfterChoosing(AlertDialog.BUTTON_POSITIVE);
        MainActivity activity = MainActivityTest.start();
        assertTrue(MainActivityTest.menu(activity).performIdentifierAction(R.id.settings, 0));
        // The form loads through a posted callback, so the looper must run before it shows.
        MainActivityTest.idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        MainActivityTest.press(form.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Non-personalized ad", banner(activity));
    }
}
