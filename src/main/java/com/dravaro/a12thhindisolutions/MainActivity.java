/*
 * Serves as the home screen. It starts the ad SDK, lists eight books through a HomeAdapter in mode
 * 1, opens AppsActivity from a button and offers a share action in the menu. onCreate also counts
 * launches in shared preferences and may show a rating dialog, driven by a single RateManager kept
 * in a static field whose thresholds are reassigned on every creation. The book order matches the
 * eight position branches in ChaptersActivity. A back-press callback tied to this activity's
 * lifecycle is registered last.
 */
package com.dravaro.a12thhindisolutions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a12thhindisolutions.Model.BookModel;
import com.unity3d.ads.UnityAds;

import dialog.RateDialogHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import rate.RateButtonListener;
import rate.RateManager;

import app.ui.AdInitListener;
import app.ui.BackPressCallback;
import app.ui.HomeAdapter;
import ui.RateListener;

import util.PrefsUtil;

public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<BookModel> books;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The application context is passed rather than this activity, so this call gives the SDK
        // no reference to the activity. The game id comes from a string resource.
        UnityAds.initialize(getApplicationContext(), getString(R.string.unity_game_id), new AdInitListener());

        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle("Hindi Solutions");
        setSupportActionBar(toolbar);

        Button appsBtn = findViewById(R.id.appsBtn);
        appsBtn.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AppsActivity.class);
            startActivity(intent);
        });

        recyclerView = findViewById(R.id.recyclerView1);
        books = new ArrayList<>();
        // The leading numbers are part of the displayed text, and only the first five titles carry
        // one.
        books.add(new BookModel("1. वितान भाग 2"));
        books.add(new BookModel("2. आरोह भाग 2"));
        books.add(new BookModel("3. अंतराल भाग 2"));
        books.add(new BookModel("4. अंतरा भाग 2"));
        books.add(new BookModel("5. दिगंत(गद्य-खंड)"));
        books.add(new BookModel("दिगंत(पद्य-खंड)"));
        books.add(new BookModel("दिगंत(50 Marks गद्य-खंड)"));
        books.add(new BookModel("दिगंत(50 Marks पद्य-खंड)"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // mode 1 lists books
        HomeAdapter adapter = new HomeAdapter(1);
        adapter.activity = this;
        adapter.items = books;
        recyclerView.setAdapter(adapter);

        // Rate dialog setup (lazy singleton)
        if (RateManager.instance == null) {
            synchronized (RateManager.class) {
                if (RateManager.instance == null) {
                    RateManager.instance = new RateManager(this);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        // With installDays at 0 the install-age check never holds the dialog back. With
        // launchTimes at 3, the third counted launch is the first that can show it. remindInterval
        // is counted in days below.
        rateManager.installDays = 0;
        rateManager.launchTimes = 3;
        rateManager.remindInterval = 2;
        RateDialogHelper dialogOptions = rateManager.dialogOptions;
        RateListener rateListener = new RateListener();
        // The WeakReference alone does not keep the listener alive. The dialog code reads it with
        // get() and passes on a null listener if it has been cleared.
        dialogOptions.listener = new WeakReference<>(rateListener);

        // Record first install date and count this launch
        Context context = rateManager.context;
        // A stored 0 means no install date has been recorded yet, so the first launch writes the
        // current time and later launches leave it alone.
        if (PrefsUtil.getPreferences(context).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = PrefsUtil.getPreferences(context).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // The counter grows by one on every onCreate, recreations included. For example, a stored
        // 2 becomes 3, which meets launchTimes 3.
        int launchTimes = PrefsUtil.getPreferences(context).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = PrefsUtil.getPreferences(context).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        // Show the rate dialog once launch count, install age and remind interval are reached
        if (PrefsUtil.getPreferences(context).getBoolean("android_rate_is_agree_show_dialog", true)
                && PrefsUtil.getPreferences(context).getInt("android_rate_launch_times", 0) >= rateManager.launchTimes) {
            // A missing remind date reads as 0. Now minus 0 is far more than 2 × DAY_IN_MILLIS
            // (172,800,000 ms), so an unset date never blocks the dialog.
            long installDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getLong("android_rate_install_date", 0L);
            int installDays = rateManager.installDays;
            if (new Date().getTime() - installDate >= installDays * DateUtils.DAY_IN_MILLIS) {
                long remindDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L);
                int remindInterval = rateManager.remindInterval;
                if (new Date().getTime() - remindDate >= remindInterval * DateUtils.DAY_IN_MILLIS) {
                    // When the activity is already finishing, no dialog is shown, so no window is
                    // opened without a live activity behind it.
                    if (!isFinishing()) {
                        RateDialogHelper options = rateManager.dialogOptions;
                        // A theme id of 0 gives the context's default dialog theme. With
                        // setCancelable(false), only one of the three buttons can close the
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                        builder.setMessage(getString(R.string.rate_dialog_message));
                        builder.setTitle(getString(R.string.rate_dialog_title));
                        builder.setCancelable(false);
                        Reference<RateListener> listenerRef = options.listener;
                        RateListener listener;
                        if (listenerRef != null) {
                            listener = listenerRef.get();
                        } else {
                            listener = null;
                        }
                        builder.setPositiveButton(getString(R.string.rate_dialog_ok),
                                new RateButtonListener(options, this, listener));
                        // The neutral and negative buttons differ only in the integer code passed
                        // to RateButtonListener. The positive one also receives the dialog
                        // options.
                        builder.setNeutralButton(getString(R.string.rate_dialog_cancel),
                                new RateButtonListener(this, listener, 1));
                        builder.setNegativeButton(getString(R.string.rate_dialog_no),
                                new RateButtonListener(this, listener, 2));
                        builder.create().show();
                    }
                }
            }
        }

        //Handle Back Presses
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //noinspection SpellCheckingInspection
        String shareBody = "Hindi Solutions\nDownload Now\nhttps://play.google.com/store/apps/details?id=" + getPackageName();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.share) {
            // The shared text ends with a store address built from this app's package name. The
            // chooser lets the user pick the receiving app.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share Via"));
        }
        return super.onOptionsItemSelected(item);
    }
}
