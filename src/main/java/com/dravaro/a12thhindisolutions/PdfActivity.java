/*
 * Displays one PDF from the app's assets, named by the "pdfUrl" extra and titled by "pdfName",
 * through a PdfLoader built around the layout's PDFView. It keeps a night-mode flag in the "MODE"
 * preferences, applies it as the app's default night mode on start, and flips it from the menu's
 * theme item. The current page is saved in onSaveInstanceState and handed back to the loader as
 * its starting page after recreation, so a theme switch or rotation returns to the same page.
 */
package com.dravaro.a12thhindisolutions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.AssetSource;

import java.util.Objects;

import pdf.PdfLoader;
import scroll.ScrollHandle;
import tasks.ScrollHideTask;

public class PdfActivity extends AppCompatActivity {

    public String pdfUrl;
    public String pdfName;
    public int currentPage = 0;
    public boolean nightMode;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pdf);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // savedInstanceState is null on a fresh launch, which leaves currentPage at 0, the
        // loader's first page.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("currentPage");
        }

        prefs = getSharedPreferences("MODE", Context.MODE_PRIVATE);
        // The flag defaults to false, so day mode applies until the user toggles the theme once.
        nightMode = prefs.getBoolean("night", false);
        // Only the true case is applied here. When the flag is false, whatever default night mode
        // is already set stays in place.
        if (nightMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        //Get data from extras
        Bundle extras = getIntent().getExtras();
        pdfName = extras.getString("pdfName");
        pdfUrl = extras.getString("pdfUrl");

        Toolbar toolbar = findViewById(R.id.toolbar3);
        toolbar.setTitle(pdfName);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        //Initializing PdfView and Loading PDf
        pdfView = findViewById(R.id.pdfView);
        // AssetSource opens the path inside the app's assets, so pdfUrl must be an asset path such
        // as "Aroh/Chapter 1.pdf".
        PdfLoader loader = new PdfLoader(pdfView, new AssetSource(pdfUrl));
        loader.defaultPage = currentPage;
        loader.swipeEnabled = true;
        // Page scroll handle, hidden until the user scrolls
        ScrollHandle scrollHandle = new ScrollHandle(this);
        scrollHandle.relativeOffset = 0.0F;
        // A Handler created without a looper binds to the calling thread's looper, here the main
        // thread, so anything posted to it runs on the UI thread.
        scrollHandle.handler = new Handler();
        scrollHandle.hideTask = new ScrollHideTask(scrollHandle, 21);
        scrollHandle.context = this;
        scrollHandle.textView = new TextView(this);
        scrollHandle.setVisibility(View.INVISIBLE);
        scrollHandle.setTextColor(Color.BLACK);
        scrollHandle.setTextSize(16);
        loader.scrollHandle = scrollHandle;
        loader.nightMode = nightMode;
        // load() comes after every option on the loader has been assigned.
        loader.load();
    }

    //Inflates Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);

        return super.onCreateOptionsMenu(menu);
    }

    //Menu Click Event
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) { //action bar back arrow
            this.finish();
        } else if (item.getItemId() == R.id.theme) {
            // The nightMode field is not flipped here. Changing the default mode recreates the
            // Activity, or it is recreated below, and onCreate then re-reads the flag from prefs.
            if (nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", false);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", true);
            }
            prefsEditor.apply();
            // A screen already in the new mode, such as forced night on a dark system, sees no
            // configuration change, so nothing else recreates it.
            boolean shownNight = (getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // For example, turning night on (nightMode false) while the system is already dark
            // gives shownNight true. The two values differ, so recreate() runs.
            if (shownNight != nightMode) recreate();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page is saved under the same "currentPage" key that onCreate reads back, so it
        // becomes loader.defaultPage after recreation.
        outState.putInt("currentPage", pdfView.getCurrentPage());
    }
}
