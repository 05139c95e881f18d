/*
 * Abstract binding base for a layout with a RecyclerView. It keeps that view and the
 * RecyclerViewModel that feeds it, and subclasses implement setItems to store and observe the
 * model.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding holding a RecyclerView and the view model of its items.
 */
public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public app.filters.RecyclerViewModel items;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setItems(app.filters.RecyclerViewModel ItemsViewModel);

}
