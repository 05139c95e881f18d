/*
 * Binds a RecyclerView inside a LinearLayout to a RecyclerViewModel that supplies its adapter and
 * layout manager. setItems observes the model on local field 0, so its property changes arrive in
 * onViewModelChange, which marks one dirty bit per property id. executeBindings reads and clears
 * the bits under the lock. It then resets only the adapter or the layout manager whose bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ListRecyclerBinding extends RecyclerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    /**
     * Dirty bits: 0x1 means the items model was replaced or all of its properties changed, 0x2
     * means property id 2 changed, 0x4 means property id 53 changed, and 0x8 means a full rebind.
     */
    public long dirtyFlags = -1L;

    public ListRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at index 1 goes to the base constructor, which stores it in
        // recyclerView; container is then read from index 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes both the 0xB and the 0xD masks, so the first pass applies the adapter and
            // the layout manager.
            dirtyFlags = 0x8L;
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
            setItems((app.filters.RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(app.filters.RecyclerViewModel Items) {
        // Registering before assigning moves the observer from any previous model to the new one;
        // a null model drops the observation.
        updateRegistration(0, Items);
        this.items = Items;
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
                return onViewModelChange((app.filters.RecyclerViewModel) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        RecyclerView.Adapter<?> itemsB = null;
        RecyclerView.LayoutManager viewModelLayoutManager = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.filters.RecyclerViewModel items = this.items;

        if ((dirtyFlags & 15L) != 0) {
            // 11 is 0x1|0x2|0x8 and 13 is 0x1|0x4|0x8. For example, a change to property 53 sets
            // only 0x4: 0x4 & 0xB is 0, so the adapter is left alone, while 0x4 & 0xD is not, so
            // the layout manager is reapplied.
            if ((dirtyFlags & 11L) != 0) {
                // With a null items model, the adapter and layout manager stay null and are set to
                // null on the RecyclerView.
                if (items != null) {
                    itemsB = items.getAdapter();
                }
            }
            if ((dirtyFlags & 13L) != 0) {
                if (items != null) {
                    viewModelLayoutManager = items.getLayoutManager();
                }
            }
        }
        if ((((dirtyFlags) & (0xBL)) != 0)) {
            this.recyclerView.setAdapter(itemsB);;
        }

        if ((((dirtyFlags) & (0xDL)) != 0)) {
            this.recyclerView.setLayoutManager(viewModelLayoutManager);;
        }

    }

    public final boolean onViewModelChange(app.filters.RecyclerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(ListRecyclerBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(ListRecyclerBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(ListRecyclerBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids other than 0, 2 and 53 return false and mark nothing.
        return false;
    }
}
