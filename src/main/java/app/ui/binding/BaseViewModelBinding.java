/*
 * Abstract data-binding base that carries a nullable CardDisplayModel; each subclass must supply
 * setViewModel, which is where the model is stored and its views are refreshed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallet.carousel.CardDisplayModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
	public @Nullable CardDisplayModel viewModel;

	public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setViewModel(@Nullable CardDisplayModel viewModel);

}
