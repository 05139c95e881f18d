/*
 * Abstract binding for a transaction category row that holds a CategoryRowItem. Its static inflate
 * methods build the binding from the transaction category list item layout, and a subclass binds
 * the item to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britenix.curve.prd.R;

/**
 * ViewModel binding for a category
 * @see category.CategoryRowItem
 */
public abstract class TransactionCategoryListItemBinding extends androidx.databinding.ViewDataBinding {

    public category.CategoryRowItem viewModel;

    public TransactionCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static TransactionCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The result of inflateInternal is cast to this type, so the binding created for the layout
     * must be a subclass, or a ClassCastException is thrown.
     */
    public static TransactionCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TransactionCategoryListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_category_list_item, root, attachToRoot, bindingComponent);
    }

}
