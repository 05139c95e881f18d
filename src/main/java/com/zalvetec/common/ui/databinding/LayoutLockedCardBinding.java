/*
 * Holds typed references to the layout_locked_card layout: a ConstraintLayout root, a lock icon
 * and a lock text. inflate creates and binds the layout on its own, while
 * LayoutCardSideFrontBinding binds it as an include found by the locked_card_container id.
 * rootView and lockContainer always refer to the same object.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.common.ui.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLockedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes to one show through the other.
   */
  @NonNull
  public final ConstraintLayout lockContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final MaterialTextView lockText;

  @NonNull
  public static LayoutLockedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root that bind expects; attaching with a
    // null parent fails on addView.
    @NonNull View root = inflater.inflate(R.layout.layout_locked_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutLockedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockContainer, @NonNull ImageView lockIcon,
      @NonNull MaterialTextView lockText) {
    this.rootView = rootView;
    this.lockContainer = lockContainer;
    this.lockIcon = lockIcon;
    this.lockText = lockText;
  }

  @NonNull
  public static LayoutLockedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the lock container.
      ConstraintLayout lockContainer = (ConstraintLayout) rootView;

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_text;
      MaterialTextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      // The exception path can only name lock_icon or lock_text, since the container needs no
      // lookup.
      return new LayoutLockedCardBinding((ConstraintLayout) rootView, lockContainer, lockIcon,
          lockText);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
