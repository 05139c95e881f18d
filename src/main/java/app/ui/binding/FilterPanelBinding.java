/*
 * Connects a panel of labels, six radio buttons, four clickable frames and a range seekbar to a
 * TransactionViewModel in both directions. Model property changes arrive through onFieldChange and
 * set bits in mDirtyFlags. The next executeBindings pass reads only the flagged model values and
 * pushes them into the views. User input flows back the other way: the radio buttons report
 * through their InverseBindingListener fields, and the frames and seekbar report through handler
 * objects to _internalCallbackOnClick and _internalCallbackHandleRangeChange, each forwarding to
 * the model when one is set. Every read and write of mDirtyFlags after construction holds the
 * instance lock.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.currency.ViewBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.filters2.TransactionViewModel;
import listeners.ClickHandler;
import listeners.RangeChangeHandler;

import com.zalvetec.gbit.R;
import com.britenix.curve.widget.RangeSeekbar;

/**
 * Implements both handler listener interfaces so the handlers created in the constructor can call
 * back into this instance.
 */
public class FilterPanelBinding extends RangeSeekbarBinding implements ClickHandler.ClickListener, RangeChangeHandler.RangeChangeListener {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Each mboundViewN holds entry N of the mapBindings array. Index 3 is absent here because that
     * entry is the range seekbar handed to the superclass.
     */
    public final ScrollView mboundView0;
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView10;
    public final TextView mboundView11;
    public final RadioButton mboundView12;
    public final RadioButton mboundView13;
    public final RadioButton mboundView14;
    public final RadioButton mboundView15;
    public final RadioButton mboundView16;
    public final RadioButton mboundView17;
    public final TextView mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final FrameLayout mboundView6;
    public final TextView mboundView7;
    public final FrameLayout mboundView8;
    public final TextView mboundView9;

