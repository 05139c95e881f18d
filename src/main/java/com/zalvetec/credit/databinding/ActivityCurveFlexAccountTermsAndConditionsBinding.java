/*
 * Wraps the activity_curve_flex_account_terms_and_conditions layout, whose FrameLayout root is
 * also the container field. bind therefore needs no ID lookups and only checks for null and casts.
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

public final class ActivityCurveFlexAccountTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout curveFlexAccountTermsAndConditionsContainer;

  private ActivityCurveFlexAccountTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout curveFlexAccountTermsAndConditionsContainer) {
    this.rootView = rootView;
    this.curveFlexAccountTermsAndConditionsContainer = curveFlexAccountTermsAndConditionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurveFlexAccountTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurveFlexAccountTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; a true attachToParent then adds it with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_curve_flex_account_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurveFlexAccountTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Fails early on null; casting null would otherwise pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout view = (FrameLayout) rootView;

    return new ActivityCurveFlexAccountTermsAndConditionsBinding(view, view);
  }
}
