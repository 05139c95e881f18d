/*
 * Binds a ReceiptCaptureBindings model to a toolbar layout with a title, an image, a progress
 * layout and two buttons. Property changes reach onFieldChange, which marks one dirty bit per
 * known field id. executeBindings then snapshots the bits, reads only the affected getters and
 * updates those views. Button clicks go through two ClickHandler instances into
 * _internalCallbackOnClick, which calls onSaveClicked or onRetakeClicked on whatever model is
 * attached at click time. Only the full-rebind bit 0x20 installs the click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CurveProgressLayout;

import app.currency.ViewBindings;
import app.receipt.ReceiptCaptureBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

public class ToolbarActionsBinding extends ToolbarBinding implements ClickHandler.ClickListener  {

    // view IDs
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Only the toolbar is located through this table, with R.id.idToolbar mapped to slot 6;
        // the other slots are not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.idToolbar, 6);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    // listeners
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    // state
    public long dirtyFlags = -1L;

    public ToolbarActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 root frame, 1 title text, 2 image, 3 and 4 the buttons, 5 progress
        // layout and 6 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ToolbarActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2, 5 and 1 go to the base class; a localFieldCount of 1 leaves one observable
        // slot, which the view model uses.
        super(bindingComponent, root, 1
, (Toolbar) bindings[6], (ImageView) bindings[2], (CurveProgressLayout) bindings[5], (MaterialTextView) bindings[1]);
        // views
        this.imageView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstButton = (MaterialButton) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (MaterialButton) bindings[4];
        this.secondButton.setTag(null);
        this.progressLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x20, which every mask in executeBindings contains, so one pass
            // rereads every property and attaches both click listeners.
            dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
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
            setViewModel((ReceiptCaptureBindings) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceiptCaptureBindings viewModel) {
        // Moves observable slot 0 to the new model and sets bit 0x1 so every model-derived view is
        // rebound. It then notifies property 108 and requests a rebind. A null model is accepted
        // and binds the defaults.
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
        // Slot 0 is the only observed slot; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReceiptCaptureBindings) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    public final boolean onChangeViewModel(ReceiptCaptureBindings viewModel, int fieldId) {
        // Field id 94 sets 0x2 for the title, 49 sets 0x4 for hasImage, 47 sets 0x8 for
        // imageRequest and 69 sets 0x10 for processing. Field 0 sets 0x1, which redoes all four.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass stay
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model the defaults stand: no title and no image request. Both processing and
        // hasImage are false, so the progress layout and the image are set to GONE.
        ReceiptCaptureBindings viewModel = this.viewModel;
        int viewModelHasImageViewVisibleViewGone = 0;
        ViewBindings.ClientImageRequest viewModelGetImageRequest = null;
        String viewModelGetTitle = null;
        boolean viewModelIsProcessing = false;
        int viewModelIsProcessingViewVisibleViewGone = 0;
        boolean viewModelHasImage = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // processing is reread on 0x10 (field id 69), 0x1 or 0x20, and shows the progress
            // layout only when true.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.processing
                    viewModelIsProcessing = viewModel.isProcessing();
                }
                if(viewModelIsProcessing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read viewModel.processing ? View.VISIBLE : View.GONE
                    viewModelIsProcessingViewVisibleViewGone = ((viewModelIsProcessing) ? (View.VISIBLE) : (View.GONE));
            }
            // hasImage (0x4) only sets the image's visibility, while the picture is reloaded under
            // 0x8. For example, a change to field id 49 touches mask 0x25 alone and does not
            // reload the image.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasImage
                    viewModelHasImage = viewModel.hasImage();
                }
                if(viewModelHasImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                    // read viewModel.hasImage ? View.VISIBLE : View.GONE
                    viewModelHasImageViewVisibleViewGone = ((viewModelHasImage) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageRequest
                    viewModelGetImageRequest = viewModel.getImageRequest();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            this.imageView.setVisibility(viewModelHasImageViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindings.loadImageRequest(this.imageView, viewModelGetImageRequest);
        }
        // Listeners are attached only on full rebind; they still reach the current model because
        // _internalCallbackOnClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressLayout.setVisibility(viewModelIsProcessingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelGetTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read on each click, so replacing it needs no new listeners; with no model,
        // or an unknown source id, the click does nothing.
        switch(sourceId) {
            case 1: {
                final ReceiptCaptureBindings viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 2: {
                final ReceiptCaptureBindings viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRetakeClicked();
                }
                break;
            }
        }
    }
}
