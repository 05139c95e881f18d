/*
 * Binds the fragment_3d_verification layout to typed fields for its help button, toolbar and
 * WebView. Both inflate overloads end in bind, so every entry point applies the same checks. bind
 * resolves the three children in a fixed order and builds the instance only once all of them are
 * found. A missing child ends binding with a NullPointerException that names that child's
 * resource.
 */
package com.zalvetec.addcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.addcard.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Fragment3dVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final Toolbar verificationActionbar;

  @NonNull
  public final WebView webView;

  private Fragment3dVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton helpButton, @NonNull Toolbar verificationActionbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.verificationActionbar = verificationActionbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_3d_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run help_button, verification_actionbar, web_view, and id is overwritten just before
    // each one. If two are missing, only the first in this order is named.
    missingId: {
      id = R.id.help_button;
      MaterialButton helpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.verification_actionbar;
      Toolbar verificationActionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (verificationActionbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here with ClassCastException rather than with the missing-view error.
      return new Fragment3dVerificationBinding((ConstraintLayout) rootView, helpButton,
          verificationActionbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
