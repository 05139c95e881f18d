/*
 * Binds the flex-settings layout, whose FrameLayout root is also its fragment container. inflate
 * passes the root to bind, which checks it for null, casts it and stores it in both fields.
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

public final class ActivityFlexSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the root itself; it is not a child looked up by id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityFlexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_flex_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityFlexSettingsBinding((FrameLayout) rootView, fragmentContainer);
  }

  private ActivityFlexSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
