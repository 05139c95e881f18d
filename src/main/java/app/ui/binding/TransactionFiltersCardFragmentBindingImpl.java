/*
 * Connects a ListViewModel to a RecyclerView inside a LinearLayout root. Setting the model, or a
 * change to its adapter or layout manager, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current values and hands them to the list. Bit 0x1 stands for the
 * whole model, 0x2 for the adapter, 0x4 for the layout manager and 0x8 for full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ListViewModel;
import app.cards2.CardAdapter;

public class TransactionFiltersCardFragmentBindingImpl extends TransactionFiltersCardFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout containerLayout;

  public long mDirtyFlags = -1L;

  public TransactionFiltersCardFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id lookups, mapBindings fills two slots from binding tags: the root layout at index
    // 0 and the list at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TransactionFiltersCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    this.listView.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks tested in executeBindings, so the next pass sets both the
      // adapter and the layout manager.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (108 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    // Registering under local field 0 routes the model's property changes to onFieldChange case 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Property id 2 marks the adapter and 53 the layout manager; other ids return false and set
   * nothing.
   */
  public final boolean onViewModelChanged(ListViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // card adapter
    else if (fieldId == 2) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // layout manager
    else if (fieldId == 53) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardAdapter viewModelCardAdapter = null;
    RecyclerView.LayoutManager viewModelLayoutManager = null;
    ListViewModel viewModel = this.viewModel;

    // The adapter mask 0xb is 0x8, 0x2 and 0x1, and the layout mask 0xd is 0x8, 0x4 and 0x1, so a
    // layout-manager change alone (0x4) skips the adapter. A null model passes null to both
    // setters.
    if ((dirtyFlags & 0xfL) != 0) {


          // read viewModel.cardAdapter
          viewModelCardAdapter = ((dirtyFlags & 0xbL) != 0 && viewModel != null) ? viewModel.getAdapter() : null;
          // read viewModel.layoutManager
          viewModelLayoutManager = ((dirtyFlags & 0xdL) != 0 && viewModel != null) ? viewModel.getLayoutManager() : null;
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.listView.setAdapter(viewModelCardAdapter);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.listView.setLayoutManager(viewModelLayoutManager);
    }
  }
}
