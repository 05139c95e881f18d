/*
 * Wraps the list_item_check layout, whose only view is its MaterialCheckBox root, exposed both
 * through getRoot and as swiCheck. The inflate overloads inflate unattached, add the root to a
 * parent only on request, and pass it to bind.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ListItemCheckBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox swiCheck;

  private ListItemCheckBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox swiCheck) {
    this.rootView = rootView;
    this.swiCheck = swiCheck;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast; a non-null root of another type throws
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // swiCheck is the root itself, not a child view.
    MaterialCheckBox swiCheck = (MaterialCheckBox) rootView;

    return new ListItemCheckBinding((MaterialCheckBox) rootView, swiCheck);
  }
}
