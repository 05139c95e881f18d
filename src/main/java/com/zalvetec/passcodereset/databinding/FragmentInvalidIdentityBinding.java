/*
 * Binds the fragment_invalid_identity layout: a LinearLayout root with a toolbar and two buttons.
 * The inflate overloads inflate the layout and delegate to bind. bind finds the contact support
 * button, the toolbar and the try again button in that order, and builds the binding only when all
 * three exist. The public final fields give callers direct access to those views.
 */
package com.zalvetec.passcodereset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.passcodereset.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentInvalidIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton invalidIdentityContactSupportButton;

  @NonNull
  public final MaterialToolbar invalidIdentityToolbar;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public static FragmentInvalidIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so that attaching follows the flag alone. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_invalid_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidIdentityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // The checks run in field order, so if both buttons are missing, only
    // invalid_identity_contact_support_button is named, because the first break skips every later
    // lookup.
    missingId: {
      id = R.id.invalid_identity_contact_support_button;
      MaterialButton invalidIdentityContactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidIdentityContactSupportButton == null) {
        break missingId;
      }

      id = R.id.invalid_identity_toolbar;
      MaterialToolbar invalidIdentityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (invalidIdentityToolbar == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, and it must be a LinearLayout or a
      // ClassCastException follows.
      return new FragmentInvalidIdentityBinding((LinearLayout) rootView,
          invalidIdentityContactSupportButton, invalidIdentityToolbar, tryAgainButton);
    }
    // id still holds the view that failed, so its resource entry name, not a number, goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentInvalidIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton invalidIdentityContactSupportButton,
      @NonNull MaterialToolbar invalidIdentityToolbar, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.invalidIdentityContactSupportButton = invalidIdentityContactSupportButton;
    this.invalidIdentityToolbar = invalidIdentityToolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
