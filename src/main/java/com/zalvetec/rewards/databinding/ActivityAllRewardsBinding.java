/*
 * Gives typed access to the views of the activity_all_rewards layout: a toolbar and a
 * FragmentContainerView under a CoordinatorLayout root. inflate builds the tree, optionally
 * attaches it, and hands the root to bind. bind resolves both children by ID, or throws naming the
 * first one it cannot find.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.rewards.R;

@SuppressWarnings("all")
public final class ActivityAllRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar allRewardsToolbar;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens next via addView, so parent
    // cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityAllRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar allRewardsToolbar, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.allRewardsToolbar = allRewardsToolbar;
    this.container = container;
  }

  @NonNull
  public static ActivityAllRewardsBinding bind(@NonNull View rootView) {
    int id;
    // allRewardsToolbar is checked before container, so if both are absent the error names
    // allRewardsToolbar.
    missingId: {
      id = R.id.allRewardsToolbar;
      Toolbar allRewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allRewardsToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout unchecked; a different root type throws
      // ClassCastException here.
      return new ActivityAllRewardsBinding((CoordinatorLayout) rootView, allRewardsToolbar, container);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
