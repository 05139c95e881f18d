/*
 * Abstract binding for a category row in the transaction filters. It holds a nullable
 * ListItemViewModel for the row and inflates R.layout.transaction_filters_category_item, casting
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;

import categories.ListItemViewModel;

public abstract class TransactionFilterCategoryItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ListItemViewModel viewModel;

    public TransactionFilterCategoryItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount
);
    }

    @NonNull
    public static TransactionFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static TransactionFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If this layout yielded a binding of another type, this cast would throw
        // ClassCastException.
        return (TransactionFilterCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filters_category_item, parent, attachToParent, bindingComponent);
    }
}
