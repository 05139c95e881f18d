/*
 * Holds direct references to the views of the fragment_pending_reward layout, so callers reach
 * them without repeated lookups. The inflate overloads inflate the layout and pass the resulting
 * root to bind. bind can also be used alone on a view inflated elsewhere. It resolves each
 * required child by id and builds the instance through the private constructor. The first absent
 * child stops construction with a NullPointerException naming its id, so every public field of a
 * built instance is non-null.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.text.Callout;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPendingRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as layoutCoordinator, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final ScrollView errorContainer;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final MaterialTextView pendingRewardsCaption;

  @NonNull
  public final Callout pendingRewardsErrorTitle;

  @NonNull
  public final RecyclerView pendingRewardsRecyclerView;

  @NonNull
  public final Callout pendingRewardsTitle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null
   * here.
   */
  private FragmentPendingRewardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack buttonStack, @NonNull CollectionView errorCollectionView,
      @NonNull ScrollView errorContainer, @NonNull MaterialButton errorRetryButton,
      @NonNull Toolbar idToolbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull MaterialTextView pendingRewardsCaption, @NonNull Callout pendingRewardsErrorTitle,
      @NonNull RecyclerView pendingRewardsRecyclerView, @NonNull Callout pendingRewardsTitle,
      @NonNull FrameLayout progressBar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonStack = buttonStack;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.idToolbar = idToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.pendingRewardsCaption = pendingRewardsCaption;
    this.pendingRewardsErrorTitle = pendingRewardsErrorTitle;
    this.pendingRewardsRecyclerView = pendingRewardsRecyclerView;
    this.pendingRewardsTitle = pendingRewardsTitle;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params against until it is added somewhere.
   */
  @NonNull
  public static FragmentPendingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params fit that container.
   * Attachment is always done by the explicit addView, after which bind runs. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentPendingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingRewardBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the labeled block is left by break it still holds the
    // id of the first child not found. Example: with buttonStack and errorCollectionView present
    // but errorContainer absent, id ends as R.id.errorContainer and the error names that view.
    int id;
    missingId: {
      id = R.id.buttonStack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.idToolbar;
      Toolbar idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      // The root itself is the layoutCoordinator. findChildViewById searches only below the root,
      // so the root is taken by casting. A root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.pendingRewardsCaption;
      MaterialTextView pendingRewardsCaption = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsCaption == null) {
        break missingId;
      }

      id = R.id.pendingRewardsErrorTitle;
      Callout pendingRewardsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsErrorTitle == null) {
        break missingId;
      }

      id = R.id.pendingRewardsRecyclerView;
      RecyclerView pendingRewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pendingRewardsTitle;
      Callout pendingRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null.
      return new FragmentPendingRewardBinding((CoordinatorLayout) rootView, buttonStack,
          errorCollectionView, errorContainer, errorRetryButton, idToolbar, layoutCoordinator,
          pendingRewardsCaption, pendingRewardsErrorTitle, pendingRewardsRecyclerView,
          pendingRewardsTitle, progressBar, scrollView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full package:id/name
    // form for the message. The local shares its name with the label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
