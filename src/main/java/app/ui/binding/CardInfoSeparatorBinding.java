package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;

public abstract class CardInfoSeparatorBinding extends ViewDataBinding {

    public CardInfoSeparatorBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Inflates with no DataBindingComponent.
     */
    public static CardInfoSeparatorBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutinflater, viewgroup, flag, null);
    }

    public static CardInfoSeparatorBinding inflateWithComponent(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // The cast fails if card_info_list_separator produces a binding of another type.
        return (CardInfoSeparatorBinding) inflateInternal(layoutinflater, R.layout.card_info_list_separator, viewgroup, flag, obj);
    }
}
