/*
 * Inflates or wraps a layout whose root is a CoordinatorLayout and keeps typed references to
 * eleven required descendants. They are MaterialButtons, a ButtonStack, a Callout, a
 * MaterialToolbar, a RecyclerView, a CollectionView, two layout containers and two progress
 * indicators. Both inflate overloads end in bind, which looks each view up by id in a fixed order
 * and passes them all to the private constructor, so a returned instance has no null field. The
 * root has no public field of its own and is reached only through getRoot.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.text.Callout;
import com.zalvetec.subscribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribeSelectFundingSourceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final ButtonStack subscribeContinueContainer;

  @NonNull
  public final MaterialButton subscribeSelectFundingSourceContinue;

  @NonNull
  public final CircularProgressIndicator subscribeSelectFundingSourceContinueLoader;

  @NonNull
  public final CollectionView subscribeSelectFundingSourceErrorCollectionView;

  @NonNull
  public final MaterialButton subscribeSelectFundingSourceErrorRetry;

  @NonNull
  public final Callout subscribeSelectFundingSourceTitle;

  @NonNull
  public final MaterialToolbar subscribeSelectFundingSourceToolbar;

  @NonNull
  public final RecyclerView subscribeSelectedFundingSourcesRecyclerview;

  /**
   * Private, so instances come only from bind. Several MaterialButton and container parameters sit
   * next to each other, so the order must match the call at the end of bind; a swap would still
   * compile.
   */
  private FragmentSubscribeSelectFundingSourceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorViewContainer, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout loadingViewContainer,
      @NonNull ButtonStack subscribeContinueContainer,
      @NonNull MaterialButton subscribeSelectFundingSourceContinue,
      @NonNull CircularProgressIndicator subscribeSelectFundingSourceContinueLoader,
      @NonNull CollectionView subscribeSelectFundingSourceErrorCollectionView,
      @NonNull MaterialButton subscribeSelectFundingSourceErrorRetry,
      @NonNull Callout subscribeSelectFundingSourceTitle,
      @NonNull MaterialToolbar subscribeSelectFundingSourceToolbar,
      @NonNull RecyclerView subscribeSelectedFundingSourcesRecyclerview) {
    // Fields are only assigned, with no listener or visibility set, so each view keeps the state
    // the layout gave it.
    this.rootView = rootView;
    this.errorViewContainer = errorViewContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingViewContainer = loadingViewContainer;
    this.subscribeContinueContainer = subscribeContinueContainer;
    this.subscribeSelectFundingSourceContinue = subscribeSelectFundingSourceContinue;
    this.subscribeSelectFundingSourceContinueLoader = subscribeSelectFundingSourceContinueLoader;
    this.subscribeSelectFundingSourceErrorCollectionView = subscribeSelectFundingSourceErrorCollectionView;
    this.subscribeSelectFundingSourceErrorRetry = subscribeSelectFundingSourceErrorRetry;
    this.subscribeSelectFundingSourceTitle = subscribeSelectFundingSourceTitle;
    this.subscribeSelectFundingSourceToolbar = subscribeSelectFundingSourceToolbar;
    this.subscribeSelectedFundingSourcesRecyclerview = subscribeSelectedFundingSourcesRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the same object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeSelectFundingSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeSelectFundingSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done below. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe_select_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeSelectFundingSourceBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. Later views are not searched, and only that one id is reported.
    missingId: {
      id = R.id.error_view_container;
      // findChildViewById searches the root's descendants but not the root itself. When an id
      // repeats, it returns the first match in child order.
      LinearLayout errorViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      // A view present under this id but of another class fails this cast with ClassCastException
      // rather than the missing-view message. The same applies to each cast below.
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_view_container;
      FrameLayout loadingViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_continue_container;
      ButtonStack subscribeContinueContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (subscribeContinueContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_continue;
      MaterialButton subscribeSelectFundingSourceContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceContinue == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_continue_loader;
      CircularProgressIndicator subscribeSelectFundingSourceContinueLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceContinueLoader == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_error_collection_view;
      CollectionView subscribeSelectFundingSourceErrorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_error_retry;
      MaterialButton subscribeSelectFundingSourceErrorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceErrorRetry == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_title;
      Callout subscribeSelectFundingSourceTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_toolbar;
      MaterialToolbar subscribeSelectFundingSourceToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceToolbar == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when every earlier lookup succeeded.
      id = R.id.subscribe_selected_funding_sources_recyclerview;
      RecyclerView subscribeSelectedFundingSourcesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectedFundingSourcesRecyclerview == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position. The root cast here throws
      // ClassCastException if the root is not a CoordinatorLayout, and this happens only after all
      // eleven lookups have succeeded.
      return new FragmentSubscribeSelectFundingSourceBinding((CoordinatorLayout) rootView,
          errorViewContainer, loadingProgressBar, loadingViewContainer, subscribeContinueContainer,
          subscribeSelectFundingSourceContinue, subscribeSelectFundingSourceContinueLoader,
          subscribeSelectFundingSourceErrorCollectionView, subscribeSelectFundingSourceErrorRetry,
          subscribeSelectFundingSourceTitle, subscribeSelectFundingSourceToolbar,
          subscribeSelectedFundingSourcesRecyclerview);
    }
    // Reached only through a break. getResourceName turns the id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
