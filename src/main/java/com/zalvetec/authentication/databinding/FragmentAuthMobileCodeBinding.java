/*
 * Binds the fragment_auth_mobile_code layout: a CoordinatorLayout root holding eight required
 * views. These are an email-instead footer, continue and resend-SMS buttons, a button stack, a
 * LinearLayout container, a large code input, a loading frame and a title callout. The inflate
 * overloads build the view tree and pass its root to bind. bind casts the root, looks up the eight
 * children in a fixed order, and builds the holder only if all are found. The root is exposed both
 * by getRoot and as authMobileCodeRoot.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.forms.LargeInput;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind calls the private constructor, so every field refers to a view found in one lookup.
 */
public final class FragmentAuthMobileCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as getRoot; bind assigns it from the cast root view, with no ID lookup.
   */
  @NonNull
  public final CoordinatorLayout authMobileCodeRoot;

  @NonNull
  public final SectionFooter authenticateWithEmailInsteadText;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnResendSms;

  @NonNull
  public final ButtonStack buttonStack;

  /**
   * This container is typed LinearLayout, while the passcode binding uses the same ID name for a
   * FragmentContainerView; each binding searches only its own layout.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LargeInput inputVerificationCode;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final Callout titleVerificationCode;

  private FragmentAuthMobileCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authMobileCodeRoot,
      @NonNull SectionFooter authenticateWithEmailInsteadText, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnResendSms, @NonNull ButtonStack buttonStack,
      @NonNull LinearLayout fragmentContainer, @NonNull LargeInput inputVerificationCode,
      @NonNull FrameLayout loadingView, @NonNull Callout titleVerificationCode) {
    this.rootView = rootView;
    this.authMobileCodeRoot = authMobileCodeRoot;
    this.authenticateWithEmailInsteadText = authenticateWithEmailInsteadText;
    this.btnContinue = btnContinue;
    this.btnResendSms = btnResendSms;
    this.buttonStack = buttonStack;
    this.fragmentContainer = fragmentContainer;
    this.inputVerificationCode = inputVerificationCode;
    this.loadingView = loadingView;
    this.titleVerificationCode = titleVerificationCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_auth_mobile_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthMobileCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any child is searched.
      CoordinatorLayout authMobileCodeRoot = (CoordinatorLayout) rootView;

      // The order is authenticate_with_email_instead_text, btn_continue, btn_resend_sms,
      // button_stack, fragment_container, input_verification_code, loading_view,
      // title_verification_code. If only title_verification_code is missing, seven lookups
      // succeed, the eighth breaks out, and the message names it.
      id = R.id.authenticate_with_email_instead_text;
      SectionFooter authenticateWithEmailInsteadText = ViewBindings.findChildViewById(rootView, id);
      if (authenticateWithEmailInsteadText == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_resend_sms;
      MaterialButton btnResendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnResendSms == null) {
        break missingId;
      }

      id = R.id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The found view is cast to the declared type on assignment, so a view with this ID that is
      // not a LinearLayout throws ClassCastException rather than the missing-ID exception.
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.input_verification_code;
      // LargeInput is located like the platform views, through its ID, and must be present for
      // bind to succeed.
      LargeInput inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_verification_code;
      Callout titleVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (titleVerificationCode == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as authMobileCodeRoot, so both refer to the same
      // CoordinatorLayout.
      return new FragmentAuthMobileCodeBinding((CoordinatorLayout) rootView, authMobileCodeRoot,
          authenticateWithEmailInsteadText, btnContinue, btnResendSms, buttonStack,
          fragmentContainer, inputVerificationCode, loadingView, titleVerificationCode);
    }
    // Reached only by a break; id still holds the first ID not found, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
