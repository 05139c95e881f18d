/*
 * Binds a category list row: a list item with a title, a start icon, a click listener and an end
 * check icon that follows the view model's observable selected flag. Setting the view model or
 * invalidating the binding marks dirty bits and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock to decide which views to update. Changes to the observed
 * selected flag come back through onFieldChange and onDataChange, which mark only the bit that
 * refreshes the check icon.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.gbit.R;

public class ListItemIconBinding extends TransactionFilterCategoryItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ListItem listItem;
    public final ListItemIcon icon;
    /**
     * Dirty bits: 0x1 means the observed selected flag changed, 0x2 means the view model was set,
     * and 0x4 means a full rebind. Starting at -1 leaves every bit set until the first
     * executeBindings pass.
     */
    public long dirtyFlags = -1L;

    public ListItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two views, the list item first and its icon second, in
        // the order the next constructor reads them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.listItem = (ListItem) bindings[0];
        this.listItem.setTag(null);
        this.icon = (ListItemIcon) bindings[1];
        this.icon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits with a full rebind, which passes both the
            // 0x6 and the 0x7 tests in executeBindings.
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
        // Only variable id 108 is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if(108 == variableId) {
            setViewModel((categories.ListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The selected observable of the new view model is not registered here; executeBindings
     * registers it on local field 0 the next time it runs.
     */
    public void setViewModel(categories.ListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDataChange((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int iconRes = 0;
        int titleRes = 0;
        boolean selected = false;
        androidx.databinding.ObservableBoolean data = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int checkIconRes = 0;
        categories.ListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                data = viewModel.getSelected();
            }
            // Registering local field 0 makes later changes of the selected flag call
            // onFieldChange with localFieldId 0; a null data drops the observation.
            updateRegistration(0, data);

            boolean dataSelected = false;
            if (data != null) {
                dataSelected = data.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (dataSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            selected = dataSelected;
            checkIconRes = selected ? R.drawable.ic_check_black_24dp : 0;

            // Title and icon are read only for bits 0x2 or 0x4. For example, a selected change
            // alone gives 0x1, and 0x1 & 0x6 is 0, so only the end icon at 0x7 is refreshed.
            if ((((dirtyFlags) & (0x6L)) != 0)) {
                if (viewModel != null) {
                    titleRes = viewModel.getTitleRes();
                    iconRes = viewModel.getIconRes();
                }
            }
        }

        if ((((dirtyFlags) & (0x6L)) != 0)) {
            // The view model object itself is installed as the row's click listener.
            this.listItem.setOnClickListener(viewModel);
            app.currency.ListItemBinders.setTitleRes(this.listItem, titleRes);;
            app.currency.ListItemBinders.setIconResource(this.icon, iconRes);;
        }

        if ((((dirtyFlags) & (0x7L)) != 0)) {
            app.currency.ListItemBinders.setIconEndResource(this.listItem, checkIconRes);;
        }

    }

    public final boolean onDataChange(androidx.databinding.ObservableBoolean data,
                                 int fieldId) {
        // Only fieldId 0 marks the row dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(ListItemIconBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
