/*
 * Binds the wallet-approved layout, whose LinearLayout root holds a single call-to-action button.
 * inflate creates the view tree and passes the root to bind. bind finds the button by ID and
 * builds the binding, or throws a NullPointerException naming the ID if the button is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFaafsWalletApprovedBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind. Any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyFaafsApprovedCta;

  @NonNull
  public static FragmentFaafsWalletApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The root is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentFaafsWalletApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emptyFaafsApprovedCta) {
    this.rootView = rootView;
    this.emptyFaafsApprovedCta = emptyFaafsApprovedCta;
  }

  @NonNull
  public static FragmentFaafsWalletApprovedBinding bind(@NonNull View rootView) {
    // With only one view to find, a single null check replaces the labeled block the larger
    // bindings use, and the error names this one ID.
    int id = R.id.empty_faafs_approved_cta;
    MaterialButton emptyFaafsApprovedCta = ViewBindings.findChildViewById(rootView, id);
    if (emptyFaafsApprovedCta == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the button was found.
    return new FragmentFaafsWalletApprovedBinding((LinearLayout) rootView, emptyFaafsApprovedCta);
  }
}
