/*
 * Binds the views of the manual email code entry layout. inflate builds the tree from
 * R.layout.fragment_email_manual_code_entry and passes its root to bind. bind finds three required
 * children by id and throws with the name of the first missing one. The root is kept as a
 * FrameLayout and returned by getRoot.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.zalvetec.design.forms.LargeInput;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the root and three child views from one inflated tree; only bind creates instances.
 */
public final class FragmentEmailManualCodeEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinueWithManualCode;

  @NonNull
  public final LargeInput inputEmailVerificationCode;

  /**
   * Typed as a ProgressBar in this layout, unlike the FrameLayout loading_view in the email check
   * and mobile number bindings.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Reached only from bind, after its three lookups have all succeeded.
   */
  private FragmentEmailManualCodeEntryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinueWithManualCode,
      @NonNull LargeInput inputEmailVerificationCode, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.btnContinueWithManualCode = btnContinueWithManualCode;
    this.inputEmailVerificationCode = inputEmailVerificationCode;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params; the explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_manual_code_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the CoordinatorLayout bindings, this method casts the root only at the return, after
   * all three lookups. A root of the wrong type that still holds the children therefore fails
   * there with ClassCastException.
   */
  @NonNull
  public static FragmentEmailManualCodeEntryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This is the first lookup, so its id is the one reported when every child is absent.
      id = R.id.btn_continue_with_manual_code;
      MaterialButton btnContinueWithManualCode = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithManualCode == null) {
        break missingId;
      }

      id = R.id.input_email_verification_code;
      LargeInput inputEmailVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailVerificationCode == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the FrameLayout cast here is the only check on the
      // root's type.
      return new FragmentEmailManualCodeEntryBinding((FrameLayout) rootView,
          btnContinueWithManualCode, inputEmailVerificationCode, loadingView);
    }
    // Reached only by a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
