/*
 * Feeds a RecyclerView from a RecyclerViewModel. setViewModel and onFieldChange mark dirty bits,
 * and executeBindings snapshots them and sets the adapter, the layout manager or both on the
 * RecyclerView inside the root LinearLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filters.RecyclerViewModel;

/**
 * Binds a RecyclerViewModel's adapter and layout manager to the RecyclerView. Dirty bits: 0x1
 * new view model, 0x2 field 2, 0x4 field 53, 0x8 full rebind.
 */
public class TransactionFiltersCategoryFragmentBindingImpl extends TransactionFiltersCategoryFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout listContainer;

    // state
    public long dirtyFlags = -1L;

    public TransactionFiltersCategoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the RecyclerView handed to the
        // base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public TransactionFiltersCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
, (RecyclerView) bindings[1]);
        // views
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which both masks in executeBindings contain, so the first pass after
            // construction sets both the adapter and the layout manager.
            dirtyFlags = 8L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only variable id 108 is handled; any other id returns false.
        if (108 == variableId) {
            setViewModel((RecyclerViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecyclerViewModel viewModel) {
        // Moves observable slot 0 to the new model and sets 0x1, which both masks include, so both
        // recycler properties are reset from it. With a null model, both are set to null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecyclerViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    public final boolean onChangeViewModel(RecyclerViewModel viewModel, int fieldId) {
        // Unknown field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // stay set for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerViewModel viewModel = this.viewModel;
        RecyclerView.LayoutManager viewModelGetLayoutManager = null;
        RecyclerView.Adapter<?> viewModelGetAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines 0x1, 0x2 and 0x8, and 0xd combines 0x1, 0x4 and 0x8. A change to field
            // 2 therefore resets only the adapter, a change to field 53 only the layout manager,
            // and 0x1 or 0x8 resets both.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // When the model is null, each dirty setter receives null and the RecyclerView loses
            // that adapter or layout manager.
            this.recyclerView.setAdapter(viewModelGetAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setLayoutManager(viewModelGetLayoutManager);
        }
    }
}
