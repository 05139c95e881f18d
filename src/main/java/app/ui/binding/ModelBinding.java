package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lists.ListViewModel;

/**
 * Base for bindings of a ListViewModel. Each subclass implements setViewModel.
 */
public abstract class ModelBinding extends ViewDataBinding {
    public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(ListViewModel viewModel);

    public ListViewModel viewModel;

}
