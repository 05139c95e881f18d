/*
 * Binds the fragment_faafs_wallet_under_review layout, which exposes no child views; the binding
 * only wraps its LinearLayout root. Both inflate overloads pass the inflated root to bind, and
 * getRoot returns it.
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

public final class FragmentFaafsWalletUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFaafsWalletUnderReviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFaafsWalletUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout itself. Attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_under_review, parent, false);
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
  public static FragmentFaafsWalletUnderReviewBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked. A non-LinearLayout
    // root throws at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFaafsWalletUnderReviewBinding((LinearLayout) rootView);
  }
}
