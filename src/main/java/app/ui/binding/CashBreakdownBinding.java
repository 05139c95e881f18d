/*
 * Binds a CardDisplayModel to four views: its description and title fill two text views, its touch
 * listener goes onto the horizontal scroll view, and a click on the container calls clearState on
 * the model. Changes are tracked as bits in dirtyFlags. setViewModel and the property callbacks
 * set bits and request a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose masks match. invalidateAll, run from the constructor, forces one full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.currency.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.handler.ClickHandler;
import app.wallet.carousel.CardDisplayModel;

public class CashBreakdownBinding extends BaseViewModelBinding implements ClickHandler.ClickListener {

	@Nullable
	public static final IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds = null;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final MaterialTextView labelText;
	@NonNull
	public final HorizontalScrollView scrollView;
	@NonNull
	public final MaterialTextView valueText;
	@NonNull
	public final View.OnClickListener clickListener;
	/**
	 * Bit 0x1 marks the model (replaced, or property 0 changed), 0x2 to 0x8 mark single properties
	 * (see onChangeViewModel), and 0x10 marks a full refresh. The constructor's invalidateAll
	 * replaces the starting -1 with 0x10.
	 */
	public long dirtyFlags = -1L;

	public CashBreakdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a four-slot array with the layout's tagged views, which the next
		// constructor unpacks. There are no included layouts and no views looked up only by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	public CashBreakdownBinding(DataBindingComponent bindingComponent, View root,
			@NonNull Object[] bindings) {
		// The 1 is the number of observed local fields; slot 0 holds the view model.
		super(bindingComponent, root, 1);
		this.container = (LinearLayout) bindings[0];
		// Each view's tag is cleared once the view has been taken from the array.
		this.container.setTag(null);
		this.scrollView = (HorizontalScrollView) bindings[1];
		this.scrollView.setTag(null);
		this.labelText = (MaterialTextView) bindings[2];
		this.labelText.setTag(null);
		this.valueText = (MaterialTextView) bindings[3];
		this.valueText.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public void setViewModel(@Nullable CardDisplayModel viewModel) {
		// Observing the model in local slot 0 routes its property changes to onFieldChange with
		// localFieldId 0. A null model drops any earlier observation.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		// 108 is the same variable id that setVariable accepts.
		notifyPropertyChanged(108);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and cleared under the lock. A change that arrives while the views
			// are being updated sets fresh bits and leads to another pass, so it is not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		CardDisplayModel viewModel = this.viewModel;
		android.text.SpannableStringBuilder viewModelDescription = null;
		java.lang.String viewModelTitle = null;
		android.view.View.OnTouchListener viewModelTouchListener = null;

		// 0x1f is all five bits. Each getter runs only when its own mask matches: description on
		// 0x15 (model, property 104 or full refresh), title on 0x19, touch listener on 0x13.
		// Example: a property 104 change gives 0x4; 0x4 & 0x15 is non-zero, so labelText is reset,
		// while 0x4 & 0x19 and 0x4 & 0x13 are zero, so the other two views are left alone. With a
		// null model the locals stay null, so the views receive null.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x15L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.description
					viewModelDescription = viewModel.getDescription();
				}
			}
			if ((dirtyFlags & 0x19L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.getTitle();
				}
			}
			if ((dirtyFlags & 0x13L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.touchListener
					viewModelTouchListener = viewModel.getTouchListener();
				}
			}
		}
		// The click listener never changes, so it is attached only on a full refresh.
		if ((dirtyFlags & 0x10L) != 0) {
			this.container.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			ViewBindings.setTouchListener(this.scrollView, viewModelTouchListener);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			TextViewBindingAdapter.setText(this.labelText, viewModelDescription);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.valueText, viewModelTitle);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is part of every mask in executeBindings, so this single bit refreshes every
			// view and covers any pending bits it replaces.
			this.dirtyFlags = 0x10L;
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
		// Only variable id 108 is handled; any other id returns false.
		if (108 == variableId) {
			setViewModel((CardDisplayModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Only local field 0, the view model, is observed.
			case 0:
				return onChangeViewModel((CardDisplayModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Maps a model property id to its dirty bit: 0 to 0x1, 76 to 0x2, 104 to 0x4, 105 to 0x8. A
	 * true result lets the base class schedule a rebind. An unknown id returns false and marks
	 * nothing.
	 */
	public final boolean onChangeViewModel(@Nullable CardDisplayModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 76) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 104) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 105) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void handleClick(int viewId, View view) {
		CardDisplayModel viewModel = this.viewModel;
		// viewModel != null
		if (viewModel != null) {
			viewModel.clearState();
		}
	}
}
