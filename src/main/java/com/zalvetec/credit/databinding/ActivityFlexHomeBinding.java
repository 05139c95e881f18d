/*
 * Binds the flex-home layout, whose single FragmentContainerView root also acts as the container.
 * inflate passes the root to bind, which checks it for null, casts it and stores it in both
 * fields.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFlexHomeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final FragmentContainerView flexHomeContainer;

  @NonNull
  public static ActivityFlexHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flex_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is of another type.
    FragmentContainerView flexHomeContainer = (FragmentContainerView) rootView;

    return new ActivityFlexHomeBinding((FragmentContainerView) rootView, flexHomeContainer);
  }

  private ActivityFlexHomeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flexHomeContainer) {
    this.rootView = rootView;
    this.flexHomeContainer = flexHomeContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
