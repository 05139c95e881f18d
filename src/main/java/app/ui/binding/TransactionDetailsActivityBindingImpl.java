/*
 * Keeps the transaction details screen's views in step with a ScreenViewModel. A model property
 * change reaches onFieldChange, which sets one bit in dirtyFlags per property and asks for a
 * rebind. executeBindings then snapshots and clears the bits, calls only the getters whose bits
 * are set, and calls only the matching view setters. Bit 0 means the whole model changed and bit
 * 32, set by invalidateAll, means a full bind; every update mask includes bit 32. Two ClickHandler
 * listeners forward clicks to the model, and an inverse listener writes the spinner selection back
 * to it.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.viewgroup.CurveProgressLayout;

import details.ScreenViewModel;
import app.ui.listitems.ItemAdapter;
import app.currency.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transactions.list.TransactionAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import u00.ClickHandler;

/**
 * Implementing ClickHandler.ClickListener lets the two ClickHandler instances built in the
 * constructor call onCallbackClick with their source id.
 */
public class TransactionDetailsActivityBindingImpl extends TransactionDetailsActivityBinding implements ClickHandler.ClickListener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression, and this maps them to slots in the
        // bindings array: the fees info button to 24 and the fragment container to 25. Both slots
        // are then passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.image_button_fees_info, 24);
        sViewsWithIds.put(com.zalvetec.debug.R.ViewIds.fragmentContainerView, 25);
    }

    /**
     * Built with source id 2. It is attached to actionText on a full bind and ends in
     * onActionClicked.
     */
    public final View.OnClickListener clickListener2;
    /**
     * Built with source id 1. It is attached to enableButton on a full bind and ends in
     * onEnableClicked.
     */
    public final View.OnClickListener clickListener1;
    /**
     * Passed to bindSpinnerSelection so that a selection the user makes in the spinner is written
     * back through setSpinnerPosition.
     */
    public InverseBindingListener valueCallback;
    public final FrameLayout frameLayout;
    public final com.google.android.material.textview.MaterialTextView feeText;
    public final com.britenix.curve.viewgroup.CurveProgressLayout progressLayout2;
    public final View dividerView;
    public final LinearLayout summaryLayout;
    public final TextView messageText;
    public final RecyclerView itemList;
    public final TextView cardInfoText;
    public final LinearLayout detailLayout;
    public final Button enableButton;
    public final TextView actionText;
    public final com.google.android.material.textview.MaterialTextView cardNameText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final View separatorView;
    public final com.google.android.material.textview.MaterialTextView noteText;
    public final com.google.android.material.textview.MaterialTextView extraText;
    // one bit per view model property that changed since the last rebind
    public long dirtyFlags = -1L;

    public TransactionDetailsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 26-slot array (indices 0 to 25). The indices
        // are the ones cast in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public TransactionDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only one observable is tracked: the view model, as local field
        // 0. Each view the superclass exposes is taken from its fixed slot in bindings.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatSpinner) bindings[20], (androidx.fragment.app.FragmentContainerView) bindings[25], (com.google.android.material.appbar.MaterialToolbar) bindings[1], (androidx.appcompat.widget.AppCompatImageButton) bindings[24], (com.britenix.curve.viewgroup.CardCarouselItem) bindings[3], (com.britenix.curve.viewgroup.CurveProgressLayout) bindings[23], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[15], (com.google.android.material.textview.MaterialTextView) bindings[6]);
        // Each view's tag is cleared once its slot has been captured.
        this.spinner.setTag(null);
        this.toolbar2.setTag(null);
        this.carousel.setTag(null);
        // Slot 0 is the root FrameLayout.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.feeText = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.feeText.setTag(null);
        this.progressLayout2 = (com.britenix.curve.viewgroup.CurveProgressLayout) bindings[11];
        this.progressLayout2.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[16];
        this.summaryLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[17];
        this.messageText.setTag(null);
        this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.itemList.setTag(null);
        this.cardInfoText = (android.widget.TextView) bindings[19];
        this.cardInfoText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.enableButton = (android.widget.Button) bindings[21];
        this.enableButton.setTag(null);
        this.actionText = (android.widget.TextView) bindings[22];
        this.actionText.setTag(null);
        this.cardNameText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.cardNameText.setTag(null);
        this.descriptionText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.separatorView = (android.view.View) bindings[7];
        this.separatorView.setTag(null);
        this.noteText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.noteText.setTag(null);
        this.extraText = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.extraText.setTag(null);
        this.progressLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText2.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // The ids 2 and 1 are the values onCallbackClick switches on, so changing one means
        // changing its case there too.
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        // Runs when the spinner selection changes through the binding adapter. It reads the
        // position from the spinner itself.
        valueCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // push the spinner selection back to the view model
                final int selectedValue = ViewBindings.getSelectedPosition(spinner);

                // A selection change made before any model is set is dropped.
                if (viewModel2 != null) {
                    viewModel2.setSpinnerPosition(selectedValue);
                }
            }
        };

        // Schedules the first full bind. Bit 32 makes every block in executeBindings run,
        // including the one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because bit 32 alone is part of every update
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000000L;
        }
        // Only schedules executeBindings and does not run it here.
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings clears the flags, so this turns false after each
     * bind until another change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 108 is the only variable id this binding accepts, the same id setViewModel announces
        // through notifyPropertyChanged. Any other id returns false to report that it was not
        // handled. An object of the wrong type under 108 fails the cast.
        if (108 == variableId) {
            setViewModel((ScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel viewModel) {
        // Observes the new model as local field 0, so its property callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel2 = viewModel;
        synchronized (this) {
            // Bit 0 is part of the masks of every model value. So a new model, or null, refreshes
            // every bound view except the click listeners, which only bit 32 attaches.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        // The flag is set before the rebind is requested, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Any other id is ignored and false is returned.
        switch (localFieldId) {
            case 0:
                return onModelFieldChanged((ScreenViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property id into one dirty bit. Field 0 sets bit 0, the same as a new model.
     * The 31 other ids set bits 1 through 31 in the order listed here, for example 94 → 0x2, 81 →
     * 0x4, up to 69 → 0x80000000. Returning true asks for a rebind. Each bit is tested in
     * executeBindings together with bits 0 and 32, so a new property needs a free bit, and that
     * bit must be added to every mask that reads it.
     */
    public final boolean onModelFieldChanged(ScreenViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A property change during the rest of
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A local copy keeps one model for the whole pass. With a null model every value falls
        // back to null, false or 0.
        ScreenViewModel viewModel = viewModel2;
        // Resources are only fetched when the info alpha resource has to be resolved, that is when
        // bit 0x80, 0 or 32 is set.
        Resources resources = (dirtyFlags & 0x100000081L) != 0L ? getRoot().getContext().getResources() : null;
        float viewModelSubtitleAlpha = 0.0F;
        int viewModelSelectedPosition;
        float viewModelInfoAlpha;
        String viewModelSelectedTransactionTitle;
        SpannableStringBuilder viewModelTitleText;
        TransactionAdapter viewModelSummaryAdapter;
        int progressVisibility;
        RecyclerView.LayoutManager viewModelItemLayoutManager;
        int extraVisibility;
        boolean viewModelButtonEnabled;
        int noteVisibility;
        ItemAdapter viewModelItemAdapter;
        String viewModelText;
        int loadingVisibility;
        String viewModelFeeText;
        int viewModelSubtitleColor;
        Spannable viewModelInfoText;
        String viewModelCardName;
        String cardInfo;
        boolean viewModelTransactionVisible;
        String viewModelNoteText;
        boolean viewModelOverlayEnabled;
        RecyclerView.LayoutManager viewModelSummaryLayoutManager;
        int feeVisibility;
        String errorMessage;
        String viewModelTitle;
        ViewBindings.ImageSpec viewModelCardImage;
        SpinnerAdapter viewModelSpinnerAdapter;
        int infoTextColor;
        int detailVisibility;
        int summaryVisibility;
        // 0x1ffffffff covers bits 0 to 32, which are all the bits the stored flags can hold. When
        // none is set, the else branch only sets defaults and no setter below runs.
        if ((0x1ffffffffL & dirtyFlags) != 0L) {
            // Card info combines the name (0x20) and the number (0x8000000). A change to either
            // one reads both and formats the on_card_info string. The name read here is also used
            // for cardNameText.
            if ((dirtyFlags & 0x108000021L) != 0L) {
                String viewModelCardNumber;
                if (viewModel != null) {
                    viewModelCardNumber = viewModel.getCardNumber();
                    viewModelCardName = viewModel.getCardName();
                } else {
                    viewModelCardName = null;
                    viewModelCardNumber = null;
                }
                cardInfo = cardInfoText.getResources().getString(com.zalvetec.gbit.R.string.on_card_info, viewModelCardName, viewModelCardNumber);
            } else {
                viewModelCardName = null;
                cardInfo = null;
            }
            if ((dirtyFlags & 0x100080001L) != 0L && viewModel != null) {
                viewModelSelectedTransactionTitle = viewModel.getSelectedTransactionTitle();
            } else {
                viewModelSelectedTransactionTitle = null;
            }
            // This mask joins transaction visibility (0x8000), title visibility (0x20000) and
            // subtitle visibility (0x200000), since all three depend on isTransactionVisible.
            if ((dirtyFlags & 0x100228001L) != 0L) {
                if (viewModel != null) {
                    viewModelTransactionVisible = viewModel.isTransactionVisible();
                } else {
                    viewModelTransactionVisible = false;
                }
                // Bits above 32 exist only in this local copy and record which branch was taken.
                // Bit 40 (0x10000000000) means the transaction is visible, so isTitleVisible is
                // read further down. Bit 39 marks the hidden case.
                if ((dirtyFlags & 0x100028001L) != 0L) {
                    if (viewModelTransactionVisible) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // Bit 42 (0x40000000000) does the same for the subtitle and allows
                // isSubtitleVisible to be read later.
                if ((dirtyFlags & 0x100208001L) != 0L) {
                    if (viewModelTransactionVisible) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x100008001L) != 0L) {
                    dirtyFlags |= viewModelTransactionVisible ? 4503599627370496L : 2251799813685248L;
                }
                // progressLayout2 is the inverse of transaction visibility. A visible transaction
                // gives GONE; a hidden transaction or no model gives VISIBLE.
                if ((dirtyFlags & 0x100008001L) != 0L && viewModelTransactionVisible) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                viewModelTransactionVisible = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x100800001L) != 0L && viewModel != null) {
                viewModelItemLayoutManager = viewModel.getItemLayoutManager();
            } else {
                viewModelItemLayoutManager = null;
            }
            if ((dirtyFlags & 0x101000001L) != 0L) {
                // The error text, null when there is no model, is formatted into the
                // were_were_not_able_to_process string for messageText.
                String viewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
                errorMessage = messageText.getResources().getString(com.zalvetec.gbit.R.string.were_were_not_able_to_process, viewModelErrorText);
            } else {
                errorMessage = null;
            }
            viewModelTitle = (dirtyFlags & 0x100000003L) != 0L && viewModel != null ? viewModel.getTitle() : null;
            if ((dirtyFlags & 0x100000801L) != 0L && viewModel != null) {
                viewModelNoteText = viewModel.getNoteText();
            } else {
                viewModelNoteText = null;
            }
            if ((dirtyFlags & 0x100010001L) != 0L && viewModel != null) {
                viewModelTitleText = viewModel.getTitleText();
            } else {
                viewModelTitleText = null;
            }
            // extraText is shown only when isExtraVisible returns true, so a null model hides it.
            long extraDirty = dirtyFlags & 0x100002001L;
            if (extraDirty != 0L) {
                boolean viewModelExtraVisible;
                if (viewModel != null) {
                    viewModelExtraVisible = viewModel.isExtraVisible();
                } else {
                    viewModelExtraVisible = false;
                }
                if (extraDirty != 0L) {
                    dirtyFlags |= viewModelExtraVisible ? 18014398509481984L : 9007199254740992L;
                }
                if (!viewModelExtraVisible) {
                    extraVisibility = View.GONE;
                } else {
                    extraVisibility = View.VISIBLE;
                }
            } else {
                extraVisibility = 0;
            }
            if ((dirtyFlags & 0x100000011L) != 0L && viewModel != null) {
                viewModelOverlayEnabled = viewModel.isOverlayEnabled();
            } else {
                viewModelOverlayEnabled = false;
            }
            if ((dirtyFlags & 0x100000081L) != 0L) {
                // With a model, getInfoAlphaRes names a float resource, and its value becomes
                // emptyText2's alpha. Without a model the lookup uses resource id 0.
                viewModelInfoAlpha = ResourcesCompat.getFloat(resources, viewModel != null ? viewModel.getInfoAlphaRes() : 0);
            } else {
                viewModelInfoAlpha = 0.0F;
            }
            // The summary and detail layouts are exclusive. isSummaryVisible true gives summary
            // VISIBLE and detail GONE; false or no model gives summary GONE and detail VISIBLE.
            long summaryDirty = dirtyFlags & 0x100000005L;
            if (summaryDirty != 0L) {
                boolean viewModelSummaryVisible;
                if (viewModel != null) {
                    viewModelSummaryVisible = viewModel.isSummaryVisible();
                } else {
                    viewModelSummaryVisible = false;
                }
                if (summaryDirty != 0L) {
                    dirtyFlags |= viewModelSummaryVisible ? 281749854617600L : 140874927308800L;
                }
                detailVisibility = viewModelSummaryVisible ? View.GONE : View.VISIBLE;
                summaryVisibility = viewModelSummaryVisible ? View.VISIBLE : View.GONE;
            } else {
                detailVisibility = 0;
                summaryVisibility = 0;
            }
            if ((dirtyFlags & 0x100000201L) != 0L) {
                // getInfoTextColorRes returns a colour resource id, which is resolved against the
                // root's context into the colour int applied to emptyText2.
                int viewModelInfoTextColorRes = viewModel != null ? viewModel.getInfoTextColorRes() : 0;
                infoTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelInfoTextColorRes);
            } else {
                infoTextColor = 0;
            }
            // The selected position falls back to 0 when there is no model.
            viewModelSelectedPosition = (dirtyFlags & 0x120000001L) != 0L && viewModel != null ? viewModel.getSelectedPosition() : 0;
            if ((dirtyFlags & 0x140000001L) != 0L && viewModel != null) {
                viewModelButtonEnabled = viewModel.isEnableButtonEnabled();
            } else {
                viewModelButtonEnabled = false;
            }
            // noteText is shown only when isNoteVisible returns true.
            long noteDirty = dirtyFlags & 0x100001001L;
            if (noteDirty != 0L) {
                boolean viewModelNoteVisible;
                if (viewModel != null) {
                    viewModelNoteVisible = viewModel.isNoteVisible();
                } else {
                    viewModelNoteVisible = false;
                }
                if (noteDirty != 0L) {
                    dirtyFlags |= viewModelNoteVisible ? 1125899906842624L : 562949953421312L;
                }
                if (!viewModelNoteVisible) {
                    noteVisibility = View.GONE;
                } else {
                    noteVisibility = View.VISIBLE;
                }
            } else {
                noteVisibility = 0;
            }
            if ((dirtyFlags & 0x104000001L) != 0L && viewModel != null) {
                viewModelSummaryLayoutManager = viewModel.getSummaryLayoutManager();
            } else {
                viewModelSummaryLayoutManager = null;
            }
            if ((dirtyFlags & 0x100400001L) != 0L && viewModel != null) {
                viewModelItemAdapter = viewModel.getItemAdapter();
            } else {
                viewModelItemAdapter = null;
            }
            if ((dirtyFlags & 0x100000041L) != 0L && viewModel != null) {
                viewModelText = viewModel.getText();
            } else {
                viewModelText = null;
            }
            // The subtitle alpha keeps its 0.0 starting value when its bits are clear. It is only
            // applied under the same bits, so that default is never written.
            if ((dirtyFlags & 0x100040001L) != 0L && viewModel != null) {
                viewModelSubtitleAlpha = viewModel.getSubtitleAlpha();
            }
            // The loading flag drives progressLayout, not progressLayout2, and shows it only while
            // isLoading returns true.
            long loadingDirty = dirtyFlags & 0x180000001L;
            if (loadingDirty != 0L) {
                boolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= viewModelLoading ? 70368744177664L : 35184372088832L;
                }
                if (!viewModelLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            viewModelCardImage = (dirtyFlags & 0x100000009L) != 0L && viewModel != null ? viewModel.getCardImage() : null;
            if ((dirtyFlags & 0x100004001L) != 0L && viewModel != null) {
                viewModelFeeText = viewModel.getFeeText();
            } else {
                viewModelFeeText = null;
            }
            viewModelSpinnerAdapter = (dirtyFlags & 0x110000001L) != 0L && viewModel != null ? viewModel.getSpinnerAdapter() : null;
            if ((dirtyFlags & 0x100100001L) != 0L && viewModel != null) {
                viewModelSubtitleColor = viewModel.getSubtitleColor();
            } else {
                viewModelSubtitleColor = 0;
            }
            if ((dirtyFlags & 0x100000101L) != 0L && viewModel != null) {
                viewModelInfoText = viewModel.getInfoText();
            } else {
                viewModelInfoText = null;
            }
            if ((dirtyFlags & 0x102000001L) != 0L && viewModel != null) {
                viewModelSummaryAdapter = viewModel.getSummaryAdapter();
            } else {
                viewModelSummaryAdapter = null;
            }
            // One fee visibility is computed here and later applied to feeText, dividerView and
            // separatorView.
            long feeDirty = dirtyFlags & 0x100000401L;
            if (feeDirty != 0L) {
                boolean viewModelFeeVisible;
                if (viewModel != null) {
                    viewModelFeeVisible = viewModel.isFeeVisible();
                } else {
                    viewModelFeeVisible = false;
                }
                if (feeDirty != 0L) {
                    dirtyFlags |= viewModelFeeVisible ? 68719476736L : 34359738368L;
                }
                feeVisibility = viewModelFeeVisible ? View.VISIBLE : View.GONE;
            } else {
                feeVisibility = 0;
            }
        } else {
            viewModelSubtitleAlpha = 0.0F;
            viewModelInfoAlpha = 0.0F;
            detailVisibility = 0;
            viewModelSelectedPosition = 0;
            feeVisibility = 0;
            viewModelOverlayEnabled = false;
            progressVisibility = 0;
            summaryVisibility = 0;
            infoTextColor = 0;
            viewModelTransactionVisible = false;
            extraVisibility = 0;
            viewModelButtonEnabled = false;
            noteVisibility = 0;
            loadingVisibility = 0;
            viewModelSubtitleColor = 0;
            viewModelCardImage = null;
            viewModelSpinnerAdapter = null;
            viewModelFeeText = null;
            viewModelTitle = null;
            errorMessage = null;
            viewModelSummaryAdapter = null;
            viewModelNoteText = null;
            viewModelText = null;
            viewModelCardName = null;
            cardInfo = null;
            viewModelSummaryLayoutManager = null;
            viewModelTitleText = null;
            viewModelSelectedTransactionTitle = null;
            viewModelItemAdapter = null;
            viewModelItemLayoutManager = null;
            viewModelInfoText = null;
        }
        boolean viewModelSubtitleVisible;
        // isSubtitleVisible is read only when bit 42 was set above, which means the transaction is
        // visible. Otherwise the value stays false and the getter is not called.
        if ((dirtyFlags & 0x40000000000L) != 0L && viewModel != null) {
            viewModelSubtitleVisible = viewModel.isSubtitleVisible();
        } else {
            viewModelSubtitleVisible = false;
        }
        boolean viewModelTitleVisible;
        // isTitleVisible is read only when bit 40 was set above. A hidden transaction leaves this
        // false.
        if ((dirtyFlags & 0x10000000000L) != 0L && viewModel != null) {
            viewModelTitleVisible = viewModel.isTitleVisible();
        } else {
            viewModelTitleVisible = false;
        }
        // title and subtitle are only shown while the transaction is visible
        long titleDirty = dirtyFlags & 0x100028001L;
        int titleVisibility;
        if (titleDirty != 0L) {
            // A hidden transaction forces the title hidden. Example: transaction visible and
            // isTitleVisible true gives VISIBLE; transaction hidden gives GONE, whatever
            // isTitleVisible returns.
            if (!viewModelTransactionVisible) {
                viewModelTitleVisible = false;
            }
            if (titleDirty != 0L) {
                dirtyFlags |= viewModelTitleVisible ? 17179869184L : 8589934592L;
            }
            if (!viewModelTitleVisible) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = 0;
        }
        // The subtitle follows the same rule: it is shown only when isTransactionVisible and
        // isSubtitleVisible are both true.
        long subtitleDirty = dirtyFlags & 0x100208001L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            if (!viewModelTransactionVisible) {
                viewModelSubtitleVisible = false;
            }
            if (subtitleDirty != 0L) {
                dirtyFlags |= viewModelSubtitleVisible ? 17592186044416L : 8796093022208L;
            }
            subtitleVisibility = viewModelSubtitleVisible ? View.VISIBLE : View.GONE;
        } else {
            subtitleVisibility = 0;
        }
        // The view setters start here. Each one is guarded by the same mask as the value it
        // applies, so a value left at its default above is never written.
        if ((dirtyFlags & 0x110000001L) != 0L) {
            // The adapter is set before the selection below, so the selected position indexes the
            // adapter's current items.
            spinner.setAdapter(viewModelSpinnerAdapter);
        }
        if ((dirtyFlags & 0x120000001L) != 0L) {
            // Binds the selection both ways: the model's position is pushed to the spinner, and
            // valueCallback reports user changes back.
            ViewBindings.bindSpinnerSelection(spinner, viewModelSelectedPosition, valueCallback);
        }
        if ((dirtyFlags & 0x100000003L) != 0L) {
            toolbar2.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x100000009L) != 0L) {
            ViewBindings.loadCardImage(carousel, viewModelCardImage);
        }
        if ((0x100000011L & dirtyFlags) != 0L) {
            carousel.setOverlayImageEnabled(viewModelOverlayEnabled);
        }
        if ((0x100004001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(feeText, viewModelFeeText);
        }
        if ((0x100000401L & dirtyFlags) != 0L) {
            feeText.setVisibility(feeVisibility);
            dividerView.setVisibility(feeVisibility);
            // The separator shares the fee visibility, so it is hidden together with the fee text.
            this.separatorView.setVisibility(feeVisibility);
        }
        if ((dirtyFlags & 0x100008001L) != 0L) {
            progressLayout2.setVisibility(progressVisibility);
        }
        if ((0x100000005L & dirtyFlags) != 0L) {
            // Both layouts are updated under one mask, so they never disagree about which one is
            // shown.
            summaryLayout.setVisibility(summaryVisibility);
            detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x101000001L) != 0L) {
            TextViewBindingAdapter.setText(messageText, errorMessage);
        }
        if ((0x102000001L & dirtyFlags) != 0L) {
            itemList.setAdapter(viewModelSummaryAdapter);
        }
        if ((0x104000001L & dirtyFlags) != 0L) {
            itemList.setLayoutManager(viewModelSummaryLayoutManager);
        }
        if ((dirtyFlags & 0x108000021L) != 0L) {
            TextViewBindingAdapter.setText(cardInfoText, cardInfo);
        }
        if ((0x140000001L & dirtyFlags) != 0L) {
            enableButton.setEnabled(viewModelButtonEnabled);
        }
        // Only bit 32 attaches the click listeners. A new model keeps the listeners already set,
        // because the handlers read the current model when a click happens.
        if ((0x100000000L & dirtyFlags) != 0L) {
            enableButton.setOnClickListener(clickListener1);
            actionText.setOnClickListener(clickListener2);
        }
        if ((0x100000021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cardNameText, viewModelCardName);
        }
        if ((0x100000041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, viewModelText);
        }
        if ((dirtyFlags & 0x100000801L) != 0L) {
            TextViewBindingAdapter.setText(noteText, viewModelNoteText);
        }
        if ((0x100001001L & dirtyFlags) != 0L) {
            noteText.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x100002001L) != 0L) {
            extraText.setVisibility(extraVisibility);
        }
        if ((0x180000001L & dirtyFlags) != 0L) {
            progressLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x100010001L) != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x100028001L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        // setAlpha is only called when the build SDK is at least 11.
        if ((0x100040001L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            subtitleText.setAlpha(viewModelSubtitleAlpha);
        }
        if ((dirtyFlags & 0x100080001L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, viewModelSelectedTransactionTitle);
        }
        if ((0x100100001L & dirtyFlags) != 0L) {
            subtitleText.setTextColor(viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x100208001L) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
        }
        if ((0x100400001L & dirtyFlags) != 0L) {
            recyclerView.setAdapter(viewModelItemAdapter);
        }
        if ((dirtyFlags & 0x100800001L) != 0L) {
            recyclerView.setLayoutManager(viewModelItemLayoutManager);
        }
        if ((0x100000081L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            emptyText2.setAlpha(viewModelInfoAlpha);
        }
        if ((0x100000101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(emptyText2, viewModelInfoText);
        }
        if ((dirtyFlags & 0x100000201L) != 0L) {
            emptyText2.setTextColor(infoTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ScreenViewModel viewModel = viewModel2;
        // viewModel2 is read once, so the null check and the call use the same reference, and with
        // no model a click does nothing. Source 2 comes from actionText and source 1 from
        // enableButton.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onActionClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnableClicked();
                }
                break;
            }
        }
    }
}
