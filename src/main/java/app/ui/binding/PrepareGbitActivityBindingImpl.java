/*
 * Binds a PrepareGbitBindings model to the prepare screen. It feeds the card carousel, the
 * selected card line, the amount, charge and fee texts, four state rows, an unavailable panel and
 * a progress overlay, and it forwards taps on mboundView15 to the model's onContinue. mDirtyFlags
 * drives every update: setViewModel and invalidateAll set bits and request a rebind, while model
 * property changes arrive through onFieldChange and onChangeViewModel, which turn each known
 * property id into one bit. executeBindings later takes and clears the bits and updates only the
 * views whose masks overlap them. Bit 18 refreshes everything, and bit 0 (a new model) refreshes
 * everything except the click listener.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.carousel.CardCarouselAdapter;
import app.gbit.prepare.PrepareGbitBindings;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CurveProgressLayout;
import com.britenix.curve.viewgroup.TapToSelectLayout;
import com.britenix.curve.widget.CarouselRecyclerView;
import app.currency.ViewBindings;

/**
 * mCallback1 is built from this object with source id 1, and onCallbackClick is the side of that
 * listener that this class implements.
 */
public class PrepareGbitActivityBindingImpl extends PrepareGbitActivityBinding implements callback.ClickHandler.ClickListener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps three view ids to slots 17, 18 and 19 of the array the constructor receives; the static
	 * block fills it once.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Bits 0 to 18 mark what to rebind: bit 0 a new model, bits 1 to 17 one model property each,
	 * and bit 18 a full invalidation. After construction, every access holds the lock on this.
	 */
	public long mDirtyFlags;

	public final FrameLayout mboundView0;

	/**
	 * Shows the formatted charge amount; mboundView13 shows the same text with the same
	 * visibility.
	 */
	public final TextView mboundView10;

	/**
	 * Carries both the total-fees text and its own visibility, which are driven by separate bits
	 * 15 and 16.
	 */
	public final TextView mboundView11;

	public final LinearLayout mboundView12;

	public final TextView mboundView13;

	/**
	 * Visible while isCardSelectorVisible is true, GONE otherwise.
	 */
	public final LinearLayout mboundView14;

	/**
	 * Receives mCallback1, whose clicks call the model's onContinue.
	 */
	public final TextView mboundView15;

	/**
	 * Its tap-to-select state follows isCarouselExpanded.
	 */
	public final TapToSelectLayout mboundView2;

	/**
	 * Shows getSelectedCardId as text, coloured by getTitleColor.
	 */
	public final TextView mboundView3;

	public final TextView mboundView4;

	public final TextView mboundView5;

	public final TextView mboundView6;

	/**
	 * Shows the unavailable reason as text, but its visibility is that of the card-state-0 row.
	 */
	public final TextView mboundView7;

	public final TextView mboundView8;

	/**
	 * The card-state-2 row; mboundView8 and mboundView12 are the state-1 and state-4 rows.
	 */
	public final LinearLayout mboundView9;

	public final View.OnClickListener mCallback1;

	public PrepareGbitActivityBindingImpl(DataBindingComponent useSelectionData, View view) {
		// Collects the layout's 20 views into an array through mapBindings, using sViewsWithIds
		// for the three views found by id, then delegates to the array constructor.
		this(useSelectionData, view, ViewDataBinding.mapBindings(useSelectionData, view, 20, PrepareGbitActivityBindingImpl.sIncludes, PrepareGbitActivityBindingImpl.sViewsWithIds));
	}

	public PrepareGbitActivityBindingImpl(DataBindingComponent loadRootEntities, View view, Object[] editable) {
		// The 1 is the number of observed fields: only the model, as local field 0. Slots 1 and 16
		// to 19 go to views the superclass holds.
		super(loadRootEntities, view, 1, (CarouselRecyclerView) editable[1], (Toolbar) editable[17], (FrameLayout) editable[19], (CurveProgressLayout) editable[16], (TextView) editable[18]);
		// Overwritten by invalidateAll below, which leaves bit 18 alone set for the first pass.
		this.mDirtyFlags = -1L;
		this.carousel.setTag(null);
		this.mboundView0 = (FrameLayout) editable[0];
		this.mboundView0.setTag(null);
		this.mboundView10 = (TextView) editable[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) editable[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (LinearLayout) editable[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (TextView) editable[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (LinearLayout) editable[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) editable[15];
		this.mboundView15.setTag(null);
		this.mboundView2 = (TapToSelectLayout) editable[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) editable[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) editable[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) editable[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) editable[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) editable[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) editable[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (LinearLayout) editable[9];
		this.mboundView9.setTag(null);
		this.progressLayout.setTag(null);
		setRootTag(view);
		// Created before invalidateAll so the first executeBindings, which sees bit 18, can attach
		// it to mboundView15.
		this.mCallback1 = new callback.ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public void setViewModel(PrepareGbitBindings viewModel) {
		// Registers the model as observed local field 0, so its later property changes reach
		// onFieldChange.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		// Tells listeners on this binding that variable 108, the id setVariable accepts, has
		// changed.
		notifyPropertyChanged(108);
		super.requestRebind();
	}

	/**
	 * Turns a property id from the model into one dirty bit and returns true; an unknown id
	 * returns false and changes nothing. Id 0 sets bit 0, which refreshes almost everything. A
	 * single id stays narrow: id 70 sets bit 1 (value 2), and in executeBindings only the padding
	 * mask 0x40003 shares that bit, so only the carousel padding is reapplied.
	 */
	public final boolean onChangeViewModel(PrepareGbitBindings reportUsage, int roleId) {
		if (roleId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		} else if (roleId == 70) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		} else if (roleId == 18) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		} else if (roleId == 19) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		} else if (roleId == 88) {
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			return true;
		} else if (roleId == 16) {
			synchronized (this) {
				mDirtyFlags |= 32;
			}
			return true;
		} else if (roleId == 14) {
			synchronized (this) {
				mDirtyFlags |= 64;
			}
			return true;
		} else if (roleId == 89) {
			synchronized (this) {
				mDirtyFlags |= 128;
			}
			return true;
		} else if (roleId == 11) {
			synchronized (this) {
				mDirtyFlags |= 256;
			}
			return true;
		} else if (roleId == 95) {
			synchronized (this) {
				mDirtyFlags |= 512;
			}
			return true;
		} else if (roleId == 96) {
			synchronized (this) {
				mDirtyFlags |= 1024;
			}
			return true;
		} else if (roleId == 17) {
			synchronized (this) {
				mDirtyFlags |= 2048;
			}
			return true;
		} else if (roleId == 33) {
			synchronized (this) {
				mDirtyFlags |= 4096;
			}
			return true;
		} else if (roleId == 75) {
			synchronized (this) {
				mDirtyFlags |= 8192;
			}
			return true;
		} else if (roleId == 7) {
			synchronized (this) {
				mDirtyFlags |= 16384;
			}
			return true;
		} else if (roleId == 35) {
			synchronized (this) {
				mDirtyFlags |= 0x00008000;
			}
			return true;
		} else if (roleId == 36) {
			synchronized (this) {
				mDirtyFlags |= 0x00010000;
			}
			return true;
		} else if (roleId == 69) {
			synchronized (this) {
				mDirtyFlags |= 0x00020000;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Takes and clears the flags under the lock, so a property change that arrives while views
		// are being updated sets fresh bits for a later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Read once; with a null model, each value below falls back to null, false or 0.
		PrepareGbitBindings viewModel = this.mViewModel;
		RecyclerView.OnScrollListener scrollListener = null;
		String chargeAmountText;
		int chargeAmountVisibility;
		int carouselPadding;
		int feeVisibility;
		boolean available;
		String feeText;
		String rewardText;
		String text;
		CardCarouselAdapter adapter;
		RecyclerView.LayoutManager layoutManager;
		String cardTitle;
		int progressVisibility;
		int titleColor;
		int unavailableVisibility;
		SpannableStringBuilder secondaryAmountText;
		SpannableStringBuilder primaryAmountText;
		int secondaryAmountVisibility;
		String repeatedChargeAmountText;
		androidx.recyclerview.widget.SnapHelper snapHelper;
		boolean cardSelectable;
		// Bits 0 to 18 are all that mDirtyFlags can hold. Each step below reads the model only
		// when its mask, which always holds bits 0 and 18 plus its property bits, overlaps the
		// flags.
		if ((dirtyFlags & 0x7ffffL) != 0L) {
			cardSelectable = (dirtyFlags & 0x40011L) != 0L && viewModel != null ? viewModel.isCarouselExpanded() : false;
			if ((dirtyFlags & 0x40001L) != 0L && viewModel != null) {
				adapter = viewModel.getAdapter();
				layoutManager = viewModel.getLayoutManager();
			} else {
				adapter = null;
				layoutManager = null;
			}
			if ((dirtyFlags & 0x40021L) != 0L && viewModel != null) {
				cardTitle = viewModel.getSelectedCardId();
			} else {
				cardTitle = null;
			}
			long chargeFlags = dirtyFlags & 0x44001L;
			if (chargeFlags != 0L) {
				CharSequence chargeAmount;
				if (viewModel != null) {
					chargeAmount = viewModel.getChargeAmountText();
				} else {
					chargeAmount = null;
				}
				// Both charge lines format the same amount_to_be_charged resource, with the
				// model's amount as the argument.
				chargeAmountText = this.mboundView10.getResources().getString(com.zalvetec.gbit.R.string.amount_to_be_charged, chargeAmount);
				repeatedChargeAmountText = this.mboundView13.getResources().getString(com.zalvetec.gbit.R.string.amount_to_be_charged, chargeAmount);
				// A null or empty amount counts as absent: both lines are then GONE, though their
				// text is still formatted and set.
				boolean hasChargeAmount = (chargeAmount != null ? chargeAmount.length() : 0) > 0;
				if (chargeFlags != 0L) {
					// Bits from 2^19 upward are only ORed into this local copy to record which
					// branch a condition took; they never reach mDirtyFlags.
					dirtyFlags |= hasChargeAmount ? 68719476736L : 34359738368L;
				}
				chargeAmountVisibility = hasChargeAmount ? View.VISIBLE : View.GONE;
			} else {
				chargeAmountText = null;
				repeatedChargeAmountText = null;
				chargeAmountVisibility = 0;
			}
			carouselPadding = (dirtyFlags & 0x40003L) != 0L && viewModel != null ? viewModel.getCarouselPadding() : 0;
			long feeFlags = dirtyFlags & 0x50001L;
			if (feeFlags != 0L) {
				boolean hasFees;
				if (viewModel != null) {
					hasFees = viewModel.hasFees();
				} else {
					hasFees = false;
				}
				if (feeFlags != 0L) {
					dirtyFlags |= hasFees ? 4398046511104L : 2199023255552L;
				}
				feeVisibility = hasFees ? View.VISIBLE : View.GONE;
			} else {
				feeVisibility = 0;
			}
			if ((dirtyFlags & 0x48001L) != 0L) {
				CharSequence fees = viewModel != null ? viewModel.getFeeText() : null;
				feeText = this.mboundView11.getResources().getString(com.zalvetec.gbit.R.string.total_fees, fees);
			} else {
				feeText = null;
			}
			if ((dirtyFlags & 0x40801L) != 0L && viewModel != null) {
				rewardText = viewModel.getUnavailableReason();
			} else {
				rewardText = null;
			}
			if ((dirtyFlags & 0x40081L) != 0L && viewModel != null) {
				text = viewModel.getText();
			} else {
				text = null;
			}
			long progressFlags = dirtyFlags & 0x60001L;
			if (progressFlags != 0L) {
				boolean chargeInProgress;
				if (viewModel != null) {
					chargeInProgress = viewModel.isChargeInProgress();
				} else {
					chargeInProgress = false;
				}
				if (progressFlags != 0L) {
					dirtyFlags |= chargeInProgress ? 4294967296L : 2147483648L;
				}
				progressVisibility = chargeInProgress ? View.VISIBLE : View.GONE;
			} else {
				progressVisibility = 0;
			}
			if ((dirtyFlags & 0x40041L) != 0L && viewModel != null) {
				titleColor = viewModel.getTitleColor();
			} else {
				titleColor = 0;
			}
			// isCardSelectorVisible feeds two outputs: when it is true, mboundView14 shows; when
			// it is false, the card counts as available and the state rows may show.
			if ((dirtyFlags & 0x43001L) != 0L) {
				boolean unavailable;
				if (viewModel != null) {
					unavailable = viewModel.isCardSelectorVisible();
				} else {
					unavailable = false;
				}
				if ((dirtyFlags & 0x41001L) != 0L) {
					dirtyFlags |= unavailable ? 268435456L : 134217728L;
				}
				// Outside bits 0, 12 and 18 this value is never applied, so the VISIBLE default in
				// that case has no effect.
				if ((dirtyFlags & 0x41001L) != 0L && !unavailable) {
					unavailableVisibility = View.GONE;
				} else {
					unavailableVisibility = View.VISIBLE;
				}
				available = !unavailable;
				if ((dirtyFlags & 0x43001L) != 0L) {
					if (available) {
						// Bits 20, 24, 34 and 40 are set only here, so getCardState is read below
						// only for an available card.
						dirtyFlags |= 0x10401100000L;
					} else {
						dirtyFlags |= 0x8200880000L;
					}
				}
			} else {
				available = false;
				unavailableVisibility = 0;
			}
			if ((dirtyFlags & 0x40201L) != 0L && viewModel != null) {
				secondaryAmountText = viewModel.getSecondaryAmountText();
			} else {
				secondaryAmountText = null;
			}
			if ((dirtyFlags & 0x40101L) != 0L && viewModel != null) {
				primaryAmountText = viewModel.getPrimaryAmountText();
			} else {
				primaryAmountText = null;
			}
			snapHelper = (dirtyFlags & 0x40009L) != 0L && viewModel != null ? viewModel.getCardSnapHelper() : null;
			if ((dirtyFlags & 0x40005L) != 0L && viewModel != null) {
				scrollListener = viewModel.getScrollListener();
			}
			long secondaryFlags = dirtyFlags & 0x40401L;
			if (secondaryFlags != 0L) {
				boolean hasSecondaryAmount;
				if (viewModel != null) {
					// The secondary amount line shows only when isAmountMismatch is true.
					hasSecondaryAmount = viewModel.isAmountMismatch();
				} else {
					hasSecondaryAmount = false;
				}
				if (secondaryFlags != 0L) {
					dirtyFlags |= hasSecondaryAmount ? 4194304L : 2097152L;
				}
				secondaryAmountVisibility = hasSecondaryAmount ? View.VISIBLE : View.GONE;
			} else {
				secondaryAmountVisibility = 0;
			}
		} else {
			// No bit from 0 to 18 is set, and every apply step below needs one, so these defaults
			// never reach a view.
			scrollListener = null;
			adapter = null;
			chargeAmountText = null;
			snapHelper = null;
			layoutManager = null;
			repeatedChargeAmountText = null;
			feeText = null;
			cardTitle = null;
			rewardText = null;
			text = null;
			secondaryAmountText = null;
			primaryAmountText = null;
			chargeAmountVisibility = 0;
			carouselPadding = 0;
			feeVisibility = 0;
			cardSelectable = false;
			available = false;
			progressVisibility = 0;
			titleColor = 0;
			unavailableVisibility = 0;
			secondaryAmountVisibility = 0;
		}
		// Exactly one of the state rows is shown, and only while the card is available
		boolean isStateZero;
		boolean isStateOne;
		boolean isStateTwo;
		boolean isStateFour;
		// At most one comparison can hold, because cardState is a single value. For example, an
		// available card in state 2 shows only mboundView9, and a state other than 0, 1, 2 or 4
		// leaves all four rows GONE. With a null model, unavailable is false, so the state
		// defaults to 0 and mboundView7 shows.
		if ((dirtyFlags & 0x10401100000L) != 0L) {
			int cardState;
			if (viewModel != null) {
				cardState = viewModel.getCardState();
			} else {
				cardState = 0;
			}
			isStateTwo = (dirtyFlags & 0x10000000000L) != 0L && 2 == cardState;
			isStateZero = (dirtyFlags & 0x100000L) != 0L && cardState == 0;
			isStateOne = (dirtyFlags & 0x1000000L) != 0L && 1 == cardState;
			isStateFour = (dirtyFlags & 0x400000000L) != 0L && 4 == cardState;
		} else {
			isStateTwo = false;
			isStateZero = false;
			isStateOne = false;
			isStateFour = false;
		}
		long stateFlags = dirtyFlags & 0x43001L;
		int stateZeroVisibility;
		int stateFourVisibility;
		int stateTwoVisibility;
		int stateOneVisibility;
		if (stateFlags != 0L) {
			// On a card that is not available, all four flags end up false, so every state row is
			// GONE.
			if (!available) {
				isStateZero = false;
			}
			if (!available) {
				isStateOne = false;
			}
			if (!available) {
				isStateFour = false;
			}
			if (!available) {
				isStateTwo = false;
			}
			if (stateFlags != 0L) {
				dirtyFlags |= isStateZero ? 1073741824L : 536870912L;
			}
			if ((dirtyFlags & 0x43001L) != 0L) {
				dirtyFlags |= isStateOne ? 274877906944L : 137438953472L;
			}
			if ((dirtyFlags & 0x43001L) != 0L) {
				dirtyFlags |= isStateFour ? 67108864L : 33554432L;
			}
			if ((dirtyFlags & 0x43001L) != 0L) {
				dirtyFlags |= isStateTwo ? 17592186044416L : 8796093022208L;
			}
			stateZeroVisibility = isStateZero ? View.VISIBLE : View.GONE;
			stateOneVisibility = isStateOne ? View.VISIBLE : View.GONE;
			stateFourVisibility = isStateFour ? View.VISIBLE : View.GONE;
			stateTwoVisibility = isStateTwo ? View.VISIBLE : View.GONE;
		} else {
			stateFourVisibility = 0;
			stateZeroVisibility = 0;
			stateOneVisibility = 0;
			stateTwoVisibility = 0;
		}
		if ((dirtyFlags & 0x40003L) != 0L) {
			CarouselRecyclerView carousel = this.carousel;
			// The int padding from the model is applied as a float to both the start and the end.
			float padding = carouselPadding;
			ViewBindingAdapter.setPaddingStart(carousel, padding);
			ViewBindingAdapter.setPaddingEnd(this.carousel, padding);
		}
		if ((dirtyFlags & 0x40001L) != 0L) {
			// Only bits 0 and 18 reach this step, so a new adapter or layout manager from the same
			// model takes effect only after setViewModel or invalidateAll.
			this.carousel.setAdapter(adapter);
			this.carousel.setLayoutManager(layoutManager);
		}
		if ((dirtyFlags & 0x40005L) != 0L) {
			ViewBindings.addScrollListener(this.carousel, scrollListener);
		}
		if ((dirtyFlags & 0x40009L) != 0L) {
			BindingAdapters.setSnapHelper(this.carousel, snapHelper);
		}
		if ((dirtyFlags & 0x44001L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView10, chargeAmountText);
			this.mboundView10.setVisibility(chargeAmountVisibility);
			TextViewBindingAdapter.setText(this.mboundView13, repeatedChargeAmountText);
			this.mboundView13.setVisibility(chargeAmountVisibility);
		}
		if ((dirtyFlags & 0x48001L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView11, feeText);
		}
		if ((dirtyFlags & 0x50001L) != 0L) {
			this.mboundView11.setVisibility(feeVisibility);
		}
		if ((dirtyFlags & 0x43001L) != 0L) {
			// Row mapping: mboundView7 is state 0, mboundView8 state 1, mboundView9 state 2 and
			// mboundView12 state 4.
			this.mboundView12.setVisibility(stateFourVisibility);
			this.mboundView7.setVisibility(stateZeroVisibility);
			this.mboundView8.setVisibility(stateOneVisibility);
			this.mboundView9.setVisibility(stateTwoVisibility);
		}
		if ((dirtyFlags & 0x41001L) != 0L) {
			this.mboundView14.setVisibility(unavailableVisibility);
		}
		if ((dirtyFlags & 0x40000L) != 0L) {
			// Only bit 18 reaches this step, so the listener is attached after construction and
			// after invalidateAll but not on setViewModel. It reads mViewModel at click time, so
			// it still reaches the current model.
			this.mboundView15.setOnClickListener(this.mCallback1);
		}
		if ((dirtyFlags & 0x40011L) != 0L) {
			ViewBindings.setTapToSelectVisible(this.mboundView2, cardSelectable);
		}
		if ((dirtyFlags & 0x40021L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView3, cardTitle);
		}
		if ((dirtyFlags & 0x40041L) != 0L) {
			ViewBindings.setTextColorRes(this.mboundView3, titleColor);
		}
		if ((dirtyFlags & 0x40081L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView4, text);
		}
		if ((dirtyFlags & 0x40101L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView5, primaryAmountText);
		}
		if ((dirtyFlags & 0x40201L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView6, secondaryAmountText);
		}
		if ((dirtyFlags & 0x40401L) != 0L) {
			this.mboundView6.setVisibility(secondaryAmountVisibility);
		}
		if ((dirtyFlags & 0x40801L) != 0L) {
			// mboundView7 takes the unavailable reason as its text, while its visibility follows
			// state 0 above.
			TextViewBindingAdapter.setText(this.mboundView7, rewardText);
		}
		if ((dirtyFlags & 0x60001L) != 0L) {
			this.progressLayout.setVisibility(progressVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including bit 18 right after construction.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with bit 18 alone rather than adding to them. Since every apply
			// mask contains bit 18, the next pass reloads every value and reattaches the click
			// listener.
			mDirtyFlags = 262144;
		}
		requestRebind();
	}

	@Override
	public final void onCallbackClick(int sourceId, View view) {
		// Ignores sourceId and view; a tap while no model is set does nothing.
		PrepareGbitBindings safe = mViewModel;
		if (safe != null) {
			safe.onContinue();
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Only local field 0, the model registered in setViewModel, is observed; any other
				// field id reports no change.
				return onChangeViewModel((PrepareGbitBindings) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 108 is accepted, and any other id returns false. A value that is not a
		// PrepareGbitBindings under id 108 throws ClassCastException.
		if (108 == variableId) {
			setViewModel((PrepareGbitBindings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 17, 18 and 19 match the casts to Toolbar, TextView and FrameLayout in the array
		// constructor.
		sViewsWithIds.put(R.id.idToolbar, 17);
		sViewsWithIds.put(R.id.toolbar_title, 18);
		sViewsWithIds.put(R.id.indicator_container, 19);
	}
}
