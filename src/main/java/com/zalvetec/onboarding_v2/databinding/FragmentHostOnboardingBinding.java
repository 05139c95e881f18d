/*
 * Binds the onboarding host layout: a FrameLayout root holding a FragmentContainerView and a
 * ProgressBar. inflate passes the tree to bind, which finds the container first and then the
 * progress bar. It returns a binding only when both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the container view found under onboarding_host_container. It is non-null in any
   * instance, because bind refuses to construct without it.
   */
  @NonNull
  public final FragmentContainerView onboardingHostContainer;

  @NonNull
  public final ProgressBar onboardingHostLoading;

  private FragmentHostOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView onboardingHostContainer,
      @NonNull ProgressBar onboardingHostLoading) {
    this.rootView = rootView;
    this.onboardingHostContainer = onboardingHostContainer;
    this.onboardingHostLoading = onboardingHostLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, so bind can
    // cast it to FrameLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_host_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is checked first. If both views are missing, only onboarding_host_container
      // is reported.
      id = R.id.onboarding_host_container;
      FragmentContainerView onboardingHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingHostContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_host_loading;
      ProgressBar onboardingHostLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (onboardingHostLoading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a FrameLayout or the cast
      // throws.
      return new FragmentHostOnboardingBinding((FrameLayout) rootView, onboardingHostContainer,
          onboardingHostLoading);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
