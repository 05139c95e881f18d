/*
 * Keeps one currency list row in step with a CurrencyItemViewModel. Property changes set bits in
 * mDirtyFlags through onFieldChange. executeBindings then reads the flagged model values, passes
 * them to ListItemBinders to set the row's titles, end icon and flag icon, and attaches a reused
 * click listener that forwards taps to the model. Every read and write of the dirty bits after
 * construction holds the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.currency.ListItemBinders;
import currency.CurrencyItemViewModel;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.gbit.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class ListItemBinding extends CurrencyListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Entries 0 and 1 of the mapped views: the row itself and the icon that receives the currency
     * flag.
     */
    public final ListItem mboundView0;
    public final ListItemIcon mboundView1;

    /**
     * Created lazily on the first bind with a model, then reused with only its target model
     * replaced.
     */
    public ListItemClickListener mCurrencyViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 is a new model, 0x2 to 0x10 are single properties, and 0x20 is a full rebind; the
     * field holds -1 until the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.zalvetec.design.listItem.ListItem) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalvetec.design.listItem.ListItemIcon) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every apply mask, so a full invalidation refreshes the whole row.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((CurrencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CurrencyItemViewModel ViewModel) {
        // Registers the model in local slot 0 so its property notifications reach onFieldChange.
        updateRegistration(0, (androidx.databinding.Observable) ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((CurrencyItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole model (0x1); ids 21, 58, 87 and 50 set 0x2, 0x4, 0x8 and 0x10. For
     * example, id 50 sets 0x10, which only the 0x31 mask matches, so just the end icon is
     * refreshed.
     */
    public final boolean handleFieldChange(CurrencyItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a change reported during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        int viewModelSelectedIcon = 0;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelSubtitle = null;
        CurrencyItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        ListItemClickListener viewModelCurrencyViewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Code, symbol and name are read together when any of 0x2, 0x4 or 0x8 is set, because
            // all three feed one combined call below.
            if (((dirtyFlags & 0x2fL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getSymbol()
                        viewModelSubtitle = viewModel.getSymbol();
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                        // read viewModel.getCode()
                        viewModelCode = viewModel.getCode();
                    }
            }
            // A selected row gets the check drawable as its end icon; an unselected one gets 0 in
            // place of a drawable id.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        viewModelSelected = viewModel.isSelected();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isSelected() ? R.drawable.ic_check_black_24dp : 0
                    viewModelSelectedIcon = viewModelSelected ? R.drawable.ic_check_black_24dp : 0;
            }
            // The listener only tracks a new model or a full rebind, since the model reference is
            // all it holds. With no model, the variable stays null and the row's click listener is
            // cleared.
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelCurrencyViewModelOnClickAndroidViewViewOnClickListener = (((mCurrencyViewModelOnClickAndroidViewViewOnClickListener == null) ? (mCurrencyViewModelOnClickAndroidViewViewOnClickListener = new ListItemClickListener()) : mCurrencyViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

                this.mboundView0.setOnClickListener(viewModelCurrencyViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                ListItemBinders.setIconEndResource(this.mboundView0, viewModelSelectedIcon);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

                ListItemBinders.setTitleAndSubtitle(this.mboundView0, viewModelCode, viewModelSubtitle, viewModelName);
        }
        // Mask 0x23 is a subset of 0x2f, so whenever the flag is set the code was read in this
        // same pass; a symbol or name change alone leaves the flag untouched.
        if ((dirtyFlags & 0x23L) != 0) {

                ListItemBinders.setCurrencyFlag(this.mboundView1, viewModelCode);
        }
    }

    /**
     * One instance per binding is retargeted through setValue instead of creating a new listener
     * on each bind.
     */
    public static class ListItemClickListener implements android.view.View.OnClickListener {
        public CurrencyItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // The _preOnClick hook runs first, then the tap and its view are forwarded to the
            // model's onClick.
            ViewSwazzledHooks.OnClickListener._preOnClick(this, arg0);
            this.value.onClick(arg0);
        }
        public ListItemClickListener setValue(CurrencyItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear click handling.
            return value == null ? null : this;
        }
    }
}
