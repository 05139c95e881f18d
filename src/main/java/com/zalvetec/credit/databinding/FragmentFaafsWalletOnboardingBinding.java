/*
 * Binds the fragment_faafs_wallet_onboarding layout to typed fields. Both inflate overloads end in
 * bind, which looks up the one required button by id and either builds the binding or throws a
 * NullPointerException naming the missing id. getRoot hands back the LinearLayout root that bind
 * captured.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaafsWalletOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStartToFlex;

  private FragmentFaafsWalletOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStartToFlex) {
    this.rootView = rootView;
    this.btnStartToFlex = btnStartToFlex;
  }

  @NonNull
  public static FragmentFaafsWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // Parent only supplies layout params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_onboarding, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaafsWalletOnboardingBinding bind(@NonNull View rootView) {

    int id;
    // A null lookup breaks out of this labeled block with id still holding the id it searched for,
    // which skips the return and reaches the throw below.
    missingId: {
      id = R.id.btn_start_to_flex;
      MaterialButton btnStartToFlex = ViewBindings.findChildViewById(rootView, id);
      if (btnStartToFlex == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here instead.
      return new FragmentFaafsWalletOnboardingBinding((LinearLayout) rootView, btnStartToFlex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
