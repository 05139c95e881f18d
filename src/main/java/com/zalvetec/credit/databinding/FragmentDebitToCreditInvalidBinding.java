/*
 * Binds the five child views of the fragment_debit_to_credit_invalid layout to typed public fields
 * behind a ConstraintLayout root. Both inflate overloads end in bind, which resolves every child
 * before the private constructor runs, so a returned instance never holds a null view and the
 * first absent ID raises a NullPointerException instead.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rejectedButton;

  @NonNull
  public final ButtonStack rejectedButtonStack;

  @NonNull
  public final Callout rejectedCallout;

  @NonNull
  public final ImageView rejectedIcon;

  /**
   * The ID name toolbar also appears in the intro binding; each bind searches only under its own
   * root, so the two do not clash.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentDebitToCreditInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rejectedButton, @NonNull ButtonStack rejectedButtonStack,
      @NonNull Callout rejectedCallout, @NonNull ImageView rejectedIcon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rejectedButton = rejectedButton;
    this.rejectedButtonStack = rejectedButtonStack;
    this.rejectedCallout = rejectedCallout;
    this.rejectedIcon = rejectedIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's root as the result; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditInvalidBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Example: with rejected_callout absent, the first two lookups pass, id becomes
    // R.id.rejected_callout, the break skips the constructor and that ID is reported; the last two
    // lookups never run.
    missingId: {
      id = R.id.rejected_button;
      MaterialButton rejectedButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectedButton == null) {
        break missingId;
      }

      id = R.id.rejected_button_stack;
      ButtonStack rejectedButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (rejectedButtonStack == null) {
        break missingId;
      }

      id = R.id.rejected_callout;
      Callout rejectedCallout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedCallout == null) {
        break missingId;
      }

      id = R.id.rejected_icon;
      ImageView rejectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectedIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five children were found by now; a root of any class other than ConstraintLayout would
      // still throw ClassCastException here.
      return new FragmentDebitToCreditInvalidBinding((ConstraintLayout) rootView, rejectedButton,
          rejectedButtonStack, rejectedCallout, rejectedIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a null return, so callers get no binding for an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
