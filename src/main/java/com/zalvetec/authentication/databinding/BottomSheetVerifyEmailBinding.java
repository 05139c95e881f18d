/*
 * Binds the bottom_sheet_verify_email layout: a LinearLayout root with an open-email button and a
 * resend-email button. The inflate overloads build the view tree and delegate to bind. bind finds
 * both buttons by ID and builds the holder only when both exist; if either is missing, it throws
 * with that button's resource name.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.google.android.material.button.MaterialButton;

/**
 * The two buttons share the type MaterialButton, so they are told apart only by their IDs in the
 * layout.
 */
public final class BottomSheetVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpenEmail;

  @NonNull
  public final MaterialButton btnResendEmail;

  private BottomSheetVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpenEmail, @NonNull MaterialButton btnResendEmail) {
    this.rootView = rootView;
    this.btnOpenEmail = btnOpenEmail;
    this.btnResendEmail = btnResendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done only by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_open_email is searched first, so if both buttons are missing the message names it.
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

      // The root is cast to LinearLayout only once both buttons are found; another root type
      // throws ClassCastException.
      return new BottomSheetVerifyEmailBinding((LinearLayout) rootView, btnOpenEmail,
          btnResendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
