/*
 * Binds the fragment_auth_email_code layout: a ConstraintLayout root with three buttons (enter
 * code manually, open email, resend email), a button stack, a callout, a guideline and a loading
 * frame. inflate builds the view tree and passes its root to bind. bind casts the root, then looks
 * up seven children in order and builds the holder only when all are present. The root is
 * reachable both from getRoot and from authEmailCodeRoot.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is set in the constructor that only bind calls, so none of them is ever null.
 */
public final class FragmentAuthEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as getRoot; bind fills it from the cast root view, not from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout authEmailCodeRoot;

  @NonNull
  public final MaterialButton btnEnterCodeManually;

  /**
   * btn_open_email and btn_resend_email are also the ID names that the bottom-sheet binding uses;
   * each binding searches only its own root.
   */
  @NonNull
  public final MaterialButton btnOpenEmail;

  @NonNull
  public final MaterialButton btnResendEmail;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final Callout callout;

  /**
   * The guideline is required like the visible views, so a layout without a guideline ID makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentAuthEmailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authEmailCodeRoot,
      @NonNull MaterialButton btnEnterCodeManually, @NonNull MaterialButton btnOpenEmail,
      @NonNull MaterialButton btnResendEmail, @NonNull ButtonStack buttonStack,
      @NonNull Callout callout, @NonNull Guideline guideline, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.authEmailCodeRoot = authEmailCodeRoot;
    this.btnEnterCodeManually = btnEnterCodeManually;
    this.btnOpenEmail = btnOpenEmail;
    this.btnResendEmail = btnResendEmail;
    this.buttonStack = buttonStack;
    this.callout = callout;
    this.guideline = guideline;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_auth_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthEmailCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before every lookup, so a root of the wrong type throws ClassCastException
      // before any missing-ID check.
      ConstraintLayout authEmailCodeRoot = (ConstraintLayout) rootView;

      // Seven lookups run in this order: btn_enter_code_manually, btn_open_email,
      // btn_resend_email, button_stack, callout, guideline, loading_view. If only guideline is
      // missing, five are found, the sixth breaks out, and the message names guideline.
      id = R.id.btn_enter_code_manually;
      MaterialButton btnEnterCodeManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCodeManually == null) {
        break missingId;
      }

      id = R.id.btn_open_email;
      MaterialButton btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      MaterialButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.callout;
      Callout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as authEmailCodeRoot, so both fields refer to
      // one view.
      return new FragmentAuthEmailCodeBinding((ConstraintLayout) rootView, authEmailCodeRoot,
          btnEnterCodeManually, btnOpenEmail, btnResendEmail, buttonStack, callout, guideline,
          loadingView);
    }
    // Reached only by a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
