/*
 * Binds the fragment_sheet_add_funding_source layout, whose root is a LinearLayout holding one
 * child with ID layout. Both inflate overloads end in bind. bind finds that child, wraps it in a
 * LayoutAddFundingSourceBinding and returns a holder whose fields never change; getRoot returns
 * the LinearLayout for the caller to display.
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

public final class FragmentSheetAddFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with ID layout, so callers reach its callout, logo and list
   * through this field rather than by looking views up again.
   */
  @NonNull
  public final LayoutAddFundingSourceBinding layout;

  private FragmentSheetAddFundingSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddFundingSourceBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the view; attaching happens below
    // only on request, and a true attachToParent needs a non-null parent because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_sheet_add_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetAddFundingSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // returning null when nothing under it has this ID.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a view missing inside layout throws from that
      // method with the inner ID, not from here.
      LayoutAddFundingSourceBinding binding_layout = LayoutAddFundingSourceBinding.bind(layout);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSheetAddFundingSourceBinding((LinearLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
