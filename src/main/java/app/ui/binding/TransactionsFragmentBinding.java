/*
 * Abstract data binding keeping a ConstraintLayout root and a nullable CardListViewModel;
 * subclasses implement setViewModel to install the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.transactions.CardListViewModel;

public abstract class TransactionsFragmentBinding extends ViewDataBinding {
	/**
	 * Only the root layout is passed in; the local field count goes to ViewDataBinding for its
	 * observed-object slots.
	 */
	public TransactionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}

	public abstract void setViewModel(@Nullable CardListViewModel viewModel);

	public final @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public @Nullable CardListViewModel viewModel;
}
