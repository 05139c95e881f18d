/*
 * Abstract data binding for a card info header row. It holds a text item as its view model and
 * inflates the header layout, and subclasses write that text into the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britenix.curve.prd.R;

public abstract class CardInfoHeaderBinding extends androidx.databinding.ViewDataBinding {
    public app.ui.listitems.TextItem viewModel;

    public CardInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The three-argument form passes a null binding component to the four-argument form, which
     * inflates the header layout and casts the result to this type.
     */
    public static CardInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static CardInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardInfoHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_info_list_item_header, root, attachToRoot, bindingComponent);
    }
}
