package app.lists;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter a {@link ListViewModel} gives its list.
 */
public abstract class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
