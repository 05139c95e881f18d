/*
 * Wraps the list_item_toggle layout, whose SwitchMaterial root is exposed both through getRoot and
 * as swiToggle. Inflation is unattached, and the root goes into parent only on request. bind then
 * checks for null and casts, without searching for any children.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemToggleBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial swiToggle;

  private ListItemToggleBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial swiToggle) {
    this.rootView = rootView;
    this.swiToggle = swiToggle;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToggleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, so this bind cannot report a missing view; a root that is not a
    // SwitchMaterial throws ClassCastException.
    SwitchMaterial swiToggle = (SwitchMaterial) rootView;

    return new ListItemToggleBinding((SwitchMaterial) rootView, swiToggle);
  }
}
