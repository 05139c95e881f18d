/*
 * Binds a one-view layout whose root is itself the text view: inflate builds
 * R.layout.popup_menu_item, and bind exposes that root both through getRoot and as textView.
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

public final class PopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final MaterialTextView textView;

  private PopupMenuItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so bind always receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root and ClassCastException if the root is not a
   * MaterialTextView; there are no child lookups, so no missing-ID case exists.
   */
  @NonNull
  public static PopupMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView textView = (MaterialTextView) rootView;

    return new PopupMenuItemBinding((MaterialTextView) rootView, textView);
  }
}
