/*
 * Binds the fragment_sheet_verify_card layout: a LinearLayout root whose child with ID layout is
 * wrapped in a LayoutVerifyCardBinding. inflate leads into bind, which finds the child, binds it
 * and throws a NullPointerException naming the ID when the child is missing. The holder keeps the
 * root and the nested binding.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.wallet.payment.R;

public final class FragmentSheetVerifyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with ID layout, through which the verify button is reached.
   */
  @NonNull
  public final LayoutVerifyCardBinding layout;

  private FragmentSheetVerifyCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVerifyCardBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_verify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetVerifyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind checks for btn_verify_card itself, so a missing button throws there with
      // that inner ID.
      LayoutVerifyCardBinding binding_layout = LayoutVerifyCardBinding.bind(layout);

      return new FragmentSheetVerifyCardBinding((LinearLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
