/*
 * Binds a view model to the pager screen through a bit mask of pending changes. Setters and
 * observed property changes set bits in dirtyFlags under the object lock and request a rebind;
 * executeBindings then takes and clears the mask and rereads only the values whose bits are set.
 * Bit 0x1 marks the whole view model, 0x2 and 0x4 two observed properties, and 0x8 a full
 * invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.currency.ViewBindings;
import app.wallet.carousel.HomeContract;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.britenix.curve.prd.R;

public class MainPagerBindingImpl extends MainPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Puts the bottom navigation view in slot 2 of the array mapBindings fills; the constructor
     * casts it back out from there, with the frame in slot 0 and the pager in slot 1.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    public final FrameLayout frame;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x8, which
     * both masks in executeBindings include, so the first pass sets both the adapter and the page.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEX_MAP.put(R.ViewIds.bottomNavigation, 2);
    }

    public MainPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_INDEX_MAP));
    }

    public MainPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 108 is the id of the viewModel variable
        if (108 == variableId) {
            setViewModel((HomeContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeContract ViewModel) {
        // Registers the view model in observable slot 0 before storing it, so its later property
        // changes reach onFieldChange with localFieldId 0; bit 0x1 makes the next pass reread both
        // the adapter and the tab position.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeContract) object, fieldId);
        }
        return false;
    }

    /**
     * Each observed field id sets its own bit: 109 sets 0x2, which only the adapter mask 0xb
     * tests, and 110 sets 0x4, which only the tab mask 0xd tests. Returning true asks for a
     * rebind; any other id returns false.
     */
    public final boolean onViewModelChanged(HomeContract ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock, so changes arriving while views are updated
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeContract viewModel = mViewModel;
        int viewModelCurrentTabPosition = 0;
        androidx.viewpager2.adapter.FragmentStateAdapter viewModelPagerAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentTabPosition
                            viewModelCurrentTabPosition = viewModel.getCurrentTabPosition();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pagerAdapter
                            viewModelPagerAdapter = viewModel.getPagerAdapter();
                        }
                }
        }
        // Example: after a change to field 110 the mask is 0x4; 0x4 & 0xb is 0, so the adapter is
        // left alone, while 0x4 & 0xd is nonzero, so only the page is set. With a null view model,
        // a null adapter and position 0 are passed on.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.setPagerAdapter(this.viewPager, viewModelPagerAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.postSetCurrentPage(this.viewPager, viewModelCurrentTabPosition);
        }
    }
}
