/*
 * Holds typed references to the card_button layout's root ConstraintLayout and to its button,
 * secondary button, barrier and text view. Both inflate overloads create the layout and hand its
 * root to bind. bind finds each child by id and throws if one is absent, so every field of a built
 * instance is non-null.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.common.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; the parent
    // only supplies layout params.
    @NonNull View root = inflater.inflate(R.layout.card_button, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CardButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton buttonSecondary, @NonNull Barrier buttonsBarrier,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSecondary = buttonSecondary;
    this.buttonsBarrier = buttonsBarrier;
    this.text = text;
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the first missing view's id; if
    // buttonSecondary is absent, the message names it even when later views are missing too.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only once all children exist; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CardButtonBinding((ConstraintLayout) rootView, button, buttonSecondary,
          buttonsBarrier, text);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
