/*
 * Gives typed, non-null access to the views of the fragment_mobile_number_verification layout,
 * with a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * seven required children by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. Otherwise it returns an instance whose fields all point into that one tree.
 */
package com.zalvetec.update_mobile_number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.forms.LargeInput;
import com.zalvetec.design.text.Callout;
import com.zalvetec.update_mobile_number.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobileNumberVerificationBinding implements ViewBinding {
  /**
   * Also stored in mobileNumberVerificationRoot; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeInput mobileNumberVerificationCode;

  @NonNull
  public final MaterialButton mobileNumberVerificationContinue;

  @NonNull
  public final MaterialButton mobileNumberVerificationGetNewCode;

  @NonNull
  public final MaterialTextView mobileNumberVerificationLoading;

  @NonNull
  public final ProgressBar mobileNumberVerificationProgressBar;

  /**
   * Filled with the root view itself rather than by a lookup by ID.
   */
  @NonNull
  public final ConstraintLayout mobileNumberVerificationRoot;

  @NonNull
  public final Callout mobileNumberVerificationTitle;

  @NonNull
  public final Toolbar mobileNumberVerificationToolbar;

  private FragmentMobileNumberVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeInput mobileNumberVerificationCode,
      @NonNull MaterialButton mobileNumberVerificationContinue,
      @NonNull MaterialButton mobileNumberVerificationGetNewCode,
      @NonNull MaterialTextView mobileNumberVerificationLoading,
      @NonNull ProgressBar mobileNumberVerificationProgressBar,
      @NonNull ConstraintLayout mobileNumberVerificationRoot,
      @NonNull Callout mobileNumberVerificationTitle,
      @NonNull Toolbar mobileNumberVerificationToolbar) {
    this.rootView = rootView;
    this.mobileNumberVerificationCode = mobileNumberVerificationCode;
    this.mobileNumberVerificationContinue = mobileNumberVerificationContinue;
    this.mobileNumberVerificationGetNewCode = mobileNumberVerificationGetNewCode;
    this.mobileNumberVerificationLoading = mobileNumberVerificationLoading;
    this.mobileNumberVerificationProgressBar = mobileNumberVerificationProgressBar;
    this.mobileNumberVerificationRoot = mobileNumberVerificationRoot;
    this.mobileNumberVerificationTitle = mobileNumberVerificationTitle;
    this.mobileNumberVerificationToolbar = mobileNumberVerificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried;
    // falling through to the return means all seven were found.
    missingId: {
      id = R.id.mobile_number_verification_code;
      // Only descendants of rootView are searched; a rootView that is not a ViewGroup yields null,
      // so this first lookup fails and its ID is reported.
      LargeInput mobileNumberVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationCode == null) {
        break missingId;
      }

      id = R.id.mobile_number_verification_continue;
      MaterialButton mobileNumberVerificationContinue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationContinue == null) {
        break missingId;
      }

      id = R.id.mobile_number_verification_get_new_code;
      MaterialButton mobileNumberVerificationGetNewCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationGetNewCode == null) {
        break missingId;
      }

      id = R.id.mobile_number_verification_loading;
      MaterialTextView mobileNumberVerificationLoading = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationLoading == null) {
        break missingId;
      }

      id = R.id.mobile_number_verification_progress_bar;
      ProgressBar mobileNumberVerificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationProgressBar == null) {
        break missingId;
      }

      // Needs no check: the cast throws ClassCastException if the root is some other ViewGroup,
      // before the title and toolbar lookups run.
      ConstraintLayout mobileNumberVerificationRoot = (ConstraintLayout) rootView;

      id = R.id.mobile_number_verification_title;
      Callout mobileNumberVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationTitle == null) {
        break missingId;
      }

      id = R.id.mobile_number_verification_toolbar;
      Toolbar mobileNumberVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerificationToolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both root fields end up
      // referring to the same object.
      return new FragmentMobileNumberVerificationBinding((ConstraintLayout) rootView,
          mobileNumberVerificationCode, mobileNumberVerificationContinue,
          mobileNumberVerificationGetNewCode, mobileNumberVerificationLoading,
          mobileNumberVerificationProgressBar, mobileNumberVerificationRoot,
          mobileNumberVerificationTitle, mobileNumberVerificationToolbar);
    }
    // Example: if the toolbar is the only view missing, the six earlier lookups succeed, id holds
    // R.id.mobile_number_verification_toolbar, and getResourceName turns it into the full name
    // shown after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
