/*
 * Binds the fragment_faafs_wallet_waitlist layout, whose binding carries nothing but its
 * LinearLayout root. inflate reads the layout and hands the root to bind, which null-checks and
 * casts it.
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

public final class FragmentFaafsWalletWaitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFaafsWalletWaitlistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFaafsWalletWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_waitlist, parent, false);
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
  public static FragmentFaafsWalletWaitlistBinding bind(@NonNull View rootView) {
    // No child ids are resolved for this layout, so the null check is bind's only validation. A
    // root that is not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFaafsWalletWaitlistBinding((LinearLayout) rootView);
  }
}
