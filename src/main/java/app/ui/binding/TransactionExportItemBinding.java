/*
 * Abstract binding for an export dialog list item that holds the item's detail view model and
 * inflates the item layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout, and the three-argument form passes a null binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lists.DetailViewModel;
import com.britenix.curve.prd.R;

public abstract class TransactionExportItemBinding extends ViewDataBinding {

    /**
     * Holds the item's model; this class only declares it, and any binding subclass is expected to
     * fill it.
     */
    public DetailViewModel mViewModel;

    public TransactionExportItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TransactionExportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TransactionExportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding class for this layout to extend this type. attachToRoot
        // decides whether the inflated view is added to root.
        return ((TransactionExportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_export_dialog_item, root, attachToRoot, bindingComponent));
    }
}
