/*
 * Holds the data binding for one row, using its root view as the holder's item view.
 */
package app.ui.listitems;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

	public final ViewDataBinding binding;

	public ItemViewHolder(ViewDataBinding binding) {
		// The binding must be non-null, because its root is read before anything is stored.
		super(binding.getRoot());
		this.binding = binding;
	}

	public ViewDataBinding getBinding() {
		return binding;
	}
}
