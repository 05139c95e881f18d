/*
 * Binds a DateFilterPresenterContract, held in items, to a date-filter screen with three options
 * (weekly, monthly, yearly) and two inputs. Each option shows a check icon at its end when
 * selected, and the inputs show the lower and upper bound text. Clicks on all five views go
 * through ClickHandler instances into onClick, which forwards to the matching toggle or
 * bound-click method. Property changes from the contract set dirty bits in onViewModelChanged, and
 * executeBindings applies only the views whose bits are set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.zalvetec.gbit.R;
import com.britenix.curve.widget.FixedTextInputEditText;
import datefilter.DateFilterPresenterContract;
import androidx.appcompat.content.res.AppCompatResources;

public class TransactionFiltersDatesFragmentBindingImpl extends TransactionFiltersDatesFragmentBinding implements ClickHandler.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final FixedTextInputEditText inputFrom;

    public final FixedTextInputEditText inputTo;

    public final View.OnClickListener mCallback7;

    public final View.OnClickListener mCallback5;

    public final View.OnClickListener mCallback6;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback3;

    public long dirtyFlags;

    public TransactionFiltersDatesFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six views are bound and read back as bindings[0] to bindings[5]. There are no includes and no
        // views found only by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public TransactionFiltersDatesFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the contract at local field 0.
        super(bindingComponent, view, 1);
        // The -1 is overwritten by invalidateAll at the end, whose bit 64 makes the first bind
        // attach the click callbacks created just before it.
        dirtyFlags = -1;
        rootLayout = ((LinearLayout) (bindings[0]));
        rootLayout.setTag(null);
        titleText = ((TextView) (bindings[1]));
        titleText.setTag(null);
        subtitleText = ((TextView) (bindings[2]));
        subtitleText.setTag(null);
        valueText = ((TextView) (bindings[3]));
        valueText.setTag(null);
        inputFrom = ((FixedTextInputEditText) (bindings[4]));
        inputFrom.setTag(null);
        inputTo = ((FixedTextInputEditText) (bindings[5]));
        inputTo.setTag(null);
        setRootTag(view);
        // The ids given to each ClickHandler are the cases onClick switches on: 1 title, 2 subtitle, 3
        // value, 4 inputFrom and 5 inputTo.
        mCallback7 = new ClickHandler(this, 5);
        mCallback5 = new ClickHandler(this, 3);
        mCallback6 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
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
            // Only bit 64 is set, and click listeners are attached only when bit 64 is present.
            // They are therefore set on the first bind and after later invalidateAll calls, not on
            // every change.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Bits are 1 for field 0 or a new contract, 2 for field 92 (weekly check), 4 for field 91
     * (monthly check), 8 for field 93 (yearly check), 16 for field 24 (lower bound text) and 32
     * for field 26 (upper bound text). Any other field id returns false.
     */
    public final boolean onViewModelChanged(DateFilterPresenterContract items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
                return true;
            }
        }
        if (fieldId == 92) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
                return true;
            }
        }
        if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8;
                return true;
            }
        }
        if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16;
                return true;
            }
        }
        if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 32;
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
            return onViewModelChanged((DateFilterPresenterContract) object, fieldId);
        }
    }

    @Override
    public void setItems(DateFilterPresenterContract datefilterpresentercontract) {
        // Registering at local field 0 moves the change listener to the new contract. Bit 1 then
        // refreshes all five views on the next pass, since every view mask includes it.
        updateRegistration(0, datefilterpresentercontract);
        items = datefilterpresentercontract;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Only variable id 108 is handled, and other ids return false.
        if (108 != variableId) {
            flag = false;
        } else {
            setItems((DateFilterPresenterContract) variable);
        }
        return flag;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a notification during this pass
            // schedule a new pass rather than being dropped.
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        DateFilterPresenterContract datefilterpresentercontract = items;
        Drawable titleDrawable;
        Drawable valueDrawable;
        String inputFromText;
        Drawable subtitleDrawable;
        String inputToText;
        // Mask 0x7f covers every dirty bit. When none is set all values stay null, but then none
        // of the view writes below runs either.
        if ((0x7fL & l) != 0L) {
            // Mask 0x43 is bits 1, 2 and 64. For example, a field 92 change gives l = 2: the
            // weekly check on titleText is recomputed and applied, while the other four views keep
            // their state.
            long titleFlags = l & 0x43L;
            if (titleFlags != 0L) {
                boolean titleChecked;
                // A null contract reads as unchecked, which clears the end drawable.
                if (datefilterpresentercontract != null) {
                    titleChecked = datefilterpresentercontract.isWeekly();
                } else {
                    titleChecked = false;
                }
                if (titleFlags != 0L) {
                    l |= titleChecked ? 4096L : 2048L;
                }
                // The same check icon is loaded for each selected option, and unselected ones pass
                // null so setDrawableEnd removes the icon.
                if (titleChecked) {
                    titleDrawable = AppCompatResources.getDrawable(titleText.getContext(), R.drawable.ic_outline_check_24);
                } else {
                    titleDrawable = null;
                }
            } else {
                titleDrawable = null;
            }
            // Mask 0x49 (bits 1, 8 and 64) drives the yearly check on valueText.
            long valueFlags = l & 0x49L;
            if (valueFlags != 0L) {
                boolean valueChecked;
                if (datefilterpresentercontract != null) {
                    valueChecked = datefilterpresentercontract.isYearly();
                } else {
                    valueChecked = false;
                }
                if (valueFlags != 0L) {
                    l |= valueChecked ? 1024L : 512L;
                }
                if (valueChecked) {
                    valueDrawable = AppCompatResources.getDrawable(valueText.getContext(), R.drawable.ic_outline_check_24);
                } else {
                    valueDrawable = null;
                }
            } else {
                valueDrawable = null;
            }
            // Mask 0x51 (bits 1, 16 and 64) rereads the lower bound text, and a null contract
            // yields null text.
            inputFromText = (l & 0x51L) != 0L && datefilterpresentercontract != null
                    ? datefilterpresentercontract.getLowerBoundText() : null;
            // Mask 0x45 (bits 1, 4 and 64) drives the monthly check on subtitleText.
            long subtitleFlags = l & 0x45L;
            if (subtitleFlags != 0L) {
                boolean subtitleChecked = false;
                if (datefilterpresentercontract != null) {
                    subtitleChecked = datefilterpresentercontract.isMonthly();
                }
                if (subtitleFlags != 0L) {
                    l |= subtitleChecked ? 256L : 128L;
                }
                if (subtitleChecked) {
                    subtitleDrawable = AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.ic_outline_check_24);
                } else {
                    subtitleDrawable = null;
                }
            } else {
                subtitleDrawable = null;
            }
            // Mask 0x61 (bits 1, 32 and 64) rereads the upper bound text.
            inputToText = (l & 0x61L) != 0L && datefilterpresentercontract != null
                    ? datefilterpresentercontract.getUpperBoundText() : null;
        } else {
            inputToText = null;
            titleDrawable = null;
            subtitleDrawable = null;
            valueDrawable = null;
            inputFromText = null;
        }
        if ((0x43L & l) != 0L)
            TextViewBindingAdapter.setDrawableEnd(titleText, titleDrawable);
        if ((0x40L & l) != 0L) {
            titleText.setOnClickListener(mCallback4);
            subtitleText.setOnClickListener(mCallback3);
            valueText.setOnClickListener(mCallback5);
            inputFrom.setOnClickListener(mCallback6);
            inputTo.setOnClickListener(mCallback7);
        }
        if ((0x45L & l) != 0L)
            TextViewBindingAdapter.setDrawableEnd(subtitleText, subtitleDrawable);
        if ((0x49L & l) != 0L)
            TextViewBindingAdapter.setDrawableEnd(valueText, valueDrawable);
        // TextViewBindingAdapter.setText leaves the field alone when the new text matches the
        // current one, so repeated passes do not rewrite unchanged input.
        if ((0x51L & l) != 0L)
            TextViewBindingAdapter.setText(inputFrom, inputFromText);
        if ((0x61L & l) != 0L)
            TextViewBindingAdapter.setText(inputTo, inputToText);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DateFilterPresenterContract contract;
        switch (sourceId) {
        default:
            break;

        case 1:
            contract = items;
            if (contract != null)
                contract.toggleWeekly();
            break;

        case 2:
            contract = items;
            if (contract != null)
                contract.toggleMonthly();
            break;

        case 3:
            contract = items;
            if (contract != null)
                contract.toggleYearly();
            break;

        case 4:
            contract = items;
            if (contract != null)
                contract.onLowerBoundClicked();
            break;

        case 5:
            contract = items;
            if (contract != null)
                contract.onUpperBoundClicked();
            break;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
