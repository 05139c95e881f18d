package com.dranebex.ui.adapters;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** Binds one model class of a {@link KusAdapter} list to its row view; its view type is its layout. */
public abstract class KusItemView<M, V extends RecyclerView.ViewHolder> {

    private final Class<M> modelClass;

    protected KusItemView(Class<M> modelClass) {
        this.modelClass = modelClass;
    }

    public Class<M> getModelClass() {
        return modelClass;
    }

    public abstract int getFeedItemType();

    public abstract V createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(M model, V viewHolder);

    public abstract boolean areItemsTheSame(M oldItem, M newItem);

    public abstract boolean areContentsTheSame(M oldItem, M newItem);

    public void onViewRecycled(V viewHolder) {
    }

    public void onViewDetachedFromWindow(V viewHolder) {
    }
}
