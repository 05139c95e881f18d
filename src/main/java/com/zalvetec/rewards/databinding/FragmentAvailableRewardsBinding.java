/*
 * Wraps the available-rewards layout: a ConstraintLayout root with an error collection view, its
 * container and retry button, a loading frame and a list. inflate creates the view tree from the
 * layout resource and passes its root to bind, which finds the five child views by id in a fixed
 * order. The object is created only when all five are found, so callers can use every field
 * without null checks; otherwise bind throws, naming the first missing id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAvailableRewardsBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView availableRewardsErrorCollectionView;

  @NonNull
  public final LinearLayoutCompat availableRewardsErrorContainer;

  @NonNull
  public final MaterialButton availableRewardsErrorRetryButton;

  @NonNull
  public final FrameLayout availableRewardsProgressBar;

  @NonNull
  public final RecyclerView availableRewardsRecyclerView;

  /**
   * Called only from bind once all five lookups have returned views.
   */
  private FragmentAvailableRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView availableRewardsErrorCollectionView,
      @NonNull LinearLayoutCompat availableRewardsErrorContainer,
      @NonNull MaterialButton availableRewardsErrorRetryButton,
      @NonNull FrameLayout availableRewardsProgressBar,
      @NonNull RecyclerView availableRewardsRecyclerView) {
    this.rootView = rootView;
    this.availableRewardsErrorCollectionView = availableRewardsErrorCollectionView;
    this.availableRewardsErrorContainer = availableRewardsErrorContainer;
    this.availableRewardsErrorRetryButton = availableRewardsErrorRetryButton;
    this.availableRewardsProgressBar = availableRewardsProgressBar;
    this.availableRewardsRecyclerView = availableRewardsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root parent-based layout params while keeping the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_available_rewards, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableRewardsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report it after a break.
    int id;
    // The first null lookup breaks out here and skips the return; e.g. if the progress bar is
    // missing, id remains R.id.availableRewardsProgressBar and the list is never searched.
    missingId: {
      id = R.id.availableRewardsErrorCollectionView;
      // Returns null when no view below the root has this id; a view of a different type throws
      // ClassCastException on the cast.
      CollectionView availableRewardsErrorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.availableRewardsErrorContainer;
      LinearLayoutCompat availableRewardsErrorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsErrorContainer == null) {
        break missingId;
      }

      id = R.id.availableRewardsErrorRetryButton;
      MaterialButton availableRewardsErrorRetryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.availableRewardsProgressBar;
      FrameLayout availableRewardsProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsProgressBar == null) {
        break missingId;
      }

      id = R.id.availableRewardsRecyclerView;
      RecyclerView availableRewardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new FragmentAvailableRewardsBinding((ConstraintLayout) rootView,
          availableRewardsErrorCollectionView, availableRewardsErrorContainer,
          availableRewardsErrorRetryButton, availableRewardsProgressBar,
          availableRewardsRecyclerView);
    }
    // Only reachable by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
