/*
 * Binds a layout whose only view is a ProgressBar root. It exposes that view both through
 * getRoot() and as curveFrontedToggleLoading. No child lookups are made, so bind cannot fail on a
 * missing id.
 */
package com.zalvetec.curveFronted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.curveFronted.R;

public final class ListItemProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar curveFrontedToggleLoading;

  private ListItemProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar curveFrontedToggleLoading) {
    this.rootView = rootView;
    this.curveFrontedToggleLoading = curveFrontedToggleLoading;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProgressBinding bind(@NonNull View rootView) {
    // A null root is rejected here. The cast below would otherwise pass null through into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ProgressBar. The same object
    // then fills both constructor arguments.
    ProgressBar progressBar = (ProgressBar) rootView;
    return new ListItemProgressBinding(progressBar, progressBar);
  }
}
