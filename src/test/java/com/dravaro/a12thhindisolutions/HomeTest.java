/*
 * Robolectric tests that each launch MainActivity through the field initializer and drive it
 * through its views, the back dispatcher and the toolbar menu. Each test reads the intents it
 * causes with shadowOf(...).getNextStartedActivity() instead of really starting them. @After sets
 * the static RateManager.instance to null so that the next test's MainActivity creates its own.
 */
package com.dravaro.a12thhindisolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rate.RateManager;

/** Home's Apps button, its back press and Share. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The prefix of every store URL checked here; each test appends a package id to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * JUnit makes a new instance for each test, so each test gets its own MainActivity, taken
     * through create, start, resume and visible by setup().
     */
    final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void resetStatics() {
        RateManager.instance = null;
    }

    @Test
    public void appsButtonShowsTheAppRowThatLinksToItsStorePage() {
        // The Apps button's intent is recorded rather than started; the test then builds
        // AppsActivity from that same intent.
        home.findViewById(R.id.appsBtn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, intent).setup().get();
        // setup() has laid out the list, so position 0 already has a holder; a null here would
        // mean the list has no first row.
        View row = apps.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("सम्पूर्ण विषय हल", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        ImageView icon = row.findViewById(R.id.app_icon);
        // getCreatedFromResId shows that the icon was made from this drawable resource, which the
        // Glide stub loads synchronously during binding.
        assertEquals(R.drawable.samadhan_logo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.performClick();
        Intent view = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE + "com.skapps.a12thsamadhan", view.getDataString());
        // android.R.id.home is the toolbar's up arrow, and pressing it must finish AppsActivity.
        shadowOf(apps).clickMenuItem(android.R.id.home);
        assertTrue(apps.isFinishing());
    }

    /**
     * Going through the dispatcher runs the enabled BackPressCallback; the latest dialog
     * Robolectric recorded is then the exit dialog.
     */
    private AlertDialog pressBack() {
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksAndExitFinishes() {
        // Exit is the positive button, which is mode 0.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOffersTheStorePage() {
        // Rate is the negative button, and its link carries this app's own package.
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE + "com.dravaro.a12thhindisolutions", view.getDataString());
    }

    @Test
    public void shareInTheToolbarStartsTheChooser() {
        Toolbar toolbar = home.findViewById(R.id.toolbar1);
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        // idle() runs anything the menu action posted to the main looper before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the SEND intent under EXTRA_INTENT, and that intent's text must
        // contain this app's store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.dravaro.a12thhindisolutions"));
    }
}
