/*
 * Wraps the compose-host onboarding layout, whose root is itself a ComposeView and has no child
 * views to look up. Both inflate overloads end in bind, which only checks that the root is
 * non-null and casts it, so there is no missing-id path here.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentComposeHostOnboardingBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentComposeHostOnboardingBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeHostOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeHostOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compose_host_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeHostOnboardingBinding bind(@NonNull View rootView) {
    // This fails fast with the message "rootView" even though the parameter is marked non-null,
    // because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentComposeHostOnboardingBinding((ComposeView) rootView);
  }
}
