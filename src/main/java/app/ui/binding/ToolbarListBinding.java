/*
 * Binds a CurrencyListViewModel to a toolbar screen with a RecyclerView and a
 * ContentLoadingProgressBar. setViewModel observes the model at local field 0, and its change
 * notifications reach onViewModelChanged, which sets one dirty bit per field id. The scheduled
 * executeBindings then writes only the values whose bits are set: the loading visibilities, the
 * adapter and the layout manager.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import category.CategoryAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.britenix.curve.prd.R;
import app.currencylist.CurrencyListViewModel;

public class ToolbarListBinding extends ToolbarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootFrame;

    public final ContentLoadingProgressBar progressBar;

    public long dirtyFlags;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar and title, bindings[3] and [4], are found by id through sViewsWithIds, while
        // slots 0 to 2 are the tagged frame, list and progress bar. The 1 is the single observed
        // local field, the view model.
        super(bindingComponent, view, 1, (MaterialToolbar) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[4]);
        dirtyFlags = -1;
        rootFrame = ((FrameLayout) (bindings[0]));
        rootFrame.setTag(null);
        progressBar = ((ContentLoadingProgressBar) (bindings[2]));
        progressBar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bits are 1 for field 0 or a new model, 2 for field 69, 4 for field 2 and 8 for field 53,
     * with 16 for invalidateAll. Other field ids return false and cause no rebind.
     */
    public final boolean onViewModelChanged(CurrencyListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
                return true;
            }
        }
        if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
                return true;
            }
        }
        if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags leaves only bit 16, which every mask in executeBindings
            // includes, so all views refresh.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;

        case 0:
            return onViewModelChanged((CurrencyListViewModel) object, fieldId);
        }
    }

    @Override
    public void setViewModel(CurrencyListViewModel currencylistviewmodel) {
        // Registering at local field 0 moves the change listener to the new model, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, currencylistviewmodel);
        viewModel = currencylistviewmodel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (108 != variableId) {
            flag = false;
        } else {
            setViewModel((CurrencyListViewModel) variable);
        }
        return flag;
    }

    @Override
    public void executeBindings() {
        long l;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        CurrencyListViewModel currencylistviewmodel = viewModel;
        CategoryAdapter adapter = null;
        int progressVisibility = 0;
        int listVisibility;
        RecyclerView.LayoutManager layoutManager;
        if ((l & 0x1fL) != 0L) {
            // Mask 0x15 (bits 1, 4 and 16) rereads the adapter, and a null model gives the list a
            // null adapter.
            adapter = (l & 0x15L) != 0L && currencylistviewmodel != null ? currencylistviewmodel.getAdapter() : null;
            // Mask 0x13 ties the loading state to bits 1, 2 and 16. For example, a field 69
            // notification sets only bit 2: the visibilities are recomputed, while the adapter and
            // layout manager are left as they are.
            long loadingFlags = l & 0x13L;
            if (loadingFlags != 0L) {
                boolean flag;
                // A null model counts as not loading, so the list shows and the progress bar
                // hides.
                if (currencylistviewmodel != null)
                    flag = currencylistviewmodel.isLoading();
                else
                    flag = false;
                if (loadingFlags != 0L) {
                    l |= flag ? 320L : 160L;
                }
                // While loading, the progress bar shows and the list hides
                progressVisibility = flag ? View.VISIBLE : View.GONE;
                listVisibility = flag ? View.GONE : View.VISIBLE;
            } else {
                listVisibility = 0;
            }
            // Mask 0x19 rereads the layout manager for bits 1, 8 and 16.
            layoutManager = (l & 0x19L) != 0L && currencylistviewmodel != null ? currencylistviewmodel.getLayoutManager() : null;
        } else {
            layoutManager = null;
            listVisibility = 0;
        }
        if ((l & 0x13L) != 0L) {
            progressBar.setVisibility(progressVisibility);
            recyclerView.setVisibility(listVisibility);
        }
        if ((l & 0x15L) != 0L)
            recyclerView.setAdapter(adapter);
        if ((l & 0x19L) != 0L)
            recyclerView.setLayoutManager(layoutManager);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idToolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
}
