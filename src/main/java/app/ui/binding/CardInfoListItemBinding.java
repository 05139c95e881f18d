/*
 * Abstract data-binding class for the card info list row. It exposes the row's ListItem and
 * ProgressBar views and holds the nullable SwitchRowModel that drives them. It builds itself by
 * inflating R.layout.card_info_list_item through ViewDataBinding.inflateInternal and casting the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvetec.design.listItem.ListItem;
import com.britenix.curve.prd.R;

import app.ui.listitems.SwitchRowModel;

public abstract class CardInfoListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ListItem listItem;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Nullable
    public SwitchRowModel viewModel;

    public CardInfoListItemBinding(Object bindingComponent, View view, int localFieldCount, ListItem listItem, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount
);
        // views
        this.listItem = listItem;
        this.progressBar = progressBar;
    }

    @NonNull
    public static CardInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component, so the four-argument overload inflates without
        // one.
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static CardInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the binding that inflateInternal returns for this layout is of
        // this type.
        return (CardInfoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_info_list_item, parent, attachToParent, bindingComponent);
    }
}
