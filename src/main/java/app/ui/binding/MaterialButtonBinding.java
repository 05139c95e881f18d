/*
 * Binds a MaterialButton to a ClickableTextItem: the item becomes the button's click listener, and
 * its text becomes the button label. setViewModel observes the item on local field 0, so the
 * item's property changes come back through onViewModelChange as dirty bits. executeBindings reads
 * and clears the bits under the lock and reapplies only the parts they cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonBinding extends CardInfoCentredLinkBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialButton button;
    /**
     * Dirty bits: 0x1 means the item was replaced or all of its properties changed, 0x2 means
     * property id 89 changed, and 0x4 means a full rebind. Starting at -1 keeps every bit set
     * until the first pass.
     */
    public long dirtyFlags = -1L;

    public MaterialButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's single view, the button at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MaterialButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if(108 == variableId) {
            setViewModel((app.ui.listitems.ClickableTextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.ui.listitems.ClickableTextItem ViewModel) {
        // updateRegistration moves observation to the new item before it is stored, so changes to
        // the old item no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((app.ui.listitems.ClickableTextItem) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String viewModelText = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.ui.listitems.ClickableTextItem viewModel = this.viewModel;

        // The text is read for any dirty bit. With a null item it stays null, which clears the
        // label.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getText();
            }
        }

        // For example, a change to property 89 sets only 0x2; 0x2 & 0x5 is 0, so the listener is
        // kept and only the text at 0x7 is reapplied.
        if ((((dirtyFlags) & (0x5L)) != 0)) {
            this.button.setOnClickListener(viewModel);
        }

        if ((((dirtyFlags) & (0x7L)) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelText);;
        }

    }

    public final boolean onViewModelChange(app.ui.listitems.ClickableTextItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(MaterialButtonBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(MaterialButtonBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property ids other than 0 and 89 return false and trigger no rebind.
        return false;
    }

}
