/*
 * Concrete binding for the card info separator, whose root view is a single divider. The
 * constructor maps one tagged view, stores it and requests a first rebind. Dirty flags use bit 1
 * for field 0 of the BaseRow and bit 2 for invalidateAll, and executeBindings only clears them
 * without touching the divider.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listitems.BaseRow;

public class SingleViewBinding extends CardInfoSeparatorBinding {


	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	public final View divider;

	public long dirtyFlags;

	public SingleViewBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	}

	/**
	 * Binds only the root view, bindings[0], which is the divider.
	 */
	public SingleViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1);
		// The value -1 marks every bit dirty until invalidateAll below narrows the flags to bit 2.
		dirtyFlags = -1;
		divider = (View) bindings[0];
		divider.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	public final boolean onViewModelFieldChanged(BaseRow viewModel, int fieldId) {
		// Only field id 0 of the observed row is recorded, and returning true makes the framework
		// schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;

		case 0:
			return onViewModelFieldChanged((BaseRow) object, fieldId);
		}
	}

	public void setViewModel(BaseRow card2) {
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean flag = true;
		// Only variable id 108 is accepted, and any other id returns false so the caller knows it
		// was not handled.
		if (108 != variableId) {
			flag = false;
		} else {
			setViewModel((BaseRow) variable);
		}
		return flag;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
}
