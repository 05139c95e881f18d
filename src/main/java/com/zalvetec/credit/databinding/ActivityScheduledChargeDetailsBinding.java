/*
 * Binds the scheduled-charge-details layout, whose FrameLayout root is also its fragment
 * container. inflate hands the root to bind, which rejects null, casts the root and stores it in
 * both fields without any child lookup.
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

public final class ActivityScheduledChargeDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a child found by id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityScheduledChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind. Adding it to the parent
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scheduled_charge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledChargeDetailsBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityScheduledChargeDetailsBinding((FrameLayout) rootView, fragmentContainer);
  }

  private ActivityScheduledChargeDetailsBinding(@NonNull FrameLayout rootView,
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
