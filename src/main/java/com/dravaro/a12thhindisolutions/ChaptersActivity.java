/*
 * Lists the chapters of one book, chosen by an integer position passed in the launching Intent,
 * with the book's name as the toolbar title. onCreate reads both extras and fills a list of
 * ChapterModel entries, each pairing a localized title from string resources with a relative PDF
 * path. It then hands that list to a ChapterAdapter bound to this activity. The position picks one
 * of eight fixed branches whose order, 0 to 7, matches the book list MainActivity builds. A
 * position outside that range leaves the list empty, so the screen shows no rows.
 */
package com.dravaro.a12thhindisolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a12thhindisolutions.Model.ChapterModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.ChapterAdapter;

public class ChaptersActivity extends AppCompatActivity {

    /**
     * Title for the toolbar, taken from the "bookName" extra and stored as received without any
     * check.
     */
    public String bookName;
    /**
     * Index of the chosen book. The 0 default is overwritten in onCreate by the Intent extra,
     * which also falls back to 0, so a launch without the extra shows the first book's chapters.
     */
    public int position = 0;
    public RecyclerView recyclerView;
    /**
     * Built fresh on each onCreate, so a recreated activity, for example after rotation, rebuilds
     * the same list from the same extras rather than restoring it.
     */
    public ArrayList<ChapterModel> chapters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chapters);
        // Pads the root by the system bar insets because edge-to-edge drawing puts content under
        // the bars. The insets are returned so children still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Intent intent = getIntent();
        // getIntExtra returns 0 when the key is missing, which selects the first branch below.
        position = intent.getIntExtra("position", 0);
        // getStringExtra returns null when the key is missing, and the value goes to the toolbar
        // title unchanged.
        bookName = intent.getStringExtra("bookName");
        Toolbar toolbar = findViewById(R.id.toolbar2);
        // The title is set before setSupportActionBar, so the action bar takes the toolbar's
        // existing title instead of the activity label.
        toolbar.setTitle(bookName);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar should exist, and requireNonNull
        // throws immediately if it does not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // These ids must exist in activity_chapters; otherwise findViewById returns null and the
        // calls made on the result fail.
        recyclerView = findViewById(R.id.recyclerView2);

        chapters = new ArrayList<>();
        // Each branch pairs the Nth string resource with the Nth file in that book's folder, and
        // list order is display order, so row N is chapter N. Adding a chapter means adding both a
        // string resource and a path with matching numbering.
        if (position == 0) {
            // Vitan Bhag 2
            chapters.add(new ChapterModel(getResources().getString(R.string.vitan_1), "Vitan/Chapter 1.pdf"));
            // Position 0 yields four entries in the "Vitan/" folder, named "Chapter N.pdf".
            chapters.add(new ChapterModel(getResources().getString(R.string.vitan_2), "Vitan/Chapter 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.vitan_3), "Vitan/Chapter 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.vitan_4), "Vitan/Chapter 4.pdf"));
        } else if (position == 1) {
            // Aroh Bhag 2
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_1), "Aroh/Chapter 1.pdf"));
            // Position 1 yields eighteen entries: aroh_1 to aroh_18, paired with "Aroh/Chapter
            // 1.pdf" to "Aroh/Chapter 18.pdf".
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_2), "Aroh/Chapter 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_3), "Aroh/Chapter 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_4), "Aroh/Chapter 4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_5), "Aroh/Chapter 5.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_6), "Aroh/Chapter 6.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_7), "Aroh/Chapter 7.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_8), "Aroh/Chapter 8.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_9), "Aroh/Chapter 9.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_10), "Aroh/Chapter 10.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_11), "Aroh/Chapter 11.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_12), "Aroh/Chapter 12.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_13), "Aroh/Chapter 13.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_14), "Aroh/Chapter 14.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_15), "Aroh/Chapter 15.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_16), "Aroh/Chapter 16.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_17), "Aroh/Chapter 17.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.aroh_18), "Aroh/Chapter 18.pdf"));
        } else if (position == 2) {
            //		Antral Bhag 2
            chapters.add(new ChapterModel(getResources().getString(R.string.antral_1), "Antral/Chapter 1.pdf"));
            // Position 2 yields four entries in the "Antral/" folder.
            chapters.add(new ChapterModel(getResources().getString(R.string.antral_2), "Antral/Chapter 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antral_3), "Antral/Chapter 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antral_4), "Antral/Chapter 4.pdf"));
        } else if (position == 3) {
        //-----------------	Antra Bhag 2
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_1), "Antra/Chap 1.pdf"));
            // Position 3 yields twenty-one entries. This folder's files use the shorter name "Chap
            // N.pdf" instead of "Chapter N.pdf", so new paths here must keep that spelling.
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_2), "Antra/Chap 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_3), "Antra/Chap 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_4), "Antra/Chap 4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_5), "Antra/Chap 5.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_6), "Antra/Chap 6.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_7), "Antra/Chap 7.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_8), "Antra/Chap 8.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_9), "Antra/Chap 9.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_10), "Antra/Chap 10.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_11), "Antra/Chap 11.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_12), "Antra/Chap 12.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_13), "Antra/Chap 13.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_14), "Antra/Chap 14.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_15), "Antra/Chap 15.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_16), "Antra/Chap 16.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_17), "Antra/Chap 17.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_18), "Antra/Chap 18.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_19), "Antra/Chap 19.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_20), "Antra/Chap 20.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.antra_21), "Antra/Chap 21.pdf"));
        } else if (position == 4) {
        //------------------	Digant(गदद्य-खंड)
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_1), "Gaddh/Gaddh 1.pdf"));
            // Position 4 yields thirteen entries, digant_1 to digant_13. Their folder and file
            // prefix is "Gaddh", which differs from the resource names.
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_2), "Gaddh/Gaddh 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_3), "Gaddh/Gaddh 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_4), "Gaddh/Gaddh 4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_5), "Gaddh/Gaddh 5.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_6), "Gaddh/Gaddh 6.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_7), "Gaddh/Gaddh 7.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_8), "Gaddh/Gaddh 8.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_9), "Gaddh/Gaddh 9.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_10), "Gaddh/Gaddh 10.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_11), "Gaddh/Gaddh 11.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_12), "Gaddh/Gaddh 12.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_13), "Gaddh/Gaddh 13.pdf"));
        } else if (position == 5) {
        //-------------------	Digant(पदद्य-खंड)
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p1), "Paddh/Paddh 1.pdf"));
            // Position 5 yields thirteen entries, resources digant_p1 to digant_p13, paired with
            // "Paddh/Paddh N.pdf".
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p2), "Paddh/Paddh 2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p3), "Paddh/Paddh 3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p4), "Paddh/Paddh 4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p5), "Paddh/Paddh 5.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p6), "Paddh/Paddh 6.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p7), "Paddh/Paddh 7.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p8), "Paddh/Paddh 8.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p9), "Paddh/Paddh 9.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p10), "Paddh/Paddh 10.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p11), "Paddh/Paddh 11.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p12), "Paddh/Paddh 12.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_p13), "Paddh/Paddh 13.pdf"));
        } else if (position == 6) {
        //--------------	Digant(गदद्य-खंड 50 Marks)
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmg1), "FMGaddh/FMG1.pdf"));
            // Position 6 yields five entries whose file names have no space before the number; for
            // example, digant_fmg3 maps to "FMGaddh/FMG3.pdf".
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmg2), "FMGaddh/FMG2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmg3), "FMGaddh/FMG3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmg4), "FMGaddh/FMG4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmg5), "FMGaddh/FMG5.pdf"));
        } else if (position == 7) {
        //---------------	Digant(पदद्य-खंड 50 Marks)
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp1), "FMPaddh/FMP1.pdf"));
            // Position 7 yields six entries, digant_fmp1 to digant_fmp6, paired with FMP1.pdf to
            // FMP6.pdf in the FMPaddh folder.
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp2), "FMPaddh/FMP2.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp3), "FMPaddh/FMP3.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp4), "FMPaddh/FMP4.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp5), "FMPaddh/FMP5.pdf"));
            chapters.add(new ChapterModel(getResources().getString(R.string.digant_fmp6), "FMPaddh/FMP6.pdf"));
        }

        // A vertical layout that is not reversed shows chapter 1 at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list is complete before the adapter is created, so the first layout pass already
        // sees every entry.
        ChapterAdapter adapter = new ChapterAdapter(this, chapters);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. Finishing returns to the screen
        // that started this one, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) { //action bar back arrow
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
