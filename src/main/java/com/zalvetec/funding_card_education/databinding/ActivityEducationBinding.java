/*
 * Wraps the activity_education layout, a bare FrameLayout root, in a binding with no child
 * lookups: bind only checks for null and exposes the root both as rootView and as educationRoot.
 */
package com.zalvetec.funding_card_education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.funding_card_education.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout educationRoot;

  private ActivityEducationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout educationRoot) {
    this.rootView = rootView;
    this.educationRoot = educationRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. The message names the
    // parameter rather than a resource id, since no id is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout educationRoot = (FrameLayout) rootView;

    return new ActivityEducationBinding((FrameLayout) rootView, educationRoot);
  }
}
