/*
 * Binds a category row. The item's label id becomes the title string, its icon id the start icon,
 * its selected state an end check icon, and a reusable click handler forwards clicks to the item.
 * setViewModel observes the item on local field 0, and changes to its properties come back through
 * onViewModelChange, which sets one dirty bit per property id. executeBindings reads and clears
 * the bits under the lock, then recomputes and reapplies only the parts those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.gbit.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class TransactionCategoryListItemBindingImpl extends TransactionCategoryListItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ListItem listItem;
    public final ListItemIcon icon;
    /**
     * Dirty bits: 0x1 means the item was replaced or all of its properties changed, 0x2 means
     * property 77 changed, 0x4 means property 90, 0x8 means property 48, and 0x10 means a full
     * rebind; -1 keeps every bit set until the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first pass that sees a non-null item and reused afterwards, so a rebind
     * retargets the same listener instead of allocating a new one.
     */
    public TransactionCategoryListItemBindingImpl.ClickHandler clickHandler;

    public TransactionCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TransactionCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // 0x10 passes all four masks 0x11, 0x13, 0x15 and 0x19, so every part of the row is
            // recomputed.
            dirtyFlags = 0x10L;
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
            setViewModel((category.CategoryRowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(category.CategoryRowItem ViewModel) {
        // Registration moves observation to the new item before it is stored, so later changes to
        // the old item no longer mark this row dirty.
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
                return onViewModelChange((category.CategoryRowItem) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String titleText = null;
        TransactionCategoryListItemBindingImpl.ClickHandler clickListener = null;
        int checkIconRes = 0;
        int iconRes = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        category.CategoryRowItem viewModel = this.viewModel;

        if ((dirtyFlags & 31L) != 0) {

            // With a null item, no handler is touched and clickListener stays null, which clears
            // the list item's listener at 0x11.
            if ((dirtyFlags & 17L) != 0 && viewModel != null) {
                TransactionCategoryListItemBindingImpl.ClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new TransactionCategoryListItemBindingImpl.ClickHandler();
                    this.clickHandler = handler;
                }
                clickListener = handler.set(viewModel);
            }

            // 19 is 0x13. For example, a change to property 77 sets 0x2, which passes only this
            // mask, so only the check icon is recomputed and reapplied.
            if ((dirtyFlags & 19L) != 0) {
                boolean selected = false;
                if (viewModel != null) {
                    selected = viewModel.isSelected();
                }
                if (selected) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                checkIconRes = selected ? R.drawable.ic_check_black_24dp : 0;
            }

            if ((dirtyFlags & 21L) != 0) {
                // A null item or a label id of 0 gives null title text and skips the string
                // lookup; otherwise the string is resolved through the root view's context.
                int titleRes = viewModel != null ? viewModel.getLabelId() : 0;
                titleText = titleRes != 0 ? getRoot().getContext().getString(titleRes) : null;
            }

            // 25 is 0x19, so property 48 alone refreshes only the icon; iconRes stays 0 when the
            // item is null.
            if ((dirtyFlags & 25L) != 0 && viewModel != null) {
                iconRes = viewModel.getIconId();
            }
        }

        if ((((dirtyFlags) & (0x11L)) != 0)) {
            this.listItem.setOnClickListener(clickListener);;
        }

        if ((((dirtyFlags) & (0x13L)) != 0)) {
            app.currency.ListItemBinders.setIconEndResource(this.listItem, checkIconRes);;
        }

        if ((((dirtyFlags) & (0x15L)) != 0)) {
            app.currency.ListItemBinders.setTitleText(this.listItem, titleText);;
        }

        if ((((dirtyFlags) & (0x19L)) != 0)) {
            app.currency.ListItemBinders.setIconResource(this.icon, iconRes);;
        }

    }

    public final boolean onViewModelChange(category.CategoryRowItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(TransactionCategoryListItemBindingImpl.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(TransactionCategoryListItemBindingImpl.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(TransactionCategoryListItemBindingImpl.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(TransactionCategoryListItemBindingImpl.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Click listener that forwards clicks to the CategoryRowItem it last received. set returns
     * null for a null item, so the caller gets no listener in that case.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public category.CategoryRowItem viewModel;
        public TransactionCategoryListItemBindingImpl.ClickHandler set(category.CategoryRowItem value) {
            this.viewModel = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The imported hook's pre-click call runs before the item handles the click, and
            // viewModel must be non-null when a click arrives.
            ViewSwazzledHooks.OnClickListener._preOnClick(this, arg0);
            this.viewModel.onClick(arg0);
        }
    }
}
