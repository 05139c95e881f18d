/*
 * Wraps the item_retailers_category layout, whose whole content is a single Chip, so the binding
 * holds only its root and has no child fields. bind makes no id lookups: it rejects a null root
 * with a NullPointerException and casts any other root to Chip.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ItemRetailersCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemRetailersCategoryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the Chip itself is returned to bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_retailers_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailersCategoryBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull, because the annotation is not
    // enforced at runtime; without it a null would pass through the cast and be stored as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip throws ClassCastException here.
    return new ItemRetailersCategoryBinding((Chip) rootView);
  }
}
