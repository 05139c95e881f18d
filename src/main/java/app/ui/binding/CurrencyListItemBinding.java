package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;
import currency.CurrencyItemViewModel;

public abstract class CurrencyListItemBinding extends ViewDataBinding {

	/**
	 * Set by subclasses when the row is bound.
	 */
	public CurrencyItemViewModel viewModel;

	public CurrencyListItemBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	/**
	 * Inflates with no DataBindingComponent.
	 */
	public static CurrencyListItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflateWithComponent(layoutinflater, viewgroup, flag, null);
	}

	public static CurrencyListItemBinding inflateWithComponent(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
		// The cast fails if transaction_currency_list_item produces a binding of another type.
		return (CurrencyListItemBinding) inflateInternal(layoutinflater, R.layout.transaction_currency_list_item, viewgroup, flag, obj);
	}
}
