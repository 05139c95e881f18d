/*
 * Binds the fragment_security_questions_dob layout, a ConstraintLayout root holding a continue
 * button, a Callout, a toolbar, and a TextInputEditText with its TextInputLayout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the five views by id in
 * order and constructs the binding only if none is missing. The edit text and its layout are kept
 * as separate fields, so callers can reach either one without walking the tree.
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

public final class FragmentSecurityQuestionsDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Callout dobInfo;

  @NonNull
  public final MaterialToolbar dobToolbar;

  @NonNull
  public final TextInputEditText inputDob;

  @NonNull
  public final TextInputLayout inputDobLayout;

  @NonNull
  public static FragmentSecurityQuestionsDobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionsDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below when asked. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_security_questions_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionsDobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // The order is continue button, info callout, toolbar, edit text, input layout. A failed
    // lookup leaves id on that view and jumps past the return.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dob_info;
      Callout dobInfo = ViewBindings.findChildViewById(rootView, id);
      if (dobInfo == null) {
        break missingId;
      }

      id = R.id.dob_toolbar;
      MaterialToolbar dobToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dobToolbar == null) {
        break missingId;
      }

      id = R.id.input_dob;
      TextInputEditText inputDob = ViewBindings.findChildViewById(rootView, id);
      if (inputDob == null) {
        break missingId;
      }

      // The input layout is checked after the edit text, so if both are missing, input_dob is the
      // one reported.
      id = R.id.input_dob_layout;
      TextInputLayout inputDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDobLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs after every lookup has passed.
      return new FragmentSecurityQuestionsDobBinding((ConstraintLayout) rootView, continueButton,
          dobInfo, dobToolbar, inputDob, inputDobLayout);
    }
    // The message carries the entry name of the first missing view, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentSecurityQuestionsDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull Callout dobInfo,
      @NonNull MaterialToolbar dobToolbar, @NonNull TextInputEditText inputDob,
      @NonNull TextInputLayout inputDobLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dobInfo = dobInfo;
    this.dobToolbar = dobToolbar;
    this.inputDob = inputDob;
    this.inputDobLayout = inputDobLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
