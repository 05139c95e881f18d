/*
 * Connects a ListViewModel to a screen's ListView. setViewModel (or setVariable with id 108)
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings copies the model's adapter and item-click listener into the list. The dirty
 * flags are guarded by the instance lock. No observable fields are registered and onFieldChange
 * always returns false, so only those two calls trigger a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import app.currencyselect.ListViewModel;

public class CurrencySelectActivityBindingImpl extends CurrencySelectActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions: the toolbar goes to slot 2 and its title to
    // slot 3 of the array built by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.idToolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
  }
  // views
  public final FrameLayout rootFrame;

  public long dirtyFlags = -1L;

  public CurrencySelectActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array. Slot 0 is the root frame, slot 1 the list, and slots 2
    // and 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CurrencySelectActivityBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] map) {
    super(bindingComponent, root2, 0,
        (Toolbar) map[2],
        (ListView) map[1],

        (MaterialTextView) map[3]

    );
    this.rootFrame = (FrameLayout) map[0];
    // Clears the tags left on bound views so that they are not mistaken for binding markers later.
    this.rootFrame.setTag(null);
    this.listView.setTag(null);
    setRootTag(root2);
    // Sets only bit 0x2 and requests a rebind, which replaces the initial -1 so the first pass
    // pushes the current model into the list.
    invalidateAll();
  }

  @Override
  public void setViewModel(
      ListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setViewModel call that arrives during
    // binding leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdapterView.OnItemClickListener itemClickListener = null;
    ListAdapter adapter = null;

    ListViewModel viewModel = this.viewModel;

    // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2). If the model is null,
    // adapter and listener stay null and the list is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.getAdapter()
            adapter = viewModel.getAdapter();
            // read viewModel.getOnItemClickListener()
            itemClickListener = viewModel.getOnItemClickListener();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(itemClickListener);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 108 is the only variable id accepted. Any other id returns false and leaves the model
    // untouched.
    if (108 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
