/*
 * Binds a small layout that holds only an animation view and a progress bar under a
 * ConstraintLayout root. Inflation passes the root to bind, which requires both children and
 * otherwise throws with the name of the first one absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingForceFundingCardMicrochargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOnboardingForceFundingCardMicrochargeBinding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingForceFundingCardMicrochargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingForceFundingCardMicrochargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; attaching to parent
    // follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_force_funding_card_microcharge,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingForceFundingCardMicrochargeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // animation_view is checked first, so when both views are absent the error names
    // animation_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // root of the wrong type could throw ClassCastException.
      return new FragmentOnboardingForceFundingCardMicrochargeBinding((ConstraintLayout) rootView,
          animationView, progressBar);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
