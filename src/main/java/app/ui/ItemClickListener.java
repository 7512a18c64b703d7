/*
 * Handles a tap on a row of either adapter, branching on a mode fixed when the listener is
 * created. Mode 0 opens an app's link from a HomeAdapter, mode 1 opens a chapter from a
 * ChapterAdapter, and any other value opens a book's chapters from a HomeAdapter. Each branch
 * casts adapter and its activity, so the mode must match the adapter that created the listener.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaro.a12thhindisolutions.AppsActivity;
import com.dravaro.a12thhindisolutions.ChaptersActivity;
import com.dravaro.a12thhindisolutions.MainActivity;
import com.dravaro.a12thhindisolutions.R;
import com.dravaro.a12thhindisolutions.Model.AppModel;
import com.dravaro.a12thhindisolutions.Model.BookModel;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import recycler.RecyclerAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerAdapter adapter;
    public final int position;

    public ItemClickListener(RecyclerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AppsActivity appsActivity = (AppsActivity) ((HomeAdapter) adapter).activity;
                // Views the link with ACTION_VIEW, so whichever installed app handles that URI
                // opens it.
                Uri uri = Uri.parse(((AppModel) ((HomeAdapter) adapter).items.get(position)).getAppLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                appsActivity.startActivity(intent);
                break;
            }
            case 1: {
                ChapterAdapter ca = ((ChapterAdapter) adapter);
                // Stored before any ad is shown, because openPdf may later run from the show
                // listener and reads this field, not the position.
                ca.selectedPosition = position;
                if (ca.adLoaded)
                    UnityAds.show(ca.activity, ca.activity.getString(R.string.interstitialAdId), new UnityAdsShowOptions(),
                            ca.showListener);
                else
                    ChapterAdapter.openPdf(ca);
                break;
            }
            default: {
                MainActivity ma = (MainActivity) ((HomeAdapter) adapter).activity;
                // Passes the row position and the book's name to ChaptersActivity as the position
                // and bookName extras.
                Intent intent = new Intent(ma, ChaptersActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("bookName", (((BookModel) ((HomeAdapter) adapter).items.get(position)).getBooks()));
                ma.startActivity(intent);
                break;
            }
        }
    }
}
