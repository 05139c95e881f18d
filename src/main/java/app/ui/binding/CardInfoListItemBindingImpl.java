/*
 * Keeps a card info row's views in step with a SwitchRowModel. Model property changes arrive
 * through onFieldChange, which turns each known field id into one bit of dirtyFlags.
 * executeBindings later snapshots and clears those bits, calls only the getters whose masks match,
 * and pushes the results into the list item, the two icons, the toggle, the currency view, the
 * image and the progress bar. Bit 0x1 (set by setViewModel and by field id 0) and the full-rebind
 * bit 0x80000 sit in every mask, so either one refreshes every view. The toggle also writes back
 * into the model through an inverse listener.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemToggle;

import app.currency.ListItemBinders;
import app.currency.ViewBindings;
import app.ui.listitems.SwitchRowModel;
import bindingadapters.SwitchRowBindingAdapter;

public class CardInfoListItemBindingImpl extends CardInfoListItemBinding  {

    /**
     * mapBindings is given no included layouts and no id table for this layout, so both are null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ListItemIcon firstIcon;
    @NonNull
    public final ListItemIcon secondIcon;
    @NonNull
    public final ListItemToggle toggle;
    @NonNull
    public final ListItemCurrency currency;
    @NonNull
    public final ImageView imageView;
    // Inverse Binding Event Handlers
        public InverseBindingListener toggleCheckedCallback = new InverseBindingListener() {
            // Runs when the toggle reports a change: the checked state is read back from the
            // toggle and stored with setChecked, the reverse of the checked-to-toggle step in
            // executeBindings; with no model attached the change is dropped.
            @Override
            public void onChange() {
                // Inverse of viewModel.checked
                boolean checked = ListItemBinders.getIsToggleChecked(toggle);
                // viewModel
                SwitchRowModel viewModel = CardInfoListItemBindingImpl.this.viewModel;

                if (viewModel != null) {
                    viewModel.setChecked(checked);
                }
            }
        };


    // state
    public long dirtyFlags = -1L;

    /**
     * mapBindings collects eight views from the inflated root into bindings[0] through bindings[7]
     * for the constructor below.
     */
    public CardInfoListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public CardInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root frame, 1 list item, 2 and 3 the icons, 4 toggle, 5 currency, 6 image
        // and 7 progress bar; slots 1 and 7 go to the base class, and a localFieldCount of 1
        // leaves the single observable slot that setViewModel uses.
        super(bindingComponent, root, 1
, (ListItem) bindings[1], (ProgressBar) bindings[7]);
        // views
        this.listItem.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstIcon = (ListItemIcon) bindings[2];
        this.firstIcon.setTag(null);
        this.secondIcon = (ListItemIcon) bindings[3];
        this.secondIcon.setTag(null);
        this.toggle = (ListItemToggle) bindings[4];
        this.toggle.setTag(null);
        this.currency = (ListItemCurrency) bindings[5];
        this.currency.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.progressBar.setTag(null);

        // setRootTag records this binding on the root view, then invalidateAll sets the
        // full-rebind bit so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the single bit 0x80000; every mask in
     * executeBindings contains it, so one pass rebinds every view and also attaches the toggle
     * listener, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 524288L;
        }
        super.requestRebind();
    }

    /**
     * Looks only at this binding's own bits; any nonzero value, including bits from onFieldChange
     * not yet bound, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 108 is accepted and routed to setViewModel with a true result; any other id
     * is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (108 == variableId) {
            setViewModel((SwitchRowModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Moves observable slot 0 to the new model so its notifications reach onFieldChange, stores
     * it, and sets bit 0x1 so every view is rebound from it. It then notifies property 108 on this
     * binding and schedules a rebind. A null model is allowed, and the next pass binds the default
     * values.
     */
    public void setViewModel(@Nullable SwitchRowModel viewModel) {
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
        // Slot 0, the view model, is the only observed slot; a notification from any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SwitchRowModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    public final boolean onChangeViewModel(SwitchRowModel viewModel, int fieldId) {
        // Each known field id ORs one bit into dirtyFlags and returns true; unknown ids return
        // false. For example, field id 46 sets 0x8, which only the 0x80009 mask tests, so the next
        // pass rereads just iconAlt and calls setIconEndResource.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while views are being
        // updated are kept for a later pass instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, and the defaults below are what views receive when
        // it is null. Each visibility computed from a false flag then comes out View.GONE, and the
        // switch-enabled value is true because it is the negation of false.
        SwitchRowModel viewModel = this.viewModel;
        SpannableString viewModelGetSpannedSubtitle = null;
        String viewModelGetSubtitle = null;
        String viewModelGetText = null;
        int viewModelGetIconAlt = 0;
        boolean viewModelIsChecked = false;
        SpannableString viewModelGetSpannedText = null;
        boolean viewModelIsExpandable = false;
        boolean viewModelIsBusy = false;
        boolean viewModelHasExtra = false;
        int viewModelGetIcon = 0;
        int viewModelIsCollapsedViewVisibleViewGone = 0;
        int viewModelHasLabelsViewVisibleViewGone = 0;
        boolean viewModelIsHighlighted = false;
        boolean viewModelIsReadOnly = false;
        int viewModelIsHighlightedViewVisibleViewGone = 0;
        boolean viewModelIsSeparated = false;
        ViewBindings.ImageSpec viewModelToCaptionInfo = null;
        int viewModelIsSeparatedViewVisibleViewGone = 0;
        int viewModelIsSwitchableViewVisibleViewGone = 0;
        boolean viewModelIsSwitchable = false;
        ViewBindings.ClientImageRequest viewModelToLabelInfo = null;
        boolean viewModelIsCollapsed = false;
        boolean viewModelIsReadOnlyViewDimmedViewEnable = false;
        boolean viewModelHasLabels = false;

        // 0xfffff covers bits 0 through 19, every bit that onChangeViewModel, setViewModel or
        // invalidateAll can set; if none is set, no getter is called.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each mask below is 0x80000, 0x1 and the bit of one field id; here 0x1000 from field
            // id 20 brings the checked state back from the model.
            if ((dirtyFlags & 0x81001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.checked
                        viewModelIsChecked = viewModel.isChecked();
                }
            }
            // Mask 0x90001 adds 0x10000 from field id 31; hasLabels decides whether imageView is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x90001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.hasLabels
                        viewModelHasLabels = viewModel.hasLabels();
                }
                if(viewModelHasLabels) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                    // read viewModel.hasLabels ? View.VISIBLE : View.GONE
                    viewModelHasLabelsViewVisibleViewGone = ((viewModelHasLabels) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                if(viewModel != null) {
                    // read viewModel.subtitle
                        viewModelGetSubtitle = viewModel.getSubtitle();
                }
            }
            // switchable (0x800, field id 32) only shows or hides the toggle; the toggle's checked
            // state is bound separately under 0x1000.
            if ((dirtyFlags & 0x80801L) != 0) {
                if(viewModel != null) {
                    // read viewModel.switchable
                        viewModelIsSwitchable = viewModel.isSwitchable();
                }
                if(viewModelIsSwitchable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                    // read viewModel.switchable ? View.VISIBLE : View.GONE
                    viewModelIsSwitchableViewVisibleViewGone = ((viewModelIsSwitchable) ? (View.VISIBLE) : (View.GONE));
            }
            // One read of readOnly serves two calls: setDimmed gets the value itself and
            // setSwitchEnabled gets its negation, so a read-only row is dimmed and passes false
            // for switch enabling.
            if ((dirtyFlags & 0x80003L) != 0) {
                if(viewModel != null) {
                    // read viewModel.readOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                }


                    // read !(viewModel.readOnly)
                    viewModelIsReadOnlyViewDimmedViewEnable = !(viewModelIsReadOnly);
            }
            // toLabelInfo is rebuilt on 0x20000 (field id 30) and handed to loadImageRequest for
            // imageView, while that view's visibility follows hasLabels under its own bit.
            if ((dirtyFlags & 0xa0001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.toLabelInfo()
                        viewModelToLabelInfo = viewModel.toLabelInfo();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.spannedSubtitle
                        viewModelGetSpannedSubtitle = viewModel.getSpannedSubtitle();
                }
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if(viewModel != null) {
                    // read viewModel.text
                        viewModelGetText = viewModel.getText();
                }
            }
            // collapsed, on 0x40000 (field id 69), sets the progress bar's visibility: VISIBLE
            // when true, GONE otherwise.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.collapsed
                        viewModelIsCollapsed = viewModel.isCollapsed();
                }
                if(viewModelIsCollapsed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                    // read viewModel.collapsed ? View.VISIBLE : View.GONE
                    viewModelIsCollapsedViewVisibleViewGone = ((viewModelIsCollapsed) ? (View.VISIBLE) : (View.GONE));
            }
            // busy (0x4, field id 44) is passed to setDividerHidden on the list item.
            if ((dirtyFlags & 0x80005L) != 0) {
                if(viewModel != null) {
                    // read viewModel.busy
                        viewModelIsBusy = viewModel.isBusy();
                }
            }
            // expandable (0x10, field id 51) is what setSubtitleHighlight receives.
            if ((dirtyFlags & 0x80011L) != 0) {
                if(viewModel != null) {
                    // read viewModel.expandable
                        viewModelIsExpandable = viewModel.isExpandable();
                }
            }
            if ((dirtyFlags & 0x80181L) != 0) {
                if(viewModel != null) {
                    // read viewModel.hasExtra
                        viewModelHasExtra = viewModel.hasExtra();
                    // read viewModel.icon
                        viewModelGetIcon = viewModel.getIcon();
                }
            }
            // separated (0x2000, field id 29) shows or hides the currency view.
            if ((dirtyFlags & 0x82001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.separated
                        viewModelIsSeparated = viewModel.isSeparated();
                }
                if((dirtyFlags & 0x82001L) != 0) {
                    if(viewModelIsSeparated) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.separated ? View.VISIBLE : View.GONE
                    viewModelIsSeparatedViewVisibleViewGone = ((viewModelIsSeparated) ? (View.VISIBLE) : (View.GONE));
            }
            // secondIcon depends on two independent bits: highlighted (0x200, field id 85) sets
            // its visibility and toCaptionInfo (0x400, field id 84) sets its image, so a change to
            // one does not redo the other.
            if ((dirtyFlags & 0x80401L) != 0) {
                if(viewModel != null) {
                    // read viewModel.toCaptionInfo()
                        viewModelToCaptionInfo = viewModel.toCaptionInfo();
                }
            }
            // The currency view's two texts are bound separately: spannedText on 0x8000 (field id
            // 56) and spannedSubtitle on 0x4000 (field id 57).
            if ((dirtyFlags & 0x88001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.spannedText
                        viewModelGetSpannedText = viewModel.getSpannedText();
                }
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                if(viewModel != null) {
                    // read viewModel.highlighted
                        viewModelIsHighlighted = viewModel.isHighlighted();
                }
                if((dirtyFlags & 0x80201L) != 0) {
                    if(viewModelIsHighlighted) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.highlighted ? View.VISIBLE : View.GONE
                    viewModelIsHighlightedViewVisibleViewGone = ((viewModelIsHighlighted) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                if(viewModel != null) {
                    // read viewModel.iconAlt
                        viewModelGetIconAlt = viewModel.getIconAlt();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80003L) != 0) {
            // In this second phase each setter runs under the same mask as the read that produced
            // its value, so nothing is pushed unless it was just computed; the listener step is
            // the only exception, since it reads no model value.
            ListItemBinders.setDimmed(this.listItem, viewModelIsReadOnly);
            SwitchRowBindingAdapter.setSwitchEnabled(this.listItem, viewModel, viewModelIsReadOnlyViewDimmedViewEnable);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            ListItemBinders.setDividerHidden(this.listItem, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            ListItemBinders.setIconEndResource(this.listItem, viewModelGetIconAlt);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            ViewBindings.setSubtitleHighlight(this.listItem, viewModelIsExpandable);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            ListItemBinders.setSubtitleText(this.listItem, viewModelGetSubtitle);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            ListItemBinders.setTitleText(this.listItem, viewModelGetText);
        }
        if ((dirtyFlags & 0x80181L) != 0) {
            ListItemBinders.setIconDot(this.firstIcon, viewModelGetIcon, viewModelHasExtra);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            this.secondIcon.setVisibility(viewModelIsHighlightedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            ListItemBinders.setImage(this.secondIcon, viewModelToCaptionInfo);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            this.toggle.setVisibility(viewModelIsSwitchableViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            ListItemBinders.setToggleChecked(this.toggle, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Attached only under the full-rebind bit, so the inverse listener is set on each
            // invalidateAll pass and not on ordinary model changes.
            ListItemBinders.setToggleListener(this.toggle, toggleCheckedCallback);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.currency.setVisibility(viewModelIsSeparatedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            ListItemBinders.setSubCurrencyText(this.currency, viewModelGetSpannedSubtitle);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            ListItemBinders.setCurrencyText(this.currency, viewModelGetSpannedText);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            this.imageView.setVisibility(viewModelHasLabelsViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            ViewBindings.loadImageRequest(this.imageView, viewModelToLabelInfo);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.progressBar.setVisibility(viewModelIsCollapsedViewVisibleViewGone);
        }
    }
}
