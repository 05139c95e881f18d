/*
 * Binds the views of the all-rewards layout to typed fields: a ConstraintLayout root holding an
 * error block, a chip group with its horizontal scroll view, a loading frame, a list and a retry
 * button. inflate builds the tree and passes it to bind; bind can also wrap a tree inflated
 * elsewhere. Seven child lookups run in a fixed order, and the binding is created only when all
 * seven succeed, so no field is ever null. The retry button is looked up under
 * R.id.availableRewardsErrorRetryButton, so that exact id has to be present in this layout.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllRewardsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView allRewardsErrorCollectionView;

  @NonNull
  public final LinearLayoutCompat allRewardsErrorContainer;

  @NonNull
  public final ChipGroup allRewardsFilter;

  @NonNull
  public final HorizontalScrollView allRewardsFilterScrollView;

  @NonNull
  public final FrameLayout allRewardsProgressBar;

  @NonNull
  public final RecyclerView allRewardsRecyclerView;

  @NonNull
  public final MaterialButton availableRewardsErrorRetryButton;

  /**
   * Private; bind is the only route in, and it passes views it has already checked for null.
   */
  private FragmentAllRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView allRewardsErrorCollectionView,
      @NonNull LinearLayoutCompat allRewardsErrorContainer,
      @NonNull ChipGroup allRewardsFilter,
      @NonNull HorizontalScrollView allRewardsFilterScrollView,
      @NonNull FrameLayout allRewardsProgressBar, @NonNull RecyclerView allRewardsRecyclerView,
      @NonNull MaterialButton availableRewardsErrorRetryButton) {
    this.rootView = rootView;
    this.allRewardsErrorCollectionView = allRewardsErrorCollectionView;
    this.allRewardsErrorContainer = allRewardsErrorContainer;
    this.allRewardsFilter = allRewardsFilter;
    this.allRewardsFilterScrollView = allRewardsFilterScrollView;
    this.allRewardsProgressBar = allRewardsProgressBar;
    this.allRewardsRecyclerView = allRewardsRecyclerView;
    this.availableRewardsErrorRetryButton = availableRewardsErrorRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root and not parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_all_rewards, parent, false);
    // Needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRewardsBinding bind(@NonNull View rootView) {
    // Must outlive the labeled block because the error path after it reads the id of the failed
    // lookup.
    int id;
    // Any null lookup breaks straight to the error path below; e.g. a missing allRewardsFilter
    // stops at the third lookup, with id left at R.id.allRewardsFilter.
    missingId: {
      id = R.id.allRewardsErrorCollectionView;
      CollectionView allRewardsErrorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.allRewardsErrorContainer;
      LinearLayoutCompat allRewardsErrorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsErrorContainer == null) {
        break missingId;
      }

      id = R.id.allRewardsFilter;
      ChipGroup allRewardsFilter = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsFilter == null) {
        break missingId;
      }

      id = R.id.allRewardsFilterScrollView;
      HorizontalScrollView allRewardsFilterScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsFilterScrollView == null) {
        break missingId;
      }

      id = R.id.allRewardsProgressBar;
      FrameLayout allRewardsProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsProgressBar == null) {
        break missingId;
      }

      id = R.id.allRewardsRecyclerView;
      RecyclerView allRewardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allRewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.availableRewardsErrorRetryButton;
      // This id carries the availableRewards prefix, unlike the other lookups in this method, and
      // is matched exactly as written.
      MaterialButton availableRewardsErrorRetryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsErrorRetryButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new FragmentAllRewardsBinding((ConstraintLayout) rootView,
          allRewardsErrorCollectionView, allRewardsErrorContainer, allRewardsFilter,
          allRewardsFilterScrollView, allRewardsProgressBar, allRewardsRecyclerView,
          availableRewardsErrorRetryButton);
    }
    // Turns the numeric id into its resource name so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
