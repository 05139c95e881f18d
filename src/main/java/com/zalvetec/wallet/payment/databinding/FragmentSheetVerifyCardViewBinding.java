/*
 * Wraps the fragment_sheet_verify_card_view layout, whose root is itself a VerifyCardView. bind
 * looks up no children: it rejects null and casts the root, so getRoot returns the custom view
 * already typed.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.wallet.payment.R;
import com.zalvetec.wallet.payment.sheet.fundingSource.ui.VerifyCardView;

public final class FragmentSheetVerifyCardViewBinding implements ViewBinding {
  @NonNull
  private final VerifyCardView rootView;

  private FragmentSheetVerifyCardViewBinding(@NonNull VerifyCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VerifyCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetVerifyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetVerifyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached; added to parent afterwards only if attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_sheet_verify_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetVerifyCardViewBinding bind(@NonNull View rootView) {
    // Runs even though the parameter is @NonNull, because Java callers are not forced to respect
    // it; the cast below throws ClassCastException if the root is not a VerifyCardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSheetVerifyCardViewBinding((VerifyCardView) rootView);
  }
}
