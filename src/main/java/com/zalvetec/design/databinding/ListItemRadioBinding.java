/*
 * Wraps the list_item_radio layout, which consists of a MaterialRadioButton root that is also the
 * radio field. The inflate overloads inflate unattached, add the root to parent only when
 * attachToParent is true, and then call bind, which checks for null and casts.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ListItemRadioBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton radio;

  private ListItemRadioBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRadioBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radio and getRoot return the same button; a root of any other type throws
    // ClassCastException.
    MaterialRadioButton radio = (MaterialRadioButton) rootView;

    return new ListItemRadioBinding((MaterialRadioButton) rootView, radio);
  }
}
