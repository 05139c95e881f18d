/*
 * Binds the views of the limit-rewards layout, whose CoordinatorLayout root also serves as the
 * layoutCoordinator field, so two fields refer to the same object. The root holds two constraint
 * containers, a button stack and a call-to-action button, a loading frame, a title and subtitle
 * and three images. inflate creates the tree and hands its root to bind, which looks up the ten
 * children by id in order and builds the object only when all are found. Any missing child makes
 * bind throw, naming that id, so every field is non-null once a binding exists.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLimitRewardsBinding implements ViewBinding {
  /**
   * Same object as layoutCoordinator; bind passes the single root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id but taken from the root itself, so it can never be the cause of a missing-id
   * error.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final ConstraintLayout limitContainer;

  @NonNull
  public final ButtonStack limitRewardsButtonStack;

  @NonNull
  public final MaterialButton limitRewardsCTA;

  @NonNull
  public final ConstraintLayout limitRewardsContainer;

  @NonNull
  public final FrameLayout limitRewardsProgressBar;

  @NonNull
  public final MaterialTextView limitRewardsSubTitle;

  @NonNull
  public final MaterialTextView limitRewardsTitle;

  /**
   * One of three ImageView fields that bind fills from separate ids limitRewardsTx1 to
   * limitRewardsTx3, in that order.
   */
  @NonNull
  public final ImageView limitRewardsTx1;

  @NonNull
  public final ImageView limitRewardsTx2;

  @NonNull
  public final ImageView limitRewardsTx3;

  /**
   * Only bind calls this, passing rootView twice, once as the root and once as layoutCoordinator.
   */
  private FragmentLimitRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull ConstraintLayout limitContainer,
      @NonNull ButtonStack limitRewardsButtonStack, @NonNull MaterialButton limitRewardsCTA,
      @NonNull ConstraintLayout limitRewardsContainer,
      @NonNull FrameLayout limitRewardsProgressBar,
      @NonNull MaterialTextView limitRewardsSubTitle, @NonNull MaterialTextView limitRewardsTitle,
      @NonNull ImageView limitRewardsTx1, @NonNull ImageView limitRewardsTx2,
      @NonNull ImageView limitRewardsTx3) {
    this.rootView = rootView;
    this.layoutCoordinator = layoutCoordinator;
    this.limitContainer = limitContainer;
    this.limitRewardsButtonStack = limitRewardsButtonStack;
    this.limitRewardsCTA = limitRewardsCTA;
    this.limitRewardsContainer = limitRewardsContainer;
    this.limitRewardsProgressBar = limitRewardsProgressBar;
    this.limitRewardsSubTitle = limitRewardsSubTitle;
    this.limitRewardsTitle = limitRewardsTitle;
    this.limitRewardsTx1 = limitRewardsTx1;
    this.limitRewardsTx2 = limitRewardsTx2;
    this.limitRewardsTx3 = limitRewardsTx3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root; parent, when given, still
    // provides its layout params.
    View root = inflater.inflate(R.layout.fragment_limit_rewards, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitRewardsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the error path can still read it after a break.
    int id;
    // Each null lookup breaks out to the exception below and skips every later lookup; e.g. a
    // missing limitRewardsTitle leaves id at R.id.limitRewardsTitle while the three images are
    // never searched.
    missingId: {
      // The root view doubles as the layout coordinator.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.limitContainer;
      // Searches below rootView for the id and returns null when absent; a view of another type
      // fails the cast with ClassCastException.
      ConstraintLayout limitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.limitRewardsButtonStack;
      ButtonStack limitRewardsButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsButtonStack == null) {
        break missingId;
      }

      id = R.id.limitRewardsCTA;
      MaterialButton limitRewardsCTA = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsCTA == null) {
        break missingId;
      }

      id = R.id.limitRewardsContainer;
      ConstraintLayout limitRewardsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsContainer == null) {
        break missingId;
      }

      id = R.id.limitRewardsProgressBar;
      FrameLayout limitRewardsProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsProgressBar == null) {
        break missingId;
      }

      id = R.id.limitRewardsSubTitle;
      MaterialTextView limitRewardsSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsSubTitle == null) {
        break missingId;
      }

      id = R.id.limitRewardsTitle;
      MaterialTextView limitRewardsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsTitle == null) {
        break missingId;
      }

      id = R.id.limitRewardsTx1;
      ImageView limitRewardsTx1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsTx1 == null) {
        break missingId;
      }

      id = R.id.limitRewardsTx2;
      ImageView limitRewardsTx2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsTx2 == null) {
        break missingId;
      }

      id = R.id.limitRewardsTx3;
      ImageView limitRewardsTx3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (limitRewardsTx3 == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the earlier cast of the same view
      // to CoordinatorLayout already succeeded.
      return new FragmentLimitRewardsBinding((CoordinatorLayout) rootView, layoutCoordinator,
          limitContainer, limitRewardsButtonStack, limitRewardsCTA, limitRewardsContainer,
          limitRewardsProgressBar, limitRewardsSubTitle, limitRewardsTitle, limitRewardsTx1,
          limitRewardsTx2, limitRewardsTx3);
    }
    // Reached only by a break; the resource name tells which of the ten ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
