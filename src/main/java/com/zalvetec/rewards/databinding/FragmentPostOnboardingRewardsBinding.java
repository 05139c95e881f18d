/*
 * Holds references to the two required views of the fragment_post_onboarding_rewards layout, whose
 * root is a ConstraintLayout. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up btnNext and then postOnboardingButtonStack, and throws a
 * NullPointerException naming the first id not found.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPostOnboardingRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ButtonStack postOnboardingButtonStack;

  private FragmentPostOnboardingRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ButtonStack postOnboardingButtonStack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.postOnboardingButtonStack = postOnboardingButtonStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOnboardingRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that container, but
   * attachment happens only through addView. So a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentPostOnboardingRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_onboarding_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOnboardingRewardsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. If btnNext is
    // absent, the lookup for postOnboardingButtonStack never runs.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.postOnboardingButtonStack;
      ButtonStack postOnboardingButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (postOnboardingButtonStack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPostOnboardingRewardsBinding((ConstraintLayout) rootView, btnNext,
          postOnboardingButtonStack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
