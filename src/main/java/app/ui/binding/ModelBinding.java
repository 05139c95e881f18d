package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import y00.ModelViewModel;

/**
 * Base for bindings of a ModelViewModel. Each subclass implements setViewModel.
 */
public abstract class ModelBinding extends ViewDataBinding {
    public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(ModelViewModel viewModel);

    public ModelViewModel viewModel;

}
