/*
 * Wraps the list_item_progress layout, a single ProgressBar with no child references, so getRoot
 * is the binding's only view accessor. inflate creates it detached, adds it to parent on request,
 * and bind checks for null and casts.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.subscribe.R;

public final class ListItemProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ListItemProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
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
    // attachToRoot false keeps the ProgressBar as the returned view, so the cast in bind applies
    // to it and not to parent.
    View root = inflater.inflate(R.layout.list_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ProgressBar.
    return new ListItemProgressBinding((ProgressBar) rootView);
  }
}
