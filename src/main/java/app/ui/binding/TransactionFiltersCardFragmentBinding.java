/*
 * Declares the data-binding base for a layout holding one RecyclerView. It keeps the list view and
 * the current ListViewModel, and leaves setViewModel to the implementing subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ListViewModel;

public abstract class TransactionFiltersCardFragmentBinding extends ViewDataBinding {
  public TransactionFiltersCardFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView listView) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
  }

  @Nullable
  public ListViewModel viewModel;

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @NonNull
  public final RecyclerView listView;
}
