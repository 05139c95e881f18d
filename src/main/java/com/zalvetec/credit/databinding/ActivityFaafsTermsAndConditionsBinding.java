/*
 * Wraps the terms-and-conditions layout, whose root FrameLayout is itself the container, so bind
 * searches for no child. inflate hands the root to bind, which checks it for null and casts it
 * twice. The root field and the container field therefore hold the same object.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFaafsTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout faafsTermsAndConditionsContainer;

  @NonNull
  public static ActivityFaafsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and the root is added to the parent only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_faafs_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsTermsAndConditionsBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException with the message "rootView" before any cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    FrameLayout faafsTermsAndConditionsContainer = (FrameLayout) rootView;

    return new ActivityFaafsTermsAndConditionsBinding((FrameLayout) rootView,
        faafsTermsAndConditionsContainer);
  }

  private ActivityFaafsTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout faafsTermsAndConditionsContainer) {
    this.rootView = rootView;
    this.faafsTermsAndConditionsContainer = faafsTermsAndConditionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
