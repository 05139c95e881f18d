/*
 * Binds a DetailViewModel to a container and one title text view: the model's title fills the
 * text, and a click on the container calls the model's onClick. The model is stored in the
 * inherited mViewModel field. Property changes mark bits in dirtyFlags, and executeBindings
 * applies only what those bits require.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.lists.DetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.handler.ClickHandler;

public class ItemTitleBinding extends TransactionExportItemBinding implements ClickHandler.ClickListener {

	@Nullable
	public static final IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds = null;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final MaterialTextView titleText2;
	@NonNull
	public final View.OnClickListener clickListener;
	/**
	 * 0x1 marks the model (replaced, or property 0 changed), 0x2 marks property 65, and 0x4 marks
	 * a full refresh. The constructor's invalidateAll replaces the starting -1 with 0x4.
	 */
	public long dirtyFlags = -1L;

	public ItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// There are two tagged views, no includes and no views found only by id, so the array has
		// two slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public ItemTitleBinding(DataBindingComponent bindingComponent, View root,
			@NonNull Object[] bindings) {
		super(bindingComponent, root, 1);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.titleText2 = (MaterialTextView) bindings[1];
		this.titleText2.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	public void setViewModel(@Nullable DetailViewModel viewModel) {
		// Observing the model in slot 0 routes its changes to onFieldChange. 108 is the id that
		// setVariable accepts.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(108);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		DetailViewModel viewModel = this.mViewModel;
		java.lang.String viewModelGetTitle = null;

		// 0x7 is all three bits, so the title is read on any change. Example: property 65 gives
		// 0x2. That matches 0x7, so the title is re-read and set, but 0x2 & 0x4 is zero, so the
		// click listener is not set again. A null model leaves the title null.
		if ((dirtyFlags & 0x7L) != 0) {
			// viewModel != null
			if (viewModel != null) {
				// read viewModel.getTitle()
				viewModelGetTitle = viewModel.getTitle();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.container.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.titleText2, viewModelGetTitle);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is in both masks in executeBindings, so this one bit refreshes everything.
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (108 == variableId) {
			setViewModel((DetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((DetailViewModel) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModel(@Nullable DetailViewModel ViewModel, int fieldId) {
		// Properties 0 and 65 are the only ids that mark bits. Any other id returns false, and no
		// rebind follows.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 65) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void handleClick(int viewId, View view) {
		// There is only one click listener, so viewId is not checked. Nothing happens when no
		// model is bound.
		DetailViewModel viewModel = this.mViewModel;
		// viewModel != null
		if (viewModel != null) {
			viewModel.onClick();
		}
	}
}
