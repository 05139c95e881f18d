/*
 * Binds the views of the micro-charge card verification screen into typed fields. The inflate
 * overloads create the tree from the layout resource and give its root to bind. bind resolves
 * eight child views by id, checking each for null before moving on. Only when all eight exist does
 * it call the private constructor. A missing view ends the bind with a NullPointerException that
 * names that id. The root CoordinatorLayout serves both as the private rootView returned by
 * getRoot and as the public onboardingMicroChargeCardVerificationRoot.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.MicrochargeInputText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingMicroChargeCardVerificationBinding implements ViewBinding {
  /**
   * The same object as onboardingMicroChargeCardVerificationRoot. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaVerifyCode;

  /**
   * Guidelines are invisible ConstraintLayout anchors that draw nothing. They are still required
   * views, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ImageView onboardingMicroChargeCardVerificationExample;

  @NonNull
  public final MaterialTextView onboardingMicroChargeCardVerificationInfo;

  /**
   * Obtained by casting the root rather than by an id lookup, because the child search does not
   * include the root itself.
   */
  @NonNull
  public final CoordinatorLayout onboardingMicroChargeCardVerificationRoot;

  @NonNull
  public final MicrochargeInputText onboardingMicroChargeCardVerificationTextInput;

  @NonNull
  public final Callout onboardingMicroChargeCardVerificationTitle;

  /**
   * Private, so instances exist only after bind has confirmed that every view is present. The
   * constructor just stores the references.
   */
  private FragmentOnboardingMicroChargeCardVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaVerifyCode, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull FrameLayout loadingView,
      @NonNull ImageView onboardingMicroChargeCardVerificationExample,
      @NonNull MaterialTextView onboardingMicroChargeCardVerificationInfo,
      @NonNull CoordinatorLayout onboardingMicroChargeCardVerificationRoot,
      @NonNull MicrochargeInputText onboardingMicroChargeCardVerificationTextInput,
      @NonNull Callout onboardingMicroChargeCardVerificationTitle) {
    this.rootView = rootView;
    this.ctaVerifyCode = ctaVerifyCode;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.loadingView = loadingView;
    this.onboardingMicroChargeCardVerificationExample = onboardingMicroChargeCardVerificationExample;
    this.onboardingMicroChargeCardVerificationInfo = onboardingMicroChargeCardVerificationInfo;
    this.onboardingMicroChargeCardVerificationRoot = onboardingMicroChargeCardVerificationRoot;
    this.onboardingMicroChargeCardVerificationTextInput = onboardingMicroChargeCardVerificationTextInput;
    this.onboardingMicroChargeCardVerificationTitle = onboardingMicroChargeCardVerificationTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout params are then not
   * resolved against any container until the caller adds it.
   */
  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and handled separately below. Passing the parent still lets
    // the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_micro_charge_card_verification, parent, false);
    // Requires a non-null parent when true, since parent.addView on null throws
    // NullPointerException. The view is attached before bind, so it remains attached if bind
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failed id survives the break and can be turned into a
    // name afterwards.
    int id;
    missingId: {
      // Checks run top to bottom, and the first missing id wins. For example, if cta_verify_code
      // and guideline_left are both missing, only cta_verify_code is reported.
      id = R.id.cta_verify_code;
      MaterialButton ctaVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ctaVerifyCode == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_example;
      ImageView onboardingMicroChargeCardVerificationExample = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationExample == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_info;
      MaterialTextView onboardingMicroChargeCardVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationInfo == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException, and does so
      // only after the six lookups above have passed.
      CoordinatorLayout onboardingMicroChargeCardVerificationRoot = (CoordinatorLayout) rootView;

      id = R.id.onboarding_micro_charge_card_verification_text_input;
      // The lookup is typed by assignment, so a view with this id that is not a
      // MicrochargeInputText (or a subclass) throws ClassCastException here.
      MicrochargeInputText onboardingMicroChargeCardVerificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationTextInput == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_title;
      Callout onboardingMicroChargeCardVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It is the same object passed as
      // onboardingMicroChargeCardVerificationRoot.
      return new FragmentOnboardingMicroChargeCardVerificationBinding((CoordinatorLayout) rootView,
          ctaVerifyCode, guidelineLeft, guidelineRight, loadingView,
          onboardingMicroChargeCardVerificationExample, onboardingMicroChargeCardVerificationInfo,
          onboardingMicroChargeCardVerificationRoot, onboardingMicroChargeCardVerificationTextInput,
          onboardingMicroChargeCardVerificationTitle);
    }
    // Reached only through a break. Converts the numeric id into its full resource name, such as
    // one ending in ":id/guideline_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
