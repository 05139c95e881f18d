/*
 * Binds the fragment_subscribe_downgrade layout, a ConstraintLayout root with eight required child
 * views, including separate downgrade, error and loading containers. The static inflate overloads
 * pass the inflated root to bind, which resolves each ID in turn and throws a NullPointerException
 * naming the first one it cannot find. The private constructor receives all eight views only when
 * every lookup succeeds. Each field holds the view found under its matching ID, whether that ID is
 * written in camelCase or snake_case.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.subscribe.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so a caller never holds one with a null field.
 */
public final class FragmentSubscribeDowngradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton downgradeCancelAction;

  public final CollectionView downgradeCollectionView;

  public final LinearLayout downgradeContainer;

  /**
   * Two MaterialButtons told apart only by ID. If their IDs were swapped in the layout, each would
   * land in the other field, and nothing here would report it.
   */
  public final MaterialButton downgradeDowngradeAction;

  public final LinearLayout errorViewContainer;

  /**
   * Typed as FrameLayout, so the view under loading_view_container must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final FrameLayout loadingViewContainer;

  public final CollectionView marketingScreenErrorCollectionView;

  public final MaterialButton marketingScreenErrorRetry;

  private FragmentSubscribeDowngradeBinding(ConstraintLayout rootView,
      MaterialButton downgradeCancelAction, CollectionView downgradeCollectionView,
      LinearLayout downgradeContainer, MaterialButton downgradeDowngradeAction,
      LinearLayout errorViewContainer, FrameLayout loadingViewContainer,
      CollectionView marketingScreenErrorCollectionView, MaterialButton marketingScreenErrorRetry) {
    this.rootView = rootView;
    this.downgradeCancelAction = downgradeCancelAction;
    this.downgradeCollectionView = downgradeCollectionView;
    this.downgradeContainer = downgradeContainer;
    this.downgradeDowngradeAction = downgradeDowngradeAction;
    this.errorViewContainer = errorViewContainer;
    this.loadingViewContainer = loadingViewContainer;
    this.marketingScreenErrorCollectionView = marketingScreenErrorCollectionView;
    this.marketingScreenErrorRetry = marketingScreenErrorRetry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent-derived layout params and is left unattached.
   */
  public static FragmentSubscribeDowngradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubscribeDowngradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubscribeDowngradeBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips every remaining lookup, and id then holds the ID that came
    // back null.
    missingId: {
      id = R.id.downgradeCancelAction;
      MaterialButton downgradeCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (downgradeCancelAction == null) {
        break missingId;
      }

      id = R.id.downgradeCollectionView;
      CollectionView downgradeCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (downgradeCollectionView == null) {
        break missingId;
      }

      id = R.id.downgradeContainer;
      LinearLayout downgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (downgradeContainer == null) {
        break missingId;
      }

      id = R.id.downgradeDowngradeAction;
      MaterialButton downgradeDowngradeAction = ViewBindings.findChildViewById(rootView, id);
      if (downgradeDowngradeAction == null) {
        break missingId;
      }

      // For example, if only error_view_container were absent, the first four checks pass and this
      // fifth one breaks, so the message names error_view_container.
      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.loading_view_container;
      FrameLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.marketingScreenErrorCollectionView;
      CollectionView marketingScreenErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (marketingScreenErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.marketingScreenErrorRetry;
      MaterialButton marketingScreenErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (marketingScreenErrorRetry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups, and a different
      // root type throws ClassCastException.
      return new FragmentSubscribeDowngradeBinding((ConstraintLayout) rootView,
          downgradeCancelAction, downgradeCollectionView, downgradeContainer,
          downgradeDowngradeAction, errorViewContainer, loadingViewContainer,
          marketingScreenErrorCollectionView, marketingScreenErrorRetry);
    }
    // Resolves the failing int ID to its resource name, so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
