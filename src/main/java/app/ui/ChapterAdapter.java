/*
 * Lists chapters and puts a Unity interstitial before each chapter's PDF. The constructor starts
 * the first ad load, and the load listener records the result in adLoaded. A click stores
 * selectedPosition, then either shows the ad or opens the PDF. After the ad, the show listener
 * opens the PDF and loads the next ad.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravaro.a12thhindisolutions.ChaptersActivity;
import com.dravaro.a12thhindisolutions.R;
import com.dravaro.a12thhindisolutions.Model.ChapterModel;
import com.dravaro.a12thhindisolutions.PdfActivity;
import com.unity3d.ads.UnityAds;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerAdapter {
    public final ChaptersActivity activity;
    public boolean adLoaded = false;
    public final AdLoadListener loadListener = new AdLoadListener(this);
    public final AdShowListener showListener = new AdShowListener(this);
    /**
     * Written by the click handler just before openPdf or an ad show, so openPdf reads the row
     * tapped last.
     */
    public int selectedPosition;
    /**
     * Every element must be a ChapterModel; binding and openPdf cast each one.
     */
    public final List chapters;

    public ChapterAdapter(ChaptersActivity activity, ArrayList chapters) {
        this.activity = activity;
        this.chapters = chapters;
        // Field initializers run before this body, so loadListener already exists when the first
        // ad load starts.
        UnityAds.load(this.activity.getString(R.string.interstitialAdId), this.loadListener);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.book_item, parent, false);
        ChapterViewHolder viewHolder = new ChapterViewHolder(view);
        viewHolder.title = view.findViewById(R.id.book_name);
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return chapters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ChapterViewHolder vh = (ChapterViewHolder) holder;
        vh.title.setText(((ChapterModel) chapters.get(position)).getName());
        // Mode 1 sends the click to the chapter branch of ItemClickListener.
        vh.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    public static void openPdf(ChapterAdapter adapter) {
        Intent intent = new Intent(adapter.activity, PdfActivity.class);
        // The chapter's URL and name travel to PdfActivity as the pdfUrl and pdfName extras.
        intent.putExtra("pdfUrl", ((ChapterModel) adapter.chapters.get(adapter.selectedPosition)).getUrl());
        intent.putExtra("pdfName", ((ChapterModel) adapter.chapters.get(adapter.selectedPosition)).getName());
        adapter.activity.startActivity(intent);
    }
}
