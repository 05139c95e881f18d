/*
 * Abstract data-binding base for the card info list separator layout. Both factories inflate
 * R.layout.card_info_list_separator through inflateInternal and cast the result, and subclasses
 * such as SingleViewBinding supply the view wiring.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;

public abstract class CardInfoSeparatorBinding extends ViewDataBinding {

    public CardInfoSeparatorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CardInfoSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded, and the call that follows always passes
        // a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static CardInfoSeparatorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardInfoSeparatorBinding) inflateInternal(inflater, R.layout.card_info_list_separator, root, attachToRoot, component);
    }
}
