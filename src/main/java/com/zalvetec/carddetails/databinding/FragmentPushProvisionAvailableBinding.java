/*
 * Binds the push provisioning screen, exposing its two provisioning buttons under a LinearLayout
 * root. bind requires both buttons and throws with the missing one's resource name before any
 * binding object exists.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.carddetails.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPushProvisionAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGoogleProvision;

  @NonNull
  public final MaterialButton buttonSamsungProvision;

  private FragmentPushProvisionAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonGoogleProvision,
      @NonNull MaterialButton buttonSamsungProvision) {
    this.rootView = rootView;
    this.buttonGoogleProvision = buttonGoogleProvision;
    this.buttonSamsungProvision = buttonSamsungProvision;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushProvisionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushProvisionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root for bind; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_push_provision_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushProvisionAvailableBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Lookup order decides which name is reported: with both buttons absent, the block breaks at
    // the first button's id, so the message names only that one and the second is never looked up.
    missingId: {
      id = R.id.button_google_provision;
      MaterialButton buttonGoogleProvision = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleProvision == null) {
        break missingId;
      }

      id = R.id.button_samsung_provision;
      MaterialButton buttonSamsungProvision = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungProvision == null) {
        break missingId;
      }

      // The root cast comes after both lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentPushProvisionAvailableBinding((LinearLayout) rootView,
          buttonGoogleProvision, buttonSamsungProvision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
