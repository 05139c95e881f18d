/*
 * Turns the inflated activity_cashback layout into one object holding its root and six required
 * child views. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each child by id and either returns a binding with every field set or throws, so a caller never
 * gets a partly filled binding. All fields are final and set only in the private constructor, so
 * one binding always refers to one inflated tree.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.cashback.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCashbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CollectionView cashbackErrorCollectionView;

  public final MaterialButton cashbackErrorRetry;

  public final FragmentContainerView cashbackNavHost;

  public final LinearLayout error;

  public final ProgressBar loading;

  public final MaterialToolbar toolbar;

  private ActivityCashbackBinding(ConstraintLayout rootView,
      CollectionView cashbackErrorCollectionView,
      MaterialButton cashbackErrorRetry, FragmentContainerView cashbackNavHost,
      LinearLayout error, ProgressBar loading,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cashbackErrorCollectionView = cashbackErrorCollectionView;
    this.cashbackErrorRetry = cashbackErrorRetry;
    this.cashbackNavHost = cashbackNavHost;
    this.error = error;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCashbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCashbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is always refused here. If the inflater attached the root itself, it would return the parent
    // instead of the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_cashback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. The
      // one-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCashbackBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.Id.cashback_error_collection_view;
      CollectionView cashbackErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackErrorCollectionView == null) {
        break missingId;
      }

      id = R.Id.cashback_error_retry;
      MaterialButton cashbackErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (cashbackErrorRetry == null) {
        break missingId;
      }

      id = R.Id.cashback_nav_host;
      FragmentContainerView cashbackNavHost = ViewBindings.findChildViewById(rootView, id);
      if (cashbackNavHost == null) {
        break missingId;
      }

      id = R.Id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.Id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.Id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCashbackBinding((ConstraintLayout) rootView, cashbackErrorCollectionView,
          cashbackErrorRetry, cashbackNavHost, error, loading, toolbar);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
