/*
 * Abstract binding base for a dates filter fragment that holds a DateFilterPresenterContract as
 * its items; subclasses implement setItems to store it.
 */
package app.ui.binding;

import android.view.View;

public abstract class TransactionFiltersDatesFragmentBinding extends androidx.databinding.ViewDataBinding {

    public datefilter.DateFilterPresenterContract items;

    public TransactionFiltersDatesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItems(datefilter.DateFilterPresenterContract ItemsViewModel);

}
