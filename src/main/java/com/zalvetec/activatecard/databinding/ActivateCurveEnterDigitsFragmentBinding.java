/*
 * Binds the enter digits fragment layout, a ConstraintLayout root with a confirm button, an image
 * frame, a LargeInput field, a Callout title and a progress bar frame. Inflation and bind share
 * one path. inflate creates the view tree, and bind checks each of the five children in turn. It
 * either returns a binding holding all of them or throws a NullPointerException carrying the
 * resource name of the first one it could not find. The root is both the private rootView and the
 * public activateCurveEnterDigitsActivity field.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;
import com.zalvetec.design.forms.LargeInput;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class ActivateCurveEnterDigitsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type throws a ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout activateCurveEnterDigitsActivity;

  @NonNull
  public final MaterialButton activateCurveEnterDigitsConfirmButton;

  @NonNull
  public final FrameLayout activateCurveEnterDigitsImage;

  @NonNull
  public final LargeInput activateCurveEnterDigitsInput;

  @NonNull
  public final Callout activateCurveEnterDigitsTitle;

  @NonNull
  public final FrameLayout activeCurveEnterDigitsProgressBarContainer;

  private ActivateCurveEnterDigitsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activateCurveEnterDigitsActivity,
      @NonNull MaterialButton activateCurveEnterDigitsConfirmButton,
      @NonNull FrameLayout activateCurveEnterDigitsImage,
      @NonNull LargeInput activateCurveEnterDigitsInput,
      @NonNull Callout activateCurveEnterDigitsTitle,
      @NonNull FrameLayout activeCurveEnterDigitsProgressBarContainer) {
    this.rootView = rootView;
    this.activateCurveEnterDigitsActivity = activateCurveEnterDigitsActivity;
    this.activateCurveEnterDigitsConfirmButton = activateCurveEnterDigitsConfirmButton;
    this.activateCurveEnterDigitsImage = activateCurveEnterDigitsImage;
    this.activateCurveEnterDigitsInput = activateCurveEnterDigitsInput;
    this.activateCurveEnterDigitsTitle = activateCurveEnterDigitsTitle;
    this.activeCurveEnterDigitsProgressBarContainer = activeCurveEnterDigitsProgressBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCurveEnterDigitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCurveEnterDigitsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // attaching it; attaching afterwards with addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activate_curve_enter_digits_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCurveEnterDigitsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so a wrong root type throws a
      // ClassCastException here and never reaches the missing-id message.
      ConstraintLayout activateCurveEnterDigitsActivity = (ConstraintLayout) rootView;

      // Five checks follow in a fixed order; if the input and the title are both absent, the
      // checks stop at the input and only activate_curve_enter_digits_input is reported.
      id = R.id.activate_curve_enter_digits_confirm_button;
      MaterialButton activateCurveEnterDigitsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCurveEnterDigitsConfirmButton == null) {
        break missingId;
      }

      id = R.id.activate_curve_enter_digits_image;
      FrameLayout activateCurveEnterDigitsImage = ViewBindings.findChildViewById(rootView, id);
      if (activateCurveEnterDigitsImage == null) {
        break missingId;
      }

      id = R.id.activate_curve_enter_digits_input;
      LargeInput activateCurveEnterDigitsInput = ViewBindings.findChildViewById(rootView, id);
      if (activateCurveEnterDigitsInput == null) {
        break missingId;
      }

      id = R.id.activate_curve_enter_digits_title;
      Callout activateCurveEnterDigitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activateCurveEnterDigitsTitle == null) {
        break missingId;
      }

      id = R.id.active_curve_enter_digits_progress_bar_container;
      FrameLayout activeCurveEnterDigitsProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeCurveEnterDigitsProgressBarContainer == null) {
        break missingId;
      }

      return new ActivateCurveEnterDigitsFragmentBinding((ConstraintLayout) rootView,
          activateCurveEnterDigitsActivity, activateCurveEnterDigitsConfirmButton,
          activateCurveEnterDigitsImage, activateCurveEnterDigitsInput,
          activateCurveEnterDigitsTitle, activeCurveEnterDigitsProgressBarContainer);
    }
    // id is always assigned before any break, so getResourceName gets a real id and turns it into
    // a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