    /**
     * Created once in the constructor and attached only in a full rebind; the number in each name
     * matches the id passed to its handler.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final RangeSeekbar.OnRangeSeekbarChangeListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    /**
     * Fires when the first radio button's checked state changes and passes the new state to
     * onAllTypesChecked. The model is read from the field at call time, so a change made while no
     * model is set is dropped.
     */
    public InverseBindingListener radioOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.setLoading(checked)
            boolean loading = mboundView12.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onAllTypesChecked(loading);
            }
        }
    };
    /**
     * Same pattern for the second radio button, which feeds onPersonalChecked.
     */
    public InverseBindingListener radioTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.setEditable(checked)
            boolean editable = mboundView13.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onPersonalChecked(editable);
            }
        }
    };
    /**
     * Third radio button, feeding onBusinessChecked.
     */
    public InverseBindingListener radioThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.onBusinessChecked(checked)
            boolean checked = mboundView14.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onBusinessChecked(checked);
            }
        }
    };
    /**
     * Fourth radio button, feeding onWithReceiptChecked.
     */
    public InverseBindingListener radioFourListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.setExpanded(checked)
            boolean expanded = mboundView15.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onWithReceiptChecked(expanded);
            }
        }
    };
    /**
     * Fifth radio button, feeding onAllReceiptsChecked.
     */
    public InverseBindingListener radioFiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.setBusy(checked)
            boolean busy = mboundView16.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onAllReceiptsChecked(busy);
            }
        }
    };
    /**
     * Sixth radio button, feeding onWithoutReceiptChecked.
     */
    public InverseBindingListener radioSixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: viewModel.setSelected(checked)
            boolean selected = mboundView17.isChecked();
            TransactionViewModel viewModel = FilterPanelBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onWithoutReceiptChecked(selected);
            }
        }
    };
    /**
     * Pending-update bits: 0x1 means a new or wholly changed model, 0x2 through 0x80 each mark one
     * model property, and 0x100 requests a full rebind including listener wiring. It starts at -1,
     * so hasPendingBindings reports work even before the constructor's invalidateAll narrows it to
     * 0x100.
     */
    public long mDirtyFlags = -1L;

    public FilterPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of mapped views, indices 0 to 17, which the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the view model, is registered,
        // in setViewModel.
        super(bindingComponent, root, 1
            , (com.britenix.curve.widget.RangeSeekbar) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag after mapping removes the marker mapBindings used to locate this view;
        // the same is done for every mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RadioButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rangeSeekbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        // Ids 1, 3, 4 and 5 match the cases of _internalCallbackOnClick, and 2 is the only range
        // handler. The handlers must exist before invalidateAll, because the pass it schedules
        // attaches them.
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new RangeChangeHandler(this, 2);
        // Schedules the first pass with bit 0x100, so every view receives its initial value even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is included in every mask tested in
                // executeBindings, so this one bit refreshes every view and the listener wiring,
                // which makes any other pending bit redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (108 == variableId) {
            setViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel ViewModel) {
        // Moves change observation in local slot 0 to the new model, so that model's property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new model refreshes every bound value, but it
            // does not rewire listeners; only 0x100 does that.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot returns false.
                return handleFieldChange((TransactionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit and returns true so a rebind follows. Id 0 sets
     * 0x1, like a new model. For example, id 5 sets 0x8, and on the next pass only the blocks
     * masked 0x109 run: the item count text and the seekbar end. Unrecognised ids return false and
     * mark nothing.
     */
    public final boolean handleFieldChange(TransactionViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A bit set after this point stays
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView11Res0 = null;
        java.lang.String mboundView9Res0 = null;
        java.lang.String mboundView2Res0 = null;
        boolean viewModelAttached = false;
        boolean viewModelBusy = false;
        boolean viewModelVisible = false;
        boolean viewModelDirty = false;
        boolean viewModelEnabled = false;
        java.lang.String viewModelItemCountFormatted = null;
        java.lang.String viewModelPageCountFormatted = null;
        int viewModelColumnCount = 0;
        // Read once into a local so the whole pass uses one model. The defaults above (false, 0
        // and null text) are what the views receive when the model is null.
        TransactionViewModel viewModel = this.viewModel;
        boolean viewModelEditable = false;
        int viewModelTotalSelectedPrefixViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelShowSelected = 0;
        int viewModelItemCount = 0;
        int viewModelScrollPosition = 0;
        int viewModelPageCount = 0;
        int viewModelScrollSelectedPrefix = 0;
        int viewModelSelectedIndex = 0;
        java.lang.String viewModelPageCountFormat = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelHasError = false;
        boolean viewModelReadOnly = false;

        // 0x1ff covers every bit any read block tests. Each block's mask is 0x101 plus its own
        // property bit, so only changed values are read from the model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isAttached()
                        viewModelAttached = viewModel.isAttached();
                        // read viewModel.hasError()
                        viewModelHasError = viewModel.hasError();
                        // read viewModel.isRefreshing()
                        viewModelBusy = viewModel.isRefreshing();
                        // read viewModel.isVisible()
                        viewModelVisible = viewModel.isVisible();
                        // read viewModel.isDirty()
                        viewModelDirty = viewModel.isDirty();
                        // read viewModel.isEnabled()
                        viewModelEnabled = viewModel.isEnabled();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isReadOnly()
                        viewModelReadOnly = viewModel.isReadOnly();
                    }
            }
            // With a null model the count stays 0 and the text becomes "0"; in an English locale
            // 12345 becomes "12,345".
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getItemCount()
                        viewModelItemCount = viewModel.getItemCount();
                    }
                    // read String.format("%,d", viewModel.getItemCount())
                    viewModelItemCountFormatted = String.format("%,d", viewModelItemCount);
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getColumnCount()
                        viewModelColumnCount = viewModel.getColumnCount();
                    }
                // The column count chooses the plural form and also fills its placeholder. The
                // text is set even when the count is 0, but the view is then GONE.
                Resources mboundView11Resources = mboundView11.getResources();
                mboundView11Res0 = mboundView11Resources.getQuantityString(R.plurals.number_of_items_selected, viewModelColumnCount, viewModelColumnCount);
                    // read viewModel.getColumnCount() > 0
                    boolean viewModelColumnCountPositive = viewModelColumnCount > 0;
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelColumnCountPositive) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.getColumnCount() > 0 ? View.VISIBLE : View.GONE
                    viewModelTotalSelectedPrefixViewVISIBLEViewVISIBLEViewGONE = viewModelColumnCountPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedIndex()
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                // Same plural resource as the column-count text, here driven by the selected
                // index; a value of 0 or less hides mboundView9.
                Resources mboundView9Resources = mboundView9.getResources();
                mboundView9Res0 = mboundView9Resources.getQuantityString(R.plurals.number_of_items_selected, viewModelSelectedIndex, viewModelSelectedIndex);
                    // read viewModel.getSelectedIndex() > 0
                    boolean viewModelSelectedIndexPositive = viewModelSelectedIndex > 0;
                    if((dirtyFlags & 0x141L) != 0) {
                        if(viewModelSelectedIndexPositive) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.getSelectedIndex() > 0 ? View.VISIBLE : View.GONE
                    viewModelShowSelected = viewModelSelectedIndexPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getScrollPosition()
                        viewModelScrollPosition = viewModel.getScrollPosition();
                    }
                // Scroll position drives mboundView2 the same way: 3 picks the plural form for 3
                // and shows the view, while 0 hides it.
                Resources mboundView2Resources = mboundView2.getResources();
                mboundView2Res0 = mboundView2Resources.getQuantityString(R.plurals.number_of_items_selected, viewModelScrollPosition, viewModelScrollPosition);
                    // read viewModel.getScrollPosition() > 0
                    boolean viewModelScrollPositionPositive = viewModelScrollPosition > 0;
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelScrollPositionPositive) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.getScrollPosition() > 0 ? View.VISIBLE : View.GONE
                    viewModelScrollSelectedPrefix = viewModelScrollPositionPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getPageCount()
                        viewModelPageCount = viewModel.getPageCount();
                    }
                    // read viewModel.getPageCount() >= 1000
                    viewModelEditable = (viewModelPageCount) >= (1000);
                    if((dirtyFlags & 0x105L) != 0) {
                        if(viewModelEditable) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.getPageCount() >= 1000 ? "%,d+" : "%,d"
                    viewModelPageCountFormat = viewModelEditable ? "%,d+" : "%,d";
                    // Counts of 1000 or more receive a trailing plus. In an English locale, 1500
                    // formats as "1,500+" and 999 as "999".
                    viewModelPageCountFormatted = String.format(viewModelPageCountFormat, viewModelPageCount);
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }

        // Listeners are attached only on a full invalidation, not on every model change. The null
        // first argument adds no plain check listener beside the inverse one.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView10.setOnClickListener(mCallback5);
                CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, radioOneListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, radioTwoListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, radioThreeListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView15, null, radioFourListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, radioFiveListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView17, null, radioSixListener);
                this.mboundView6.setOnClickListener(mCallback3);
                this.mboundView8.setOnClickListener(mCallback4);
                ViewBindings.setRangeChangeListener(this.rangeSeekbar, mCallback2);

        }
        // Each apply block uses the same mask as the read block that filled its values, so it
        // never writes a default that the read step skipped.
        if ((dirtyFlags & 0x181L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView11, mboundView11Res0);
                this.mboundView11.setVisibility(viewModelTotalSelectedPrefixViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // Radio buttons 12 to 17 show isAttached, isDirty, hasError, isRefreshing,
                // isEnabled and isVisible, in that order. The androidx setChecked adapter writes
                // only when the state differs, so pushing a value the button already shows does
                // not fire its inverse listener again.
                CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelAttached);
                CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelDirty);
                CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelHasError);
                CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewModelBusy);
                CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewModelEnabled);
                CompoundButtonBindingAdapter.setChecked(this.mboundView17, viewModelVisible);
        }
        if ((dirtyFlags & 0x103L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, mboundView2Res0);
                this.mboundView2.setVisibility(viewModelScrollSelectedPrefix);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, viewModelItemCountFormatted);
                // The item count serves both as the label text and as the seekbar end value.
                ViewBindings.setSeekbarEnd(this.rangeSeekbar, viewModelItemCount);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, viewModelPageCountFormatted);
                // The page count is shown in its 1000-plus format but passed raw as the seekbar
                // start.
                ViewBindings.setSeekbarStart(this.rangeSeekbar, viewModelPageCount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView7, viewModelTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView9, mboundView9Res0);
                this.mboundView9.setVisibility(viewModelShowSelected);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // Runs on a readOnly change (bit 0x10), a new model or a full invalidation.
                ViewBindings.resetSeekbar(this.rangeSeekbar, viewModelReadOnly);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __targetViewId, android.view.View view) {
        // Routes clicks by handler id: 1 from mboundView1 calls onDestroy, 3 from mboundView6
        // calls onLoad, 4 from mboundView8 calls onRefresh, and 5 from mboundView10 calls onClose.
        // Other ids do nothing, and a click while no model is set is dropped.
        switch(__targetViewId) {
            case 1: {
                TransactionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.onDestroy()
                    viewModel.onDestroy();
                }
                break;
            }
            case 3: {
                TransactionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.onLoad()
                    viewModel.onLoad();
                }
                break;
            }
            case 4: {
                TransactionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.onRefresh()
                    viewModel.onRefresh();
                }
                break;
            }
            case 5: {
                TransactionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.onClose()
                    viewModel.onClose();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackHandleRangeChange(int __targetViewId, java.lang.Number low, java.lang.Number high) {

        // The target id is ignored since only one range handler exists; both bounds pass through
        // unchanged as Number, with no ordering check here.
        TransactionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.setAmountRange(low, high)
            viewModel.setAmountRange(low, high);
        }

    }
}
