/*
 * Binds the success layout, a ConstraintLayout root holding a continue button and a ButtonStack,
 * to typed fields. bind finds both by id, in that order, and either builds the binding or throws a
 * NullPointerException naming the first one missing. Both inflate overloads end in bind.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.button.MaterialButton;

public final class ActivateCurveSuccessFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * throws a ClassCastException, but only after both lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ButtonStack continueButtonStack;

  private ActivateCurveSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ButtonStack continueButtonStack) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonStack = continueButtonStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCurveSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCurveSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; when attachToParent is true the root is
    // added to the parent, which then must not be null.
    View root = inflater.inflate(R.layout.activate_curve_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCurveSuccessFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    // If the button and the stack are both absent, the checks stop at continue_button and the
    // message names only that id.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_stack;
      ButtonStack continueButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonStack == null) {
        break missingId;
      }

      return new ActivateCurveSuccessFragmentBinding((ConstraintLayout) rootView, continueButton,
          continueButtonStack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
