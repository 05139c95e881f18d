/*
 * Binds the fragment_payment_contract_sheet layout, a ConstraintLayout root with six required
 * child views, into public final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the IDs in fixed order, from payment_annually through
 * payment_monthly_card_view, and throws on the first one it cannot find; the private constructor
 * runs only after all six are found.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.subscribe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field of an instance is non-null, since bind is the only path to the constructor.
 */
public final class FragmentPaymentContractSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ListItem paymentAnnually;

  /**
   * The annual and monthly entries are each two separate lookups, a ListItem and a Panel, and the
   * class keeps no link between the pair.
   */
  public final Panel paymentAnnuallyCardView;

  public final SectionFooter paymentBillingAndCancellation;

  public final SectionFooter paymentDescription;

  public final ListItem paymentMonthly;

  public final Panel paymentMonthlyCardView;

  private FragmentPaymentContractSheetBinding(ConstraintLayout rootView,
      ListItem paymentAnnually, Panel paymentAnnuallyCardView,
      SectionFooter paymentBillingAndCancellation, SectionFooter paymentDescription,
      ListItem paymentMonthly, Panel paymentMonthlyCardView) {
    this.rootView = rootView;
    this.paymentAnnually = paymentAnnually;
    this.paymentAnnuallyCardView = paymentAnnuallyCardView;
    this.paymentBillingAndCancellation = paymentBillingAndCancellation;
    this.paymentDescription = paymentDescription;
    this.paymentMonthly = paymentMonthly;
    this.paymentMonthlyCardView = paymentMonthlyCardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPaymentContractSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentContractSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and parent, when non-null, only
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_contract_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentContractSheetBinding bind(View rootView) {
    int id;
    // A failed check breaks out with id still set to the failing lookup. For example, a missing
    // payment_description leaves id at R.id.payment_description after three checks have passed.
    missingId: {
      id = R.id.payment_annually;
      ListItem paymentAnnually = ViewBindings.findChildViewById(rootView, id);
      if (paymentAnnually == null) {
        break missingId;
      }

      id = R.id.payment_annually_card_view;
      Panel paymentAnnuallyCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAnnuallyCardView == null) {
        break missingId;
      }

      id = R.id.payment_billing_and_cancellation;
      SectionFooter paymentBillingAndCancellation = ViewBindings.findChildViewById(rootView, id);
      if (paymentBillingAndCancellation == null) {
        break missingId;
      }

      id = R.id.payment_description;
      SectionFooter paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.payment_monthly;
      ListItem paymentMonthly = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthly == null) {
        break missingId;
      }

      id = R.id.payment_monthly_card_view;
      Panel paymentMonthlyCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthlyCardView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type throws ClassCastException only
      // when all six children exist.
      return new FragmentPaymentContractSheetBinding((ConstraintLayout) rootView, paymentAnnually,
          paymentAnnuallyCardView, paymentBillingAndCancellation, paymentDescription, paymentMonthly,
          paymentMonthlyCardView);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
