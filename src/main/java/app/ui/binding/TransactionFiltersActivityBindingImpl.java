/*
 * Keeps the filters screen in step with a FiltersPresenter through data binding. setViewModel and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and rewrites just the views whose inputs changed. Bit 0x1 means a
 * new presenter, 0x2 to 0x10 mean single properties, and 0x20 means full invalidation.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filters.FiltersPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvetec.R;
import com.google.android.material.textview.MaterialTextView;

public class TransactionFiltersActivityBindingImpl extends TransactionFiltersActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The container is found by its id rather than a binding tag and lands at index 6 of the
    // seven-slot bindings array the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView locView;

  @NonNull
  public final MaterialTextView messageText;

  public long mDirtyFlags = -1L;

  public TransactionFiltersActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public TransactionFiltersActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[6]
        , (Toolbar) bindings[1]
        );
    // Clearing each tag removes the marker mapBindings used to locate the view.
    this.toolbar.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.headerText = (TextView) bindings[2];
    this.headerText.setTag(null);
    this.layoutContent = (LinearLayout) bindings[3];
    this.layoutContent.setTag(null);
    this.locView = (TextView) bindings[4];
    this.locView.setTag(null);
    this.messageText = (MaterialTextView) bindings[5];
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings, so the next pass rewrites all five
      // bound view properties.
      mDirtyFlags = 0x20L;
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
    // Only variable id 108 is handled and passed to setViewModel; any other id returns false so
    // the caller knows it was not applied.
    if (108 == variableId) {
      setViewModel((FiltersPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FiltersPresenter ViewModel) {
    // Registers a listener on the presenter under local field 0, which is how its later property
    // changes arrive in onFieldChange case 0.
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
        return onViewModelChanged((FiltersPresenter) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a changed property id to its dirty bit and returns true so a rebind follows; unknown ids
   * return false and leave the flags alone. A change to id 63 sets 0x10, which only the 0x31 mask
   * matches, so only messageText is rewritten.
   */
  public final boolean onViewModelChanged(FiltersPresenter ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // header text resource
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // show results
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // results summary
    else if (fieldId == 104) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // results count
    else if (fieldId == 63) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelHeaderTextResId = 0;
    String viewModelResultsSummary = null;
    int viewModelResultsCount = 0;
    java.lang.String messageTextAndroidStringResultsViewModelResultsCount = null;
    boolean viewModelShowResults = false;
    int headerTextVisibility = 0;
    int layoutContentVisibility = 0;
    FiltersPresenter viewModel = this.viewModel;

    // Each mask combines 0x1 and 0x20 with one property bit, so a new presenter refreshes every
    // view. With a null presenter the defaults apply: title id 0, null summary, count 0 and
    // showResults false.
    if ((dirtyFlags & 0x3fL) != 0) {


          // read viewModel.headerTextResId
          viewModelHeaderTextResId = ((dirtyFlags & 0x23L) != 0 && viewModel != null) ? viewModel.getHeaderTextResId() : 0;
        // When showResults is true the header text is GONE and the content shown. When it is false
        // the header shows and the content becomes INVISIBLE, still keeping its space.
        if((dirtyFlags & 0x25L) != 0) {
        if(viewModel != null) {
          // read viewModel.showResults
          viewModelShowResults = viewModel.isShowResults();
        }
        if(viewModelShowResults) {
              dirtyFlags |= 0x280L;
        }
        else {
              dirtyFlags |= 0x140L;
        }


            // read showResults ? View.GONE : View.VISIBLE
            headerTextVisibility = viewModelShowResults ? android.view.View.GONE : android.view.View.VISIBLE;
            // read showResults ? View.VISIBLE : View.INVISIBLE
            layoutContentVisibility = viewModelShowResults ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
      }
          // read viewModel.resultsSummary
          viewModelResultsSummary = ((dirtyFlags & 0x29L) != 0 && viewModel != null) ? viewModel.getResultsSummary() : null;
        // The count is put into the results string resource with String.format, using the
        // resources of messageText.
        if((dirtyFlags & 0x31L) != 0) {


            // read viewModel.resultsCount
            if(viewModel != null) {
              viewModelResultsCount = viewModel.getResultsCount();
            }


            // read @string/results(viewModel.resultsCount)
            messageTextAndroidStringResultsViewModelResultsCount = String.format(messageText.getResources().getString(com.zalvetec.gbit.R.string.results), viewModelResultsCount);
      }

    }
    if ((dirtyFlags & 0x23L) != 0) {

        this.toolbar.setTitle(viewModelHeaderTextResId);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.headerText.setVisibility(headerTextVisibility);
        this.layoutContent.setVisibility(layoutContentVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        TextViewBindingAdapter.setText(this.locView, viewModelResultsSummary);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.messageText, messageTextAndroidStringResultsViewModelResultsCount);
    }
  }
}
