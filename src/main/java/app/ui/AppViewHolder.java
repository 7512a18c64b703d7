/*
 * Holds the icon and title views of one app row; HomeAdapter fills both fields after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class AppViewHolder extends RecyclerViewHolder {
    public ImageView icon;
    public TextView title;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
