/*
 * Holds the title view of one chapter row, set by ChapterAdapter after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class ChapterViewHolder extends RecyclerViewHolder {
    public TextView title;

    public ChapterViewHolder(View itemView) {
        super(itemView);
    }
}
