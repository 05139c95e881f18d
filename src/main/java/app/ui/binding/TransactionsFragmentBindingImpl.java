/*
 * Binds a CardListViewModel to the transactions fragment: a list, content and footer layouts, and
 * an included summary header with its own binding. Model changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then updates visibilities, adapter, layout manager, scroll
 * listener and swipe callback. It passes the model to the header binding and finally runs the
 * header's pending bindings. Invalidation, pending checks and the lifecycle owner all reach the
 * header too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.currency.ViewBindings;
import app.transactions.CardListViewModel;
import app.transactions.list.TransactionAdapter;
import com.britenix.curve.prd.R;

public class TransactionsFragmentBindingImpl extends TransactionsFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; the summary header layout is included inside the view at index 1, and
    // its binding goes into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"transaction_summary_header"},
        new int[]{4}, new int[]{R.layout.transaction_summary_header});
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @Nullable
  public final BaseViewModelBinding summaryHeader;

  @NonNull
  public final RecyclerView transactionsList;

  public long mDirtyFlags = -1L;

  public TransactionsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TransactionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        );
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.summaryHeader = (BaseViewModelBinding) bindings[4];
    // Registering the header as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.summaryHeader);
    this.transactionsList = (RecyclerView) bindings[2];
    this.transactionsList.setTag(null);
    this.footerLayout = (LinearLayout) bindings[3];
    this.footerLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings, so the next pass rewrites all bound
      // values; the header is invalidated as well.
      mDirtyFlags = 0x40L;
    }
    summaryHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, since executeBindings runs the header's
    // bindings too.
    if (summaryHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (108 == variableId) {
      setViewModel((CardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CardListViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so it follows the same lifecycle as this binding.
    summaryHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((CardListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Property ids map to bits as 80 to 0x2, 79 to 0x4, 73 to 0x8, 53 to 0x10 and 64 to 0x20;
   * unknown ids return false. A change to id 73 sets 0x8, which only the 0x49 mask matches, so
   * only the adapter is set again.
   */
  public final boolean onViewModelChanged(CardListViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // show card
    else if (fieldId == 80) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // options visible
    else if (fieldId == 79) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // transactions adapter
    else if (fieldId == 73) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // layout manager
    else if (fieldId == 53) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // swipe callback
    else if (fieldId == 64) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so changes during this pass set new bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelOptionsVisibleViewGONEViewVISIBLE = 0;
    int layoutFooterVisibilityViewModelOptionsVisibleView0ViewGONE = 0;
    RecyclerView.OnScrollListener viewModelOnScrollListener = null;
    TransactionAdapter viewModelTransactionsAdapter = null;
    RecyclerView.LayoutManager viewModelLayoutManager = null;
    boolean viewModelShowCard = false;
    boolean viewModelOptionsVisible = false;
    androidx.recyclerview.widget.ItemTouchHelper.Callback viewModelSwipeCallback = null;
    int layoutContentVisibilityViewModelShowCardView0View8 = 0;
    CardListViewModel viewModel = this.viewModel;

    // Every mask includes 0x1 and 0x40, so a new model or full invalidation refreshes everything.
    // The scroll listener and the header's model use only 0x41, so no single property change
    // updates them.
    if ((dirtyFlags & 0x7fL) != 0) {


          // read viewModel.onScrollListener
          viewModelOnScrollListener = ((dirtyFlags & 0x41L) != 0 && viewModel != null) ? viewModel.getScrollListener() : null;
          // read viewModel.layoutManager
          viewModelLayoutManager = ((dirtyFlags & 0x51L) != 0 && viewModel != null) ? viewModel.getLayoutManager() : null;
          // read viewModel.transactionsAdapter
          viewModelTransactionsAdapter = ((dirtyFlags & 0x49L) != 0 && viewModel != null) ? viewModel.getAdapter() : null;
        // The value read here is isEmpty(). True hides the summary header and shows the footer;
        // false does the reverse. With a null model it stays false, so the header shows.
        if((dirtyFlags & 0x45L) != 0) {
        if(viewModel != null) {
          // read viewModel.optionsVisible
          viewModelOptionsVisible = viewModel.isEmpty();
        }
        if(viewModelOptionsVisible) {
              dirtyFlags |= 0x1400L;
        }
        else {
              dirtyFlags |= 0xa00L;
        }


            // read optionsVisible ? View.GONE : View.VISIBLE
            viewModelOptionsVisibleViewGONEViewVISIBLE = viewModelOptionsVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            // read optionsVisible ? View.VISIBLE : View.GONE
            layoutFooterVisibilityViewModelOptionsVisibleView0ViewGONE = viewModelOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      }
        // The swipe callback comes from getHeaderDecoration() and stays null when the model is
        // null.
        if((dirtyFlags & 0x61L) != 0 && viewModel != null) {


            // read viewModel.swipeCallback
            viewModelSwipeCallback = viewModel.getHeaderDecoration();
      }
        // The content layout is visible only when hasResults() returns true, and GONE otherwise,
        // including with a null model.
        if((dirtyFlags & 0x43L) != 0) {
        if(viewModel != null) {
          // read viewModel.showCard
          viewModelShowCard = viewModel.hasResults();
        }
        if(viewModelShowCard) {
              dirtyFlags |= 0x100L;
        }
        else {
              dirtyFlags |= 0x80L;
        }


            // read showCard ? View.VISIBLE : View.GONE
            layoutContentVisibilityViewModelShowCardView0View8 = viewModelShowCard ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x43L) != 0) {

        this.contentLayout.setVisibility(layoutContentVisibilityViewModelShowCardView0View8);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        this.summaryHeader.getRoot().setVisibility(viewModelOptionsVisibleViewGONEViewVISIBLE);
        this.footerLayout.setVisibility(layoutFooterVisibilityViewModelOptionsVisibleView0ViewGONE);
    }
    if ((dirtyFlags & 0x41L) != 0) {

        this.summaryHeader.setViewModel(viewModel);
        this.transactionsList.setOnScrollListener(viewModelOnScrollListener);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        this.transactionsList.setAdapter(viewModelTransactionsAdapter);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        this.transactionsList.setLayoutManager(viewModelLayoutManager);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Hands the list and the callback to ViewBindings.attachSwipeCallback from app.currency,
        // not to the androidx class of the same name.
        ViewBindings.attachSwipeCallback(this.transactionsList, viewModelSwipeCallback);
    }
    // Runs after the header received the model above, so the header binds against the current
    // model in the same pass.
    executeBindingsOn(summaryHeader);
  }
}
