/*
 * Binds the wallet layout, which has no child lookups: its FrameLayout root is also its only named
 * view. inflate creates the tree and passes the root to bind, and bind exposes that same view both
 * as the root and as faafsWalletContainer.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.credit.R;

public final class FragmentFaafsWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout faafsWalletContainer;

  @NonNull
  public static FragmentFaafsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The root is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentFaafsWalletBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout faafsWalletContainer) {
    this.rootView = rootView;
    this.faafsWalletContainer = faafsWalletContainer;
  }

  @NonNull
  public static FragmentFaafsWalletBinding bind(@NonNull View rootView) {
    // This check runs before the cast below, so a null argument gives a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the wallet container.
    FrameLayout faafsWalletContainer = (FrameLayout) rootView;

    // Both constructor arguments are the same object, so getRoot and faafsWalletContainer return
    // one view. A root that is not a FrameLayout fails at the cast above with a
    // ClassCastException.
    return new FragmentFaafsWalletBinding((FrameLayout) rootView, faafsWalletContainer);
  }
}
