/*
 * Adds no state or behaviour; the super constructor requires a non-null itemView and throws on
 * null.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder type that RecyclerAdapter works with.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
