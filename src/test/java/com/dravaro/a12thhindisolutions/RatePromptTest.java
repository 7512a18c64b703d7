/*
 * Launches MainActivity many times within one test. The launches share the preferences file, which
 * Robolectric keeps for the length of a test. This checks the launch-count and remind-time rules
 * that decide whether the rate dialog shows, and what each of its three buttons writes.
 */
package com.dravaro.a12thhindisolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import rate.RateManager;

/** The rate prompt that MainActivity shows from the third launch. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86400000L;

    MainActivity home;

    @After
    public void resetStatics() {
        // Only RateManager is reset here; press() clears the preferences whenever a case needs a
        // clean start.
        RateManager.instance = null;
    }

    /** Launches home as the launcher does; gives the rate dialog if this launch shows it. */
    private AlertDialog launch() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when the latest dialog is absent or not showing, so assertNull means this
        // launch showed no prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    @Test
    public void promptShowsOnTheThirdLaunch() {
        assertNull(launch());
        assertNull(launch());
        // Launches 1 and 2 show nothing; the third one reaches the launch threshold and must show
        // the dialog.
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        assertEquals(home.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(home.getString(R.string.rate_dialog_message), shadowOf(dialog).getMessage().toString());
        assertEquals(home.getString(R.string.rate_dialog_ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(home.getString(R.string.rate_dialog_cancel), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals(home.getString(R.string.rate_dialog_no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // The dialog is not cancelable, so back or a tap outside it can't close it without a
        // choice.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    /** From fresh preferences, launches three times and presses the button. */
    private void press(int button) {
        // commit() writes synchronously, so the cleared state is in place before the first launch
        // is counted.
        prefs().edit().clear().commit();
        launch();
        launch();
        // From cleared preferences the third launch always prompts, so launch() is non-null here.
        launch().getButton(button).performClick();
        // Lets any work posted by the click finish before the next launch.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void remindedTwoDaysAgo() {
        // Moves the stored remind time back two days (now − 172,800,000 ms), which is old enough
        // for the next launch to prompt again after Later.
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY).commit();
    }

    @Test
    public void rateOpensTheStorePageLaterWaitsTwoDaysNoEndsIt() {
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dravaro.a12thhindisolutions", store.getDataString());
        // Rate now: the store page opens, and a fourth launch stays silent.
        assertNull(launch());

        press(DialogInterface.BUTTON_NEUTRAL);
        // Later: the very next launch stays silent, but once the remind time is two days old the
        // prompt returns.
        assertNull(launch());
        remindedTwoDaysAgo();
        assertNotNull(launch());

        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(launch());
        remindedTwoDaysAgo();
        // No: the prompt stays off even with a remind time two days old, because the show flag is
        // now false.
        assertNull(launch());
    }
}
