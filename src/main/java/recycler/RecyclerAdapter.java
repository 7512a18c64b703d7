/*
 * Narrows RecyclerView.Adapter to RecyclerViewHolder, and gives subclasses a single row-creation
 * hook.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter whose adapters have one row kind each: rows come from
 * onCreateViewHolder(ViewGroup), whatever the view type.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @NonNull
    @Override
    public final RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is dropped here, and the method is final, so a subclass that overrides
        // getItemViewType still gets the same kind of row built.
        return onCreateViewHolder(parent);
    }
}
