/*
 * Binds the fragment_security_questions_postcode layout, a ConstraintLayout root with a continue
 * button, a postcode TextInputEditText and its TextInputLayout, a Callout and a toolbar. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the five views by
 * id in a fixed order and builds the binding only if all are present. Its final fields then give
 * callers typed access without further lookups.
 */
package com.zalvetec.passcodereset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.passcodereset.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSecurityQuestionsPostcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText inputPostcode;

  @NonNull
  public final TextInputLayout inputPostcodeLayout;

  @NonNull
  public final Callout postcodeInfo;

  @NonNull
  public final MaterialToolbar postcodeToolbar;

  @NonNull
  public static FragmentSecurityQuestionsPostcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionsPostcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens below when requested, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_security_questions_postcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionsPostcodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Lookups run continue button, edit text, input layout, callout, toolbar. Each null breaks out
    // with id set to that view, so later lookups are skipped.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The edit text is checked before its TextInputLayout. For example, if both are absent,
      // input_postcode is the id reported.
      id = R.id.input_postcode;
      TextInputEditText inputPostcode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostcode == null) {
        break missingId;
      }

      id = R.id.input_postcode_layout;
      TextInputLayout inputPostcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.postcode_info;
      Callout postcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInfo == null) {
        break missingId;
      }

      id = R.id.postcode_toolbar;
      MaterialToolbar postcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (postcodeToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found; any other root type
      // throws ClassCastException.
      return new FragmentSecurityQuestionsPostcodeBinding((ConstraintLayout) rootView, continueButton,
          inputPostcode, inputPostcodeLayout, postcodeInfo, postcodeToolbar);
    }
    // The numeric id in id is converted to its resource entry name, so the exception names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentSecurityQuestionsPostcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextInputEditText inputPostcode,
      @NonNull TextInputLayout inputPostcodeLayout, @NonNull Callout postcodeInfo,
      @NonNull MaterialToolbar postcodeToolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.inputPostcode = inputPostcode;
    this.inputPostcodeLayout = inputPostcodeLayout;
    this.postcodeInfo = postcodeInfo;
    this.postcodeToolbar = postcodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
