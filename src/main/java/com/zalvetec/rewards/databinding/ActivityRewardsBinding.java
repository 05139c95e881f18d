/*
 * Wraps the activity_rewards layout, whose root FrameLayout is also exposed as container. inflate
 * builds the tree and calls bind, which needs no ID lookups because the only exposed view is the
 * root.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.rewards.R;

@SuppressWarnings("all")
public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // With no lookups, this check is what rejects a null root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so binding.container and getRoot() return the same
    // FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityRewardsBinding((FrameLayout) rootView, container);
  }
}
