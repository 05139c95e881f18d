/*
 * Binds a list view model to a layout with a title, a recycler list and a progress bar, showing
 * either the list or the progress bar depending on the model's loading state. setViewModel and the
 * model's property callbacks set bits in mDirtyFlags. executeBindings then takes those flags,
 * calls only the affected getters and updates the matching views. The model itself is stored in
 * the viewModel field inherited from ModelBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lists.ItemsAdapter;
import app.lists.ListViewModel;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListLoadingBinding extends ModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; mapBindings fills all four slots from the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView titleView;
    /**
     * Bits 0x1 to 0x10 track the model and four of its properties. 0x20 marks a full refresh and
     * is part of every view mask, as are 0x1 and one property bit.
     */
    public long mDirtyFlags = -1L;

    public ListLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, and the constructor reads indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit.
            mDirtyFlags = 32;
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
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Registering under local field 0 routes the model's property changes to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((ListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks every property as changed through 0x1. For example, fieldId 54 sets 0x4, and
     * only mask 0x25 tests that bit, so only the loading state and both visibilities are re-read.
     * An unrecognised id returns false.
     */
    public final boolean onChangeViewModel(ListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        int viewModelLoadingVisibleGone = 0;
        ListViewModel viewModel = this.viewModel;
        RecyclerView.LayoutManager listLayoutManager = null;
        ItemsAdapter listAdapterObj = null;
        String viewModelTitle = null;
        boolean viewModelLoading = false;
        int viewModelLoadingContainerVisibleGone = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Both visibilities come from one loading value, so the list and the progress bar are
            // always opposite. Loading true hides the list and shows the progress bar; false does
            // the reverse. A null model counts as not loading, so the list is shown.
            if ((dirtyFlags & 0x25L) != 0) {
                // read viewModel.loading
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : false;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.loading ? View.GONE : View.VISIBLE
                viewModelLoadingVisibleGone = ((viewModelLoading) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingContainerVisibleGone = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.adapter
                    listAdapterObj = ((dirtyFlags & 0x29L) != 0 && viewModel != null) ? viewModel.getAdapter() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.layoutManager
                    listLayoutManager = ((dirtyFlags & 0x31L) != 0 && viewModel != null) ? viewModel.getLayoutManager() : null;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.list.setVisibility(viewModelLoadingVisibleGone);
            this.progress.setVisibility(viewModelLoadingContainerVisibleGone);
        }
        // Adapter and layout manager use separate bits, so either can be replaced without
        // resetting the other. A null model sets both to null.
        if ((dirtyFlags & 0x29L) != 0) {
            this.list.setAdapter(listAdapterObj);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.list.setLayoutManager(listLayoutManager);
        }
    }

}
