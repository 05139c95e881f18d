/*
 * Binds the fragment_onboarding_date_of_birth layout: a continue button, a loading FrameLayout, a
 * MaskEditText with its TextInputLayout, and a Callout title. The CoordinatorLayout root is also
 * exposed as onboardingDateOfBirthRoot. Bind looks up the five child views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Typed as MaskEditText, so the cast in bind fails if the view with this id is a plain EditText.
   */
  @NonNull
  public final MaskEditText onboardingDateOfBirth;

  @NonNull
  public final TextInputLayout onboardingDateOfBirthLayout;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout onboardingDateOfBirthRoot;

  @NonNull
  public final Callout onboardingDateOfBirthTitle;

  private FragmentOnboardingDateOfBirthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull FrameLayout loadingView,
      @NonNull MaskEditText onboardingDateOfBirth,
      @NonNull TextInputLayout onboardingDateOfBirthLayout,
      @NonNull CoordinatorLayout onboardingDateOfBirthRoot,
      @NonNull Callout onboardingDateOfBirthTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.loadingView = loadingView;
    this.onboardingDateOfBirth = onboardingDateOfBirth;
    this.onboardingDateOfBirthLayout = onboardingDateOfBirthLayout;
    this.onboardingDateOfBirthRoot = onboardingDateOfBirthRoot;
    this.onboardingDateOfBirthTitle = onboardingDateOfBirthTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the new root and bind receives
    // it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDateOfBirthBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: cta_continue, loading_view, onboarding_date_of_birth,
    // onboarding_date_of_birth_layout, onboarding_date_of_birth_title. For example, if only the
    // layout and title are absent, the error names onboarding_date_of_birth_layout, because the
    // search stops at the first miss.
    missingId: {
      id = R.ViewId.cta_continue;
      MaterialButton ctaContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.ViewId.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_date_of_birth;
      MaskEditText onboardingDateOfBirth = (MaskEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingDateOfBirth == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_date_of_birth_layout;
      TextInputLayout onboardingDateOfBirthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingDateOfBirthLayout == null) {
        break missingId;
      }

      // This step does no lookup, so id still holds the layout's id. A wrong root type fails here
      // with ClassCastException, not with the missing-view error.
      CoordinatorLayout onboardingDateOfBirthRoot = (CoordinatorLayout) rootView;

      id = R.ViewId.onboarding_date_of_birth_title;
      Callout onboardingDateOfBirthTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingDateOfBirthTitle == null) {
        break missingId;
      }

      // The root cast repeats so the private rootView and onboardingDateOfBirthRoot get the same
      // object.
      return new FragmentOnboardingDateOfBirthBinding((CoordinatorLayout) rootView, ctaContinue,
          loadingView, onboardingDateOfBirth, onboardingDateOfBirthLayout, onboardingDateOfBirthRoot,
          onboardingDateOfBirthTitle);
    }
    // Reached only by a break; id is the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
