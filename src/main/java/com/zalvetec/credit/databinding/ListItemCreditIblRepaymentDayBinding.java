/*
 * Binds the repayment day list item, a ConstraintLayout root with one required text view,
 * txtRepaymentDay. The inflate overloads create the layout and pass it to bind, which looks the
 * text view up and throws a NullPointerException naming its ID when it is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;

public final class ListItemCreditIblRepaymentDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtRepaymentDay;

  private ListItemCreditIblRepaymentDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtRepaymentDay) {
    this.rootView = rootView;
    this.txtRepaymentDay = txtRepaymentDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditIblRepaymentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditIblRepaymentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_credit_ibl_repayment_day, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditIblRepaymentDayBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: id is set once and names the only view that
    // can be missing.
    int id = ViewIds.txt_repayment_day;
    TextView txtRepaymentDay = ViewBindings.findChildViewById(rootView, id);
    if (txtRepaymentDay != null) {
      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ListItemCreditIblRepaymentDayBinding((ConstraintLayout) rootView, txtRepaymentDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
