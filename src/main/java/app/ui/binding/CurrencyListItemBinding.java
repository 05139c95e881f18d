/*
 * Abstract data-binding base for a currency list row: it inflates
 * R.layout.transaction_currency_list_item and holds the row's CurrencyItemViewModel in a public
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;
import currency.CurrencyItemViewModel;

public abstract class CurrencyListItemBinding extends ViewDataBinding {

	/**
	 * Starts null, and nothing in this class assigns it.
	 */
	public CurrencyItemViewModel viewModel;

	public CurrencyListItemBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public static CurrencyListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflateWithComponent(inflater, root, attachToRoot, null);
	}

	public static CurrencyListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The cast throws ClassCastException if the layout's generated binding is not a
		// CurrencyListItemBinding.
		return (CurrencyListItemBinding) inflateInternal(inflater, R.layout.transaction_currency_list_item, root, attachToRoot, component);
	}
}
