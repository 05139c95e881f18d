/*
 * Binds a ReferralView model to a referral layout. Model text fills three text views, four boolean
 * states switch the visibility of four views, share data loads an image into the card carousel,
 * and the loading and ready states drive the animated image. Each model property has its own dirty
 * bit, set by onChangeViewModel. executeBindings takes and clears the bits, reads only the model
 * values whose masks match, then writes only the matching views. Two click listeners and one
 * checked listener call back into the model through handleClick and handleChecked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.britenix.curve.prd.R;
import com.britenix.curve.widget.GbitAnimationImageView;

import app.currency.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.handler.CheckedListener;
import app.ui.handler.ClickHandler;
import referral.ui.ReferralView;

public class GoingBackInTimeActivityBindingImpl extends GoingBackInTimeActivityBinding implements ClickHandler.ClickListener, CheckedListener.Listener {

	@Nullable
	public static final IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.idToolbar, 10);
		viewsWithIds.put(R.id.toolbar_title, 11);
	}
	// views
	@NonNull
	public final FrameLayout frame;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView badgeText;
	@NonNull
	public final LinearLayout actionsLayout;
	@NonNull
	public final TextView titleText3;
	@NonNull
	public final TextView subtitleText;
	// listeners
	@NonNull
	public final View.OnClickListener firstClickListener;
	@NonNull
	public final View.OnClickListener secondClickListener;
	@NonNull
	public final GbitAnimationImageView.SwitchCardListener animationListener;
	/**
	 * Bits 0x1 to 0x200 follow model changes (see onChangeViewModel), and 0x400 is a full refresh.
	 * The constructor's invalidateAll replaces the starting -1 with 0x400.
	 */
	public long dirtyFlags = -1L;

	public GoingBackInTimeActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
	}

	public GoingBackInTimeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
			@NonNull Object[] bindings) {
		// Slots 8, 10, 1, 2 and 11 hold the views the abstract parent keeps; the remaining slots
		// are unpacked here. The 1 is the number of observed local fields, with the model in slot
		// 0.
		super(bindingComponent, root, 1
			, (MaterialButton) bindings[8]
			, (Toolbar) bindings[10]
			, (com.britenix.curve.viewgroup.CardCarouselItem) bindings[1]
			, (com.britenix.curve.widget.GbitAnimationImageView) bindings[2]
			, (TextView) bindings[11]
			);
		this.actionButton = (Button) bindings[9];

		// Tags are cleared only on the ten views taken from tagged slots. The toolbar and its
		// title come from the id table and are not touched.
		this.dismissButton.setTag(null);
		this.carousel.setTag(null);
		this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
		this.titleText3 = (TextView) bindings[3];
		this.titleText3.setTag(null);
		this.subtitleText = (TextView) bindings[4];
		this.subtitleText.setTag(null);
		this.amountText = (TextView) bindings[5];
		this.amountText.setTag(null);
		this.badgeText = (TextView) bindings[6];
		this.badgeText.setTag(null);
		this.actionsLayout = (LinearLayout) bindings[7];
		this.actionsLayout.setTag(null);
		this.actionButton.setTag(null);
		this.animationImage.setTag(null);
		setRootTag(root);
		// listeners
		this.firstClickListener = new ClickHandler(this, 2);
		this.secondClickListener = new ClickHandler(this, 3);
		this.animationListener = new CheckedListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setViewModel(@Nullable ReferralView viewModel) {
		// Observing the model in local slot 0 routes its property changes to onFieldChange. 108 is
		// the variable id that setVariable accepts.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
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
			// The flags are read and cleared under the lock, so changes that arrive during this
			// pass set new bits and schedule another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		ReferralView viewModel = this.viewModel;
		int viewModelHasJourneyViewVISIBLEViewGONE = 0;
		int viewModelIsLoadingViewVISIBLEViewGONE = 0;
		boolean viewModelHasChanged = false;
		ViewBindings.ImageSpec viewModelBuildShareData = null;
		java.lang.String viewModelText = null;
		android.text.SpannableStringBuilder viewModelTitleText = null;
		android.text.SpannableStringBuilder viewModelSubtitleText = null;
		int viewModelIsSharingViewVISIBLEViewGONE = 0;
		boolean viewModelHasJourney = false;
		boolean viewModelIsReferralReady = false;
		int viewModelHasChangedViewVISIBLEViewGONE = 0;
		boolean viewModelIsSharing = false;
		boolean viewModelIsLoading = false;

		// 0x7ff covers every change bit plus the full refresh. Each value is read only when its
		// mask matches; a mask is 0x1 (new model) plus 0x400 (full refresh) plus that property's
		// own bit. A null model leaves every boolean false, so those views become GONE, and the
		// text and share data stay null.
		if ((dirtyFlags & 0x7ffL) != 0) {


			if ((dirtyFlags & 0x601L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.hasJourney
					viewModelHasJourney = viewModel.hasJourney();
				}
				if((dirtyFlags & 0x601L) != 0) {
					if(viewModelHasJourney) {
						dirtyFlags |= 0x4000L;
					}
					else {
						dirtyFlags |= 0x2000L;
					}
				}
				// viewModel.hasJourney ? View.VISIBLE:View.GONE
				viewModelHasJourneyViewVISIBLEViewGONE = ((viewModelHasJourney) ? (View.VISIBLE) : (View.GONE));
			}
			// isLoading and isReferralReady are read together because the animation update takes
			// both, so a change to either (0x4 or 0x8) re-reads both. Example: a property 69
			// change gives 0x4. It matches 0x40d and 0x405, so the badge visibility and the
			// animation state are updated, while no text, image or other visibility mask matches.
			if ((dirtyFlags & 0x40dL) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.isLoading
					viewModelIsLoading = viewModel.isLoading();
					// read viewModel.isReferralReady
					viewModelIsReferralReady = viewModel.isReferralReady();
				}
				if((dirtyFlags & 0x405L) != 0) {
					if(viewModelIsLoading) {
						dirtyFlags |= 0x1000L;
					}
					else {
						dirtyFlags |= 0x800L;
					}
				}
				// viewModel.isLoading ? View.VISIBLE:View.GONE
				viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
			}
			if ((dirtyFlags & 0x411L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.text
					viewModelText = viewModel.getText();
				}
			}
			// Share data follows property 13 (bit 0x2), and the result is loaded into the carousel
			// image.
			if ((dirtyFlags & 0x403L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.buildShareData
					viewModelBuildShareData = viewModel.buildShareData();
				}
			}
			if ((dirtyFlags & 0x441L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.subtitleText
					viewModelSubtitleText = viewModel.getSubtitleText();
				}
			}
			// The names cross over when written below: text goes into titleText3, titleText goes
			// into subtitleText, and subtitleText goes into amountText.
			if ((dirtyFlags & 0x421L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.titleText
					viewModelTitleText = viewModel.getTitleText();
				}
			}
			if ((dirtyFlags & 0x501L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.isSharing
					viewModelIsSharing = viewModel.isSharing();
				}
				if((dirtyFlags & 0x501L) != 0) {
					if(viewModelIsSharing) {
						dirtyFlags |= 0x40000L;
					}
					else {
						dirtyFlags |= 0x20000L;
					}
				}
				// viewModel.isSharing ? View.VISIBLE:View.GONE
				viewModelIsSharingViewVISIBLEViewGONE = ((viewModelIsSharing) ? (View.VISIBLE) : (View.GONE));
			}
			if ((dirtyFlags & 0x481L) != 0) {
				// viewModel != null
				if (viewModel != null) {
					// read viewModel.hasChanged
					viewModelHasChanged = viewModel.hasChanged();
				}
				if((dirtyFlags & 0x481L) != 0) {
					if(viewModelHasChanged) {
						dirtyFlags |= 0x10000L;
					}
					else {
						dirtyFlags |= 0x8000L;
					}
				}
				// viewModel.hasChanged ? View.VISIBLE:View.GONE
				viewModelHasChangedViewVISIBLEViewGONE = ((viewModelHasChanged) ? (View.VISIBLE) : (View.GONE));
			}
		}
		// The three listeners never change, so they are attached only on a full refresh.
		if ((dirtyFlags & 0x400L) != 0) {
			this.actionButton.setOnClickListener(this.secondClickListener);
			this.dismissButton.setOnClickListener(this.firstClickListener);
			ViewBindings.setTriggerSwitchCardImage(this.animationImage, this.animationListener);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			// hasJourney shows or hides the dismiss button. Below, hasChanged controls amountText,
			// isLoading controls badgeText, and isSharing controls the actions layout.
			this.dismissButton.setVisibility(viewModelHasJourneyViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x403L) != 0) {
			ViewBindings.loadCardImage(this.carousel, viewModelBuildShareData);
		}
		if ((dirtyFlags & 0x411L) != 0) {
			TextViewBindingAdapter.setText(this.titleText3, viewModelText);
		}
		if ((dirtyFlags & 0x421L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleText);
		}
		if ((dirtyFlags & 0x441L) != 0) {
			TextViewBindingAdapter.setText(this.amountText, viewModelSubtitleText);
		}
		if ((dirtyFlags & 0x481L) != 0) {
			this.amountText.setVisibility(viewModelHasChangedViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x405L) != 0) {
			this.badgeText.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x501L) != 0) {
			this.actionsLayout.setVisibility(viewModelIsSharingViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x40dL) != 0) {
			// Both flags are passed even when only one of them changed, which is why both are read
			// under the shared 0x40d mask.
			ViewBindings.updateAnimationState(this.animationImage, viewModelIsLoading, viewModelIsReferralReady);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x400 is part of every mask in executeBindings, so this single bit refreshes every
			// view and covers any pending bits it replaces.
			this.dirtyFlags = 0x400L;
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
		// Only variable 108 is accepted; any other id returns false.
		if (108 == variableId) {
			setViewModel((ReferralView) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((ReferralView) object, fieldId);
		}
		return false;
	}

	/**
	 * Maps each model property id to one dirty bit: 0 to 0x1, 13 to 0x2, 69 to 0x4, 86 to 0x8, 89
	 * to 0x10, 11 to 0x20, 95 to 0x40, 96 to 0x80, 42 to 0x100, 78 to 0x200. A true result lets
	 * the base class schedule a rebind. An unknown id returns false and marks nothing.
	 */
	public final boolean onChangeViewModel(@Nullable ReferralView ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 13) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 69) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 86) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 89) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 11) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 95) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 96) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 42) {
			synchronized (this) {
				this.dirtyFlags |= 0x100L;
			}
			return true;
		}
		else if (fieldId == 78) {
			synchronized (this) {
				this.dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Called through the CheckedListener attached to the animated image. There is only one such
	 * listener, so the source id is not checked.
	 */
	@Override
	public final void handleChecked(int sourceId) {
				// viewModel != null
				ReferralView viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onFormShown();
				}
	}

	@Override
	public final void handleClick(int viewId, View view) {
		// Id 2 belongs to the dismiss button's listener and calls onShareClick. Id 3 belongs to
		// the action button's listener and calls onInfoClick. Any other id does nothing, as does a
		// click while no model is bound.
		switch(viewId) {
			case 2:
			{
				ReferralView viewModel = this.viewModel;
				// viewModel != null
				if (viewModel != null) {
					viewModel.onShareClick();
				}
				break;
			}
			case 3:
			{
				ReferralView viewModel = this.viewModel;
				// viewModel != null
				if (viewModel != null) {
					viewModel.onInfoClick();
				}
				break;
			}
		}
	}
}
