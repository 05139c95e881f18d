/*
 * Binds a layout made of a single text view with no children, so the binding has no view fields
 * and getRoot is the only way to reach that text view.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.carddetails.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardDetailsMenuItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private CardDetailsMenuItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_details_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsMenuItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null always
    // succeeds, and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardDetailsMenuItemBinding((MaterialTextView) rootView);
  }
}
