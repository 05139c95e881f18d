/*
 * Abstract data-binding base for a selectable filter list item. Its static factories inflate the
 * item layout through the data-binding library and return the generated binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cards2.Selectable;

import com.britenix.curve.prd.R;

/**
 * Base binding for the transaction_filters_card_item layout; TransactionFiltersCardItemBindingImpl extends it.
 */
public abstract class TransactionFiltersCardItemBinding extends ViewDataBinding {
  /**
   * Holds the Selectable model; the generated subclass sets it in setViewModel and reads it when
   * it binds the item.
   */
  public Selectable mViewModel;

  public TransactionFiltersCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransactionFiltersCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static TransactionFiltersCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaches it only when attachToParent is
    // true, and returns the binding made for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filters_card_item, parent, attachToParent, component);
  }
}
