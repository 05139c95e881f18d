/*
 * Declares the view holder for the currency selection screen. The toolbar, list and empty-state
 * text are fixed at construction, while viewModel is a mutable field whose setter a concrete
 * subclass must supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.currencyselect.ListViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class CurrencySelectActivityBinding extends ViewDataBinding {

    public CurrencySelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.ListView listView, com.google.android.material.textview.MaterialTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.listView = listView;
        this.emptyText = emptyText;
    }
    /**
     * Abstract, so each concrete binding decides how a new or null model reaches the views.
     */
    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    public ListViewModel viewModel;

    public final ListView listView;

    public final MaterialTextView emptyText;

    public final Toolbar toolbar;
}
