/*
 * Binds the fragment_faafs_wallet_unknown layout, exposing its single required MaterialButton
 * along with the LinearLayout root. inflate reads the layout and calls bind, which finds the
 * button by id among the root's descendants or throws a NullPointerException naming the missing
 * id.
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

public final class FragmentFaafsWalletUnknownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton faafsUnknownCta;

  private FragmentFaafsWalletUnknownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton faafsUnknownCta) {
    this.rootView = rootView;
    this.faafsUnknownCta = faafsUnknownCta;
  }

  @NonNull
  public static FragmentFaafsWalletUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; any attaching is done by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_unknown, parent, false);
    if (attachToParent) {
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
  public static FragmentFaafsWalletUnknownBinding bind(@NonNull View rootView) {

    int id;
    // If the button is absent, the break skips the return and leaves id set to
    // R.id.faafs_unknown_cta. The message after the block then names that id.
    missingId: {
      id = R.id.faafs_unknown_cta;
      MaterialButton faafsUnknownCta = ViewBindings.findChildViewById(rootView, id);
      if (faafsUnknownCta == null) {
        break missingId;
      }

      return new FragmentFaafsWalletUnknownBinding((LinearLayout) rootView, faafsUnknownCta);
    }
    // getResourceName gives the full package:type/entry name for the id. The local String may
    // share the label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
