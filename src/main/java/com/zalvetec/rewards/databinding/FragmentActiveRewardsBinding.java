/*
 * Holds typed references to the views of the active-rewards layout: a NestedScrollView root, an
 * error block (collection view, container, retry button), a panel with a toggle and its spinner, a
 * loading frame and a list. Either inflate builds the tree and hands it to bind, or bind wraps a
 * tree inflated elsewhere. bind looks up all eight child views by id and builds the object only
 * when every lookup succeeds, so every public field is non-null for the life of the binding.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActiveRewardsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CollectionView activeRewardsErrorCollectionView;

  @NonNull
  public final LinearLayout activeRewardsErrorContainer;

  @NonNull
  public final MaterialButton activeRewardsErrorRetryButton;

  @NonNull
  public final Panel activeRewardsItem;

  @NonNull
  public final ListItemToggle activeRewardsItemToggle;

  @NonNull
  public final CircularProgressIndicator activeRewardsItemToggleLoader;

  @NonNull
  public final FrameLayout activeRewardsProgressBar;

  @NonNull
  public final RecyclerView activeRewardsRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here is
   * null.
   */
  private FragmentActiveRewardsBinding(@NonNull NestedScrollView rootView,
      @NonNull CollectionView activeRewardsErrorCollectionView,
      @NonNull LinearLayout activeRewardsErrorContainer,
      @NonNull MaterialButton activeRewardsErrorRetryButton, @NonNull Panel activeRewardsItem,
      @NonNull ListItemToggle activeRewardsItemToggle,
      @NonNull CircularProgressIndicator activeRewardsItemToggleLoader,
      @NonNull FrameLayout activeRewardsProgressBar, @NonNull RecyclerView activeRewardsRecyclerView) {
    this.rootView = rootView;
    this.activeRewardsErrorCollectionView = activeRewardsErrorCollectionView;
    this.activeRewardsErrorContainer = activeRewardsErrorContainer;
    this.activeRewardsErrorRetryButton = activeRewardsErrorRetryButton;
    this.activeRewardsItem = activeRewardsItem;
    this.activeRewardsItemToggle = activeRewardsItemToggle;
    this.activeRewardsItemToggleLoader = activeRewardsItemToggleLoader;
    this.activeRewardsProgressBar = activeRewardsProgressBar;
    this.activeRewardsRecyclerView = activeRewardsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent but still return the layout's own root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_active_rewards, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveRewardsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in field order and the first null breaks out of this block, skipping the return;
    // e.g. if activeRewardsItem is absent, the three lookups before it succeed, id is left at
    // R.id.activeRewardsItem, and the later views are never searched.
    missingId: {
      id = R.id.activeRewardsErrorCollectionView;
      // findChildViewById searches below rootView and returns null when no view carries the id; a
      // view with the id but another type fails the cast with ClassCastException instead of
      // reaching the missing-id path.
      CollectionView activeRewardsErrorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.activeRewardsErrorContainer;
      LinearLayout activeRewardsErrorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsErrorContainer == null) {
        break missingId;
      }

      id = R.id.activeRewardsErrorRetryButton;
      MaterialButton activeRewardsErrorRetryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.activeRewardsItem;
      Panel activeRewardsItem = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsItem == null) {
        break missingId;
      }

      id = R.id.activeRewardsItemToggle;
      ListItemToggle activeRewardsItemToggle = (ListItemToggle) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsItemToggle == null) {
        break missingId;
      }

      id = R.id.activeRewardsItemToggleLoader;
      CircularProgressIndicator activeRewardsItemToggleLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsItemToggleLoader == null) {
        break missingId;
      }

      id = R.id.activeRewardsProgressBar;
      FrameLayout activeRewardsProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsProgressBar == null) {
        break missingId;
      }

      id = R.id.activeRewardsRecyclerView;
      RecyclerView activeRewardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activeRewardsRecyclerView == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentActiveRewardsBinding((NestedScrollView) rootView,
          activeRewardsErrorCollectionView, activeRewardsErrorContainer,
          activeRewardsErrorRetryButton, activeRewardsItem, activeRewardsItemToggle,
          activeRewardsItemToggleLoader, activeRewardsProgressBar, activeRewardsRecyclerView);
    }
    // Reached only through a break; the resource name of the failed id makes the message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
