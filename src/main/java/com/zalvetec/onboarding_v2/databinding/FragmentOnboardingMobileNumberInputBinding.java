/*
 * Gives typed access to the views of the mobile number input screen. The inflate overloads inflate
 * the layout resource and pass its root to bind. bind fetches eight child views by id, checking
 * each one in turn, and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. The root CoordinatorLayout is kept as both
 * rootView and onboardingMobileNumberRoot.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public final class FragmentOnboardingMobileNumberInputBinding implements ViewBinding {
  /**
   * The same object as onboardingMobileNumberRoot, reachable through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  /**
   * Unlike the root, this ConstraintLayout is a child view and is found by id like the others.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextInputEditText onboardingMobileNumberNumber;

  @NonNull
  public final TextInputLayout onboardingMobileNumberNumberLayout;

  /**
   * The country code picker is bound like any other view. bind only checks that it exists and has
   * this type.
   */
  @NonNull
  public final CountryCodePicker onboardingMobileNumberPrefix;

  @NonNull
  public final CoordinatorLayout onboardingMobileNumberRoot;

  @NonNull
  public final Callout onboardingMobileNumberTitle;

  @NonNull
  public final MaterialTextView textViewUsAgreementTerms;

  /**
   * Private, so each instance has already passed every null check in bind.
   */
  private FragmentOnboardingMobileNumberInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull ConstraintLayout fragmentContainer,
      @NonNull FrameLayout loadingView,
      @NonNull TextInputEditText onboardingMobileNumberNumber,
      @NonNull TextInputLayout onboardingMobileNumberNumberLayout,
      @NonNull CountryCodePicker onboardingMobileNumberPrefix,
      @NonNull CoordinatorLayout onboardingMobileNumberRoot,
      @NonNull Callout onboardingMobileNumberTitle,
      @NonNull MaterialTextView textViewUsAgreementTerms) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.onboardingMobileNumberNumber = onboardingMobileNumberNumber;
    this.onboardingMobileNumberNumberLayout = onboardingMobileNumberNumberLayout;
    this.onboardingMobileNumberPrefix = onboardingMobileNumberPrefix;
    this.onboardingMobileNumberRoot = onboardingMobileNumberRoot;
    this.onboardingMobileNumberTitle = onboardingMobileNumberTitle;
    this.textViewUsAgreementTerms = textViewUsAgreementTerms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentOnboardingMobileNumberInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMobileNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. The parent, when given, is used only to build
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_mobile_number_input, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. The root is
    // attached before bind, so it stays attached if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMobileNumberInputBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup is still set after the break.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id is the one reported. For example, if
      // both cta_continue and fragment_container are missing, only cta_continue is named.
      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_mobile_number_number;
      TextInputEditText onboardingMobileNumberNumber = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMobileNumberNumber == null) {
        break missingId;
      }

      id = R.id.onboarding_mobile_number_number_layout;
      TextInputLayout onboardingMobileNumberNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMobileNumberNumberLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_mobile_number_prefix;
      CountryCodePicker onboardingMobileNumberPrefix = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMobileNumberPrefix == null) {
        break missingId;
      }

      // The root is taken by cast because the child search cannot return it. A root of another
      // type throws ClassCastException here, after the six lookups above have succeeded.
      CoordinatorLayout onboardingMobileNumberRoot = (CoordinatorLayout) rootView;

      id = R.id.onboarding_mobile_number_title;
      Callout onboardingMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_view_us_agreement_terms;
      MaterialTextView textViewUsAgreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsAgreementTerms == null) {
        break missingId;
      }

      // rootView and onboardingMobileNumberRoot receive the same cast root object.
      return new FragmentOnboardingMobileNumberInputBinding((CoordinatorLayout) rootView, ctaContinue,
          fragmentContainer, loadingView, onboardingMobileNumberNumber,
          onboardingMobileNumberNumberLayout, onboardingMobileNumberPrefix,
          onboardingMobileNumberRoot, onboardingMobileNumberTitle, textViewUsAgreementTerms);
    }
    // Resolves the numeric id to its full resource name, for example one ending in
    // ":id/text_view_us_agreement_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
