/*
 * Binds a SectionHeader's title to a TextItem's text. setViewModel observes the item on local
 * field 0 and marks the binding dirty, and the item's property changes come back through
 * onViewModelChange as further dirty bits. executeBindings reads and clears the bits under the
 * lock. When any bit is set, it passes the text to the list item binder for section titles.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvetec.design.text.SectionHeader;

public class SectionHeaderBinding extends CardInfoHeaderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final SectionHeader sectionHeader;
    /**
     * Dirty bits: 0x1 means the item was replaced or all of its properties changed, 0x2 means
     * property id 89 changed, and 0x4 means a full rebind; -1 keeps all bits set until the first
     * pass.
     */
    public long dirtyFlags = -1L;

    public SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's single view, the SectionHeader at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.sectionHeader = (SectionHeader) bindings[0];
        this.sectionHeader.setTag(null);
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
            setViewModel((app.ui.listitems.TextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.ui.listitems.TextItem ViewModel) {
        // updateRegistration moves observation to the new item before it is stored, so changes to
        // the old item stop marking this binding dirty.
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
                return onViewModelChange((app.ui.listitems.TextItem) object, fieldId);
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

        app.ui.listitems.TextItem viewModel = this.viewModel;

        // Every dirty bit leads to the same single update, so the 7 and 0x7 masks cover all cases.
        // A null item sets the title to null.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getText();
            }
        }

        if ((((dirtyFlags) & (0x7L)) != 0)) {
            app.currency.ListItemBinders.setSectionTitleText(this.sectionHeader, viewModelText);;
        }

    }

    public final boolean onViewModelChange(app.ui.listitems.TextItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(SectionHeaderBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(SectionHeaderBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property ids other than 0 and 89 return false and leave the flags unchanged.
        return false;
    }

}
