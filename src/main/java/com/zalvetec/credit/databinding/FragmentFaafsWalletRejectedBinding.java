/*
 * Binds the fragment_faafs_wallet_rejected layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate reads the layout and passes the root to bind, which
 * checks it and wraps it.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaafsWalletRejectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFaafsWalletRejectedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFaafsWalletRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_rejected, parent, false);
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
  public static FragmentFaafsWalletRejectedBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so a null root is the only failure checked here. A root of
    // another class fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFaafsWalletRejectedBinding((LinearLayout) rootView);
  }
}
