/*
 * Follows the reading path under Robolectric. It covers MainActivity's book list, and
 * ChaptersActivity built from a position and bookName extra. It also covers the chapter tap, which
 * shows an ad through the UnityAds stub before PdfActivity opens, and PdfActivity's page and night
 * mode across recreation. Helpers build each activity from a hand-made intent so that each screen
 * can be tested alone, and @After resets the static state that would otherwise carry into later
 * tests.
 */
package com.dravaro.a12thhindisolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a12thhindisolutions.Model.ChapterModel;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.ChapterAdapter;
import rate.RateManager;

/** Books, then a book's chapters, then a chapter's PDF. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @After
    public void resetStatics() {
        RateManager.instance = null;
        // The default night mode is static and process-wide, and the theme test changes it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Chapter rows use the same book_name id. findViewHolderForAdapterPosition gives null for rows
     * that are not laid out, so the positions read must be on screen.
     */
    static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.book_name)).getText().toString();
    }

    /**
     * Clicks the whole item view of a laid-out row.
     */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeListsEightBooksAndATapOpensThatBook() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView1);
        // Eight books, at indices 0 to 7; tapping index 3 must pass 3 as position and that row's
        // title as bookName.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("1. वितान भाग 2", row(list, 0));
        assertEquals("दिगंत(50 Marks पद्य-खंड)", row(list, 7));
        tap(list, 3);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChaptersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("position", -1));
        assertEquals("4. अंतरा भाग 2", next.getStringExtra("bookName"));
    }

    /**
     * Builds ChaptersActivity with the extras MainActivity sends; bookName is "Book n" so that the
     * toolbar title shows which position was used.
     */
    static ActivityController<ChaptersActivity> chapters(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaptersActivity.class)
                .putExtra("position", position).putExtra("bookName", "Book " + position);
        return Robolectric.buildActivity(ChaptersActivity.class, intent).setup();
    }

    @Test
    public void eachBookListsItsChaptersWhosePdfsExist() throws Exception {
        // Counts for book positions 0 to 7; position 8 is past the last book and must give an
        // empty list rather than a crash.
        int[] counts = {4, 18, 4, 21, 13, 13, 5, 6, 0}; // 8 has no branch
        for (int position = 0; position < counts.length; position++) {
            ChaptersActivity activity = chapters(position).get();
            assertEquals(counts[position], activity.recyclerView.getAdapter().getItemCount());
            assertEquals("Book " + position, ((Toolbar) activity.findViewById(R.id.toolbar2)).getTitle());
            for (ChapterModel chapter : activity.chapters) {
                // Opening and closing each asset proves that every listed PDF exists; a wrong path
                // throws IOException and fails the test.
                activity.getAssets().open(chapter.getUrl()).close();
            }
        }
        ChaptersActivity vitan = chapters(0).get();
        // Row 0 of book 0 shows the vitan_1 string resource.
        assertEquals(vitan.getString(R.string.vitan_1), row(vitan.recyclerView, 0));
        shadowOf(vitan).clickMenuItem(android.R.id.home);
        assertTrue(vitan.isFinishing());
    }

    @Test
    public void aChapterOpensItsPdfAfterTheLoadedAdOrAtOnceWithoutOne() {
        ChaptersActivity activity = chapters(1).get();
        ChapterAdapter adapter = (ChapterAdapter) activity.recyclerView.getAdapter();
        // The UnityAds stub calls onUnityAdsAdLoaded inside load(), so an ad is already loaded
        // once the activity is set up.
        assertTrue(adapter.adLoaded);
        tap(activity.recyclerView, 2);
        // The stub reports the show start at once but posts the completion, so no PdfActivity has
        // been started yet.
        assertNull("the ad shows first", shadowOf(activity).getNextStartedActivity());
        // idle() runs the posted show-complete callback, and that callback must start PdfActivity
        // for row 2, "Aroh/Chapter 3.pdf".
        shadowOf(Looper.getMainLooper()).idle();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Aroh/Chapter 3.pdf", pdf.getStringExtra("pdfUrl"));
        assertEquals(activity.getString(R.string.aroh_3), pdf.getStringExtra("pdfName"));
        // After an ad has been shown, a new load is made, and the stub makes it succeed at once.
        assertTrue("the next ad is loaded", adapter.adLoaded);

        // Reports a failed load through the adapter's own listener; the next tap must then open
        // the PDF without waiting for the looper.
        adapter.loadListener.onUnityAdsFailedToLoad("", UnityAds.UnityAdsLoadError.NO_FILL, "");
        tap(activity.recyclerView, 0);
        assertEquals("Aroh/Chapter 1.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("pdfUrl"));
    }

    /**
     * Builds PdfActivity for an asset that exists under Antra/, with a title for the toolbar.
     */
    static ActivityController<PdfActivity> pdf() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("pdfUrl", "Antra/Chap 21.pdf").putExtra("pdfName", "Chap 21");
        return Robolectric.buildActivity(PdfActivity.class, intent).setup();
    }

    @Test
    public void pdfLoadsItsAssetAndKeepsThePageWhenRecreated() {
        ActivityController<PdfActivity> controller = pdf();
        PdfActivity activity = controller.get();
        assertEquals("Chap 21", ((Toolbar) activity.findViewById(R.id.toolbar3)).getTitle());
        assertEquals("loaded, with the scroll handle", 1, activity.pdfView.getChildCount());
        // Sets the stub's public page field directly, as turning pages would.
        activity.pdfView.currentPage = 3; // the reader turned pages
        controller.recreate();
        // recreate() destroys the activity and rebuilds it from saved state, and the new instance
        // must still show page 3.
        assertEquals(3, controller.get().pdfView.getCurrentPage());
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void themeItemSwitchesNightModeOnAndOff() {
        ActivityController<PdfActivity> controller = pdf();
        // Starts in day mode because the default is FOLLOW_SYSTEM and the default qualifiers are
        // not night.
        assertFalse(controller.get().nightMode);
        shadowOf(controller.get()).clickMenuItem(R.id.theme);
        // The theme item switches the global default to YES; the activity takes it up only after
        // recreate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        controller.recreate();
        assertTrue(controller.get().nightMode);
        shadowOf(controller.get()).clickMenuItem(R.id.theme);
        // A second press switches the default back to NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        controller.recreate();
        assertFalse(controller.get().nightMode);

        // On a dark system, forcing night changes no configuration; the item still turns it on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Makes the system configuration night, so FOLLOW_SYSTEM already renders dark before the
        // item is pressed.
        RuntimeEnvironment.setQualifiers("+night");
        controller = pdf();
        shadowOf(controller.get()).clickMenuItem(R.id.theme);
        // Lets any work that the click posted run before nightMode is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().nightMode);
    }
}
