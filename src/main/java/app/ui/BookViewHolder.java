/*
 * Holds the title view of one book row, set by HomeAdapter after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class BookViewHolder extends RecyclerViewHolder {
    public TextView title;

    public BookViewHolder(View itemView) {
        super(itemView);
    }
}
