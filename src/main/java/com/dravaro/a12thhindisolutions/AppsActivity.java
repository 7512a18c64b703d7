/*
 * Shows a vertical list of other apps, each entry built from an icon resource, a Hindi title and a
 * store address, and closes when the toolbar's up arrow is pressed. onCreate builds the list and
 * hands it, together with this activity, to a HomeAdapter created in mode 0.
 */
package com.dravaro.a12thhindisolutions;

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

import com.dravaro.a12thhindisolutions.Model.AppModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.HomeAdapter;

public class AppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<AppModel> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_apps);
        // EdgeToEdge lets the layout draw under the status and navigation bars, so the root is
        // padded by their insets. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Apps");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so an action bar is expected here,
        // and requireNonNull throws at once if there is none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerView);
        apps = new ArrayList<>();
        // The list holds exactly one entry, so the screen shows a single row.
        apps.add(new AppModel(R.drawable.samadhan_logo,
                "सम्पूर्ण विषय हल",
                "https://play.google.com/store/apps/details?id=com.skapps.a12thsamadhan"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // mode 0 lists apps
        HomeAdapter adapter = new HomeAdapter(0);
        adapter.activity = this;
        // Both fields are set before setAdapter, so the activity and items are in place when rows
        // are first bound.
        adapter.items = apps;
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Finishing returns to whatever screen started this one. The call still falls through to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) { //action bar back arrow
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
