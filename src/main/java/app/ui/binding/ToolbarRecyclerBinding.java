/*
 * Abstract binding for a layout with a MaterialToolbar, a title TextView and a RecyclerView, and
 * it holds a CurrencyListViewModel. Subclasses implement setViewModel to store that model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Generic Toolbar RecyclerView Binding
 */
public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialToolbar toolbar;

    public final RecyclerView recyclerView;

    public final TextView title;

    public app.currencylist.CurrencyListViewModel viewModel;

    /**
     * The subclass passes in the three views, and because the fields are final they stay fixed for
     * the life of the binding.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.title = title;
    }
    public abstract void setViewModel(app.currencylist.CurrencyListViewModel ViewModel);

}
