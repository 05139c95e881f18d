/*
 * Binds the fragment_onboarding_eligibilty_check layout: a ConstraintLayout root holding one
 * ProgressBar found by the loading_view id. If that view is absent, bind throws a
 * NullPointerException naming the loading_view resource.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingEligibiltyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar here, so a loading_view that is a FrameLayout in this layout would fail
   * the cast in bind.
   */
  @NonNull
  public final ProgressBar loadingView;

  private FragmentOnboardingEligibiltyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEligibiltyCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEligibiltyCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the root itself is bound; attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_eligibilty_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEligibiltyCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_view is the only lookup, so the error after this block can name only this id.
      id = R.ViewId.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type gives ClassCastException only when
      // loading_view exists.
      return new FragmentOnboardingEligibiltyCheckBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
