/*
 * Binds the offers-paging layout: a ConstraintLayout root with an error container, an error
 * collection view, a retry button, a loading frame, a list and a toolbar. inflate creates the tree
 * from the layout resource and passes its root to bind, which finds the six children by id, here
 * using snake_case ids. The object exists only when every lookup succeeds, so each field is
 * non-null; otherwise bind throws, naming the first id that was not found.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.rewards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOffersPagingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final CollectionView offersPagingErrorCollectionView;

  @NonNull
  public final MaterialButton offersPagingErrorRetry;

  @NonNull
  public final FrameLayout offersPagingLoadingViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after all six lookups returned views.
   */
  private FragmentOffersPagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorViewContainer,
      @NonNull CollectionView offersPagingErrorCollectionView,
      @NonNull MaterialButton offersPagingErrorRetry,
      @NonNull FrameLayout offersPagingLoadingViewContainer, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorViewContainer = errorViewContainer;
    this.offersPagingErrorCollectionView = offersPagingErrorCollectionView;
    this.offersPagingErrorRetry = offersPagingErrorRetry;
    this.offersPagingLoadingViewContainer = offersPagingLoadingViewContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersPagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params while returning
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_offers_paging, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersPagingBinding bind(@NonNull View rootView) {
    // Kept outside the block so its value, the last id tried, survives a break.
    int id;
    // The first missing view breaks here and skips construction; e.g. without a toolbar, the five
    // earlier lookups succeed and id stays R.id.toolbar.
    missingId: {
      id = R.id.error_view_container;
      // A view with this id but a different class throws ClassCastException here rather than
      // reaching the missing-id path.
      LinearLayout errorViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.offers_paging_error_collection_view;
      CollectionView offersPagingErrorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (offersPagingErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.offers_paging_error_retry;
      MaterialButton offersPagingErrorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (offersPagingErrorRetry == null) {
        break missingId;
      }

      id = R.id.offers_paging_loading_view_container;
      FrameLayout offersPagingLoadingViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (offersPagingLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new FragmentOffersPagingBinding((ConstraintLayout) rootView, errorViewContainer,
          offersPagingErrorCollectionView, offersPagingErrorRetry,
          offersPagingLoadingViewContainer, recyclerView, toolbar);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
