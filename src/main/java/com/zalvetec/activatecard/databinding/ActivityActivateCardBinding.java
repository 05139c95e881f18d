/*
 * Binds the activate card activity layout, whose root FrameLayout is itself the container view, so
 * no child lookup ever happens and bind cannot fail on a missing id.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.activatecard.R;

public final class ActivityActivateCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; both fields hold the root.
   */
  @NonNull
  public final FrameLayout activateCardContainer;

  private ActivityActivateCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activateCardContainer) {
    this.rootView = rootView;
    this.activateCardContainer = activateCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateCardBinding bind(@NonNull View rootView) {
    // Besides the cast, this is the only failure path: a null root throws a NullPointerException
    // with the message rootView, and no resource name is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout activateCardContainer = (FrameLayout) rootView;

    return new ActivityActivateCardBinding((FrameLayout) rootView, activateCardContainer);
  }
}
