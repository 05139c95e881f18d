/*
 * Binds the layout_verify_card layout: a LinearLayout root holding one MaterialButton with ID
 * btn_verify_card. It is used standalone through inflate and as the nested binding built by
 * FragmentSheetVerifyCardBinding.bind. bind finds the button beneath the root or throws a
 * NullPointerException naming its ID, then returns the holder.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutVerifyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The verify button found under the root, typed as MaterialButton from the Material Components
   * library.
   */
  @NonNull
  public final MaterialButton btnVerifyCard;

  private LayoutVerifyCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnVerifyCard) {
    this.rootView = rootView;
    this.btnVerifyCard = btnVerifyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached; added to parent only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_verify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_verify_card;
      // The result is typed as MaterialButton by the assignment, so a view with this ID of another
      // class throws ClassCastException here instead of breaking out.
      MaterialButton btnVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCard == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; otherwise ClassCastException is thrown even
      // though the button was found.
      return new LayoutVerifyCardBinding((LinearLayout) rootView, btnVerifyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
