/*
 * Abstract data binding holding a FrameLayout container, a toolbar and a nullable FiltersPresenter
 * model; subclasses implement setViewModel to install the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filters.FiltersPresenter;

public abstract class TransactionFiltersActivityBinding extends ViewDataBinding {
	public TransactionFiltersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.FrameLayout container, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(@Nullable FiltersPresenter viewModel);

	public final @NonNull android.widget.FrameLayout container;
	public final @NonNull androidx.appcompat.widget.Toolbar toolbar;
	/**
	 * Nullable and not final, so it can be replaced or cleared after construction.
	 */
	public @Nullable FiltersPresenter viewModel;
}
