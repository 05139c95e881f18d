/*
 * Binds the fragment_sheet_funding_source layout: a LinearLayout root with a HeaderView child
 * whose ID is header. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the header and stores it directly, with no nested binding, then returns the holder.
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
import com.zalvetec.wallet.payment.header.ui.HeaderView;

public final class FragmentSheetFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header view found under the root; kept as HeaderView itself, not as a nested binding.
   */
  @NonNull
  public final HeaderView header;

  private FragmentSheetFundingSourceBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done below only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetFundingSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.header;
      // The lookup returns the type the variable asks for, so a view with this ID that is not a
      // HeaderView fails at this assignment with ClassCastException.
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type makes this line throw rather than
      // return.
      return new FragmentSheetFundingSourceBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
