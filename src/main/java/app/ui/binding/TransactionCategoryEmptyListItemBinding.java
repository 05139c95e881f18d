/*
 * Abstract binding for the empty-state row of the transaction category list. It declares no views
 * or variables and only inflates R.layout.transaction_category_empty_list_item, casting the result
 * to this type.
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

public abstract class TransactionCategoryEmptyListItemBinding extends ViewDataBinding {

    public TransactionCategoryEmptyListItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount
);
    }

    @NonNull
    public static TransactionCategoryEmptyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component on to the four-argument overload.
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static TransactionCategoryEmptyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the binding produced for this layout is of this type.
        return (TransactionCategoryEmptyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_category_empty_list_item, parent, attachToParent, bindingComponent);
    }
}
