/*
 * Wraps the activity_debit_to_credit_activate layout with no child references, keeping only its
 * root as a plain View. bind just rejects null, so any inflated root is accepted whatever its
 * type.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDebitToCreditActivateBinding implements ViewBinding {
  /**
   * Typed as View, so bind has no cast that could fail.
   */
  @NonNull
  private final View rootView;

  private ActivityDebitToCreditActivateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitToCreditActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitToCreditActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root, not the parent, is returned; manual attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_to_credit_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitToCreditActivateBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDebitToCreditActivateBinding(rootView);
  }
}
