/*
 * Abstract observable base for list rows, with a factory for the layout that ItemAdapter uses for
 * view type 2.
 */
package app.ui.listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardInfoSeparatorBinding;

import com.britenix.curve.common.Typed;

public abstract class BaseRow extends BaseObservable implements Typed {
	/**
	 * The view is inflated without being attached, because RecyclerView attaches it itself.
	 */
	public static ViewDataBinding inflate(ViewGroup parent) {
		return CardInfoSeparatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}
}
