/*
 * Binds a label model's text to a section header. The model's getText supplies an ObservableInt
 * holding a string resource id; executeBindings observes it in slot 0, resolves it to a string
 * through the root's context and sets it as the section title. Bits 0x1 (the observed int
 * changed), 0x2 (a new model) and 0x4 (full invalidate) are kept in dirtyFlags, and any of them
 * rebuilds the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cards2.LabelModel;
import app.currency.ListItemBinders;
import com.zalvetec.design.text.SectionHeader;

public class TransactionFiltersCardHeaderBindingImpl extends TransactionFiltersCardHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_INDEX_MAP = null;

    public final SectionHeader sectionHeader;

    public long dirtyFlags = -1;

    public TransactionFiltersCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_INDEX_MAP));
    }

    public TransactionFiltersCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // With no view index map, mapBindings fills a single slot, and that slot holds the section
        // header.
        this.sectionHeader = (SectionHeader) bindings[0];
        this.sectionHeader.setTag(null);
        setRootTag(root);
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
        // 108 is the id of the model variable
        if (108 == variableId) {
            setModel((LabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the pager binding, this setter does not register the model for observation; only the
     * ObservableInt read from it in executeBindings is observed.
     */
    public void setModel(LabelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextModelChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onTextModelChanged(androidx.databinding.ObservableInt TextModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelModel model = mModel;
        androidx.databinding.ObservableInt viewText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextGetDisplayTextRes = 0;
        String androidxDatabindingViewDataBindingSafeUnboxViewText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.text
                viewText = model.getText();
            }


            // Registers on every pass with the int just read, so after a model swap the new
            // model's ObservableInt takes slot 0 and its changes arrive through onTextModelChanged
            // as bit 0x1.
            updateRegistration(0, viewText);


            if (viewText != null) {
                androidxDatabindingViewDataBindingSafeUnboxModelTextGetDisplayTextRes = viewText.get();
            }
            // The observed int is treated as a string resource id and resolved to text here,
            // before being handed to the header.
            androidxDatabindingViewDataBindingSafeUnboxViewText = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxModelTextGetDisplayTextRes);
        }
        // Tests 0x7, every bit this class sets, so the title is rewritten whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0x7L) != 0) {

            ListItemBinders.setSectionTitleText(this.sectionHeader, androidxDatabindingViewDataBindingSafeUnboxViewText);
        }
    }
}
