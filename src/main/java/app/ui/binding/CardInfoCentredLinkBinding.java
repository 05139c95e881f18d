/*
 * Abstract data binding for a centred link list item. It holds a clickable text item as its view
 * model, and its static inflate methods build a binding from the centred link layout, which a
 * concrete subclass fills in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britenix.curve.prd.R;

public abstract class CardInfoCentredLinkBinding extends androidx.databinding.ViewDataBinding {
    public app.ui.listitems.ClickableTextItem viewModel;

    public CardInfoCentredLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static CardInfoCentredLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal returns the binding built for this layout, and the cast expects that binding
     * to be a subclass of this type; any other type throws a ClassCastException.
     */
    public static CardInfoCentredLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardInfoCentredLinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_info_list_item_centred_link, root, attachToRoot, bindingComponent);
    }
}
