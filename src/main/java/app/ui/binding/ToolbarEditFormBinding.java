/*
 * Keeps an edit view model and an edit form layout in sync in both directions. Model changes set
 * bits in mDirtyFlags, and executeBindings pushes the title, the text and the title-visible flag
 * to the views. User edits travel the other way through an inverse listener that copies the
 * field's current text into the model. The text watcher carrying that listener is attached only on
 * a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.edit.EditViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CurveProgressLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarEditFormBinding extends ToolbarEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped by id into slot 4. Slots 0 to 3 hold the root frame, title, edit
        // text and progress layout, as the constructor reads them.
        sViewsWithIds.put(R.id.idToolbar, 4);
    }

    @NonNull
    public final FrameLayout rootFrame;
    // Writes the edited text back to the view model
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the field. It reads the text as a string and sets it on the
        // model, or does nothing when no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            String androidTextEditText = TextViewBindingAdapter.getTextString(editText);
            // Reads mViewModel once into a local, so the null check and the setter use the same
            // model.
            EditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setText(androidTextEditText);
            }
        }
    };
    /**
     * Bits 0x1 to 0x8 track the model and three of its properties. 0x10 marks a full refresh and
     * also controls when the text watcher is attached.
     */
    public long mDirtyFlags = -1L;

    public ToolbarEditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Toolbar) bindings[4]
                , (EditText) bindings[2]
                , (CurveProgressLayout) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.editText.setTag(null);
        this.progressLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit, which every view mask here contains.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((EditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        // Registers the model under local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EditViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Example: fieldId 94 sets 0x2, and only mask 0x13 tests that bit, so only the title text is
     * re-read. fieldId 0 sets 0x1, which refreshes every model-driven view. An unrecognised id
     * returns false.
     */
    public final boolean onChangeViewModel(EditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelText = null;
        int viewModelTitleVisibleGone = 0;
        boolean viewModelTitleVisible = false;
        EditViewModel viewModel = mViewModel;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null model gives false, so the progress layout ends up GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.titleVisible
                viewModelTitleVisible = (viewModel != null) ? viewModel.isTitleVisible() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelTitleVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.titleVisible ? View.VISIBLE : View.GONE
                viewModelTitleVisibleGone = ((viewModelTitleVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // read viewModel.title
            viewModelTitle = ((dirtyFlags & 0x13L) != 0) && (viewModel != null) ? viewModel.getTitle() : null;
            // read viewModel.text
            viewModelText = ((dirtyFlags & 0x15L) != 0) && (viewModel != null) ? viewModel.getText() : null;
        }
        // Text written back by the inverse listener can return here.
        // TextViewBindingAdapter.setText compares against the current text before writing, which
        // keeps typing from looping.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once per full refresh. The listener reads mViewModel on every change, so
            // replacing the model later needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress layout's visibility follows the model's title-visible flag: VISIBLE
            // when true, GONE when false.
            this.progressLayout.setVisibility(viewModelTitleVisibleGone);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

}
