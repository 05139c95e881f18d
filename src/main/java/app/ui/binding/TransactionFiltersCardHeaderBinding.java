/*
 * Declares the data-binding base for the transaction filters card header, holding its label model
 * and offering inflate factories that create the layout and return the concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cards2.LabelModel;
import com.britenix.curve.prd.R;

public abstract class TransactionFiltersCardHeaderBinding extends ViewDataBinding {
  public LabelModel mModel;

  public TransactionFiltersCardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TransactionFiltersCardHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's resource id and casts the
   * result to this type; the three-argument form passes a null component.
   */
  public static TransactionFiltersCardHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TransactionFiltersCardHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.transaction_filters_card_header, root, attachToRoot, component);
  }
}
