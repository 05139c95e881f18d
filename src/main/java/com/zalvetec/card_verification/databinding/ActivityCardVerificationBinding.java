/*
 * Gives typed access to the activity_card_verification layout, whose root is a LinearLayout. The
 * layout exposes no child views, so the binding holds only that root. inflate builds the tree and
 * bind wraps its root.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.card_verification.R;

public final class ActivityCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCardVerificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups here, so nothing would dereference a null root before the
   * constructor. The cast of null would also succeed.
   */
  @NonNull
  public static ActivityCardVerificationBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would produce a binding whose getRoot returns null
    // despite its @NonNull promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails this cast with ClassCastException.
    return new ActivityCardVerificationBinding((LinearLayout) rootView);
  }
}
