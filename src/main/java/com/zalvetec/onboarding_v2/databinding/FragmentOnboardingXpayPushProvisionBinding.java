/*
 * Binds the fragment_onboarding_xpay_push_provision layout, a FrameLayout root holding a single
 * ProgressBar, and gives callers typed access to both. With only one required child, bind checks
 * it directly instead of using a labeled block. It keeps the same contract: a missing loadingView
 * throws a NullPointerException naming its ID.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingXpayPushProvisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentOnboardingXpayPushProvisionBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingXpayPushProvisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingXpayPushProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root rather than parent is returned; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_xpay_push_provision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingXpayPushProvisionBinding bind(@NonNull View rootView) {
    int id = R.id.loadingView;
    ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
    // A missing ID fails immediately here instead of producing a binding with a null field.
    if (loadingView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentOnboardingXpayPushProvisionBinding((FrameLayout) rootView, loadingView);
  }
}
