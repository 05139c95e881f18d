/*
 * Wraps a layout whose root is itself a Compose host view, so bind needs no child lookups and
 * simply casts the given root. The inflate overloads inflate the layout resource, optionally add
 * it to parent, and pass the root to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFlexHomeInactiveRejectedBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView flexHomeInactiveRejectedContainer;

  private FragmentFlexHomeInactiveRejectedBinding(ComposeView rootView,
      ComposeView flexHomeInactiveRejectedContainer) {
    this.rootView = rootView;
    this.flexHomeInactiveRejectedContainer = flexHomeInactiveRejectedContainer;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentFlexHomeInactiveRejectedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFlexHomeInactiveRejectedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flex_home_inactive_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlexHomeInactiveRejectedBinding bind(View rootView) {
    // Null is rejected here with a named NullPointerException; a non-null root that is not a
    // ComposeView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView flexHomeInactiveRejectedContainer = (ComposeView) rootView;

    // Both fields refer to the same view object, the root acting as the container.
    return new FragmentFlexHomeInactiveRejectedBinding((ComposeView) rootView,
        flexHomeInactiveRejectedContainer);
  }
}
