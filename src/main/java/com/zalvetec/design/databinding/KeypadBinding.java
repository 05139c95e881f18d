/*
 * Wraps the keypad layout, whose root must be a GridLayout, and exposes its two image views
 * imgAction and imgBack. Both inflate overloads inflate without attaching, add the root to a
 * parent only when asked, and pass that root to bind. bind finds both images by id and then casts
 * the root.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.R;

public final class KeypadBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatImageView imgBack;

  private KeypadBinding(@NonNull GridLayout rootView, @NonNull AppCompatImageView imgAction,
      @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters, and addView
    // below does any attaching. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgAction;
      AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and throws ClassCastException if the
      // root is not a GridLayout.
      return new KeypadBinding((GridLayout) rootView, imgAction, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
