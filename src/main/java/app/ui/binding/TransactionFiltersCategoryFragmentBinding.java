/*
 * Holds the single RecyclerView of a category filter layout and declares setViewModel for a
 * RecyclerViewModel, which subclasses implement to bind the list; the constructor only stores the
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransactionFiltersCategoryFragmentBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public app.filters.RecyclerViewModel viewModel;

	public TransactionFiltersCategoryFragmentBinding(Object findSensitiveResources, View root, int localFieldCount, RecyclerView recyclerView) {
		super(findSensitiveResources, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(app.filters.RecyclerViewModel viewModel);
}
