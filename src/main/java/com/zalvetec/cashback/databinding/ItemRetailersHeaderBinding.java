/*
 * Wraps the item_retailers_header layout, which consists of a single TextView, so the binding
 * holds only that root and declares no child fields. bind skips id lookups: it throws a
 * NullPointerException for a null root and casts anything else to TextView.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRetailersHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRetailersHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the TextView itself and not the
    // parent group.
    View root = inflater.inflate(R.layout.item_retailers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailersHeaderBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because @NonNull is not enforced at runtime; without it,
    // casting null would succeed and leave the root field null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ItemRetailersHeaderBinding((TextView) rootView);
  }
}
