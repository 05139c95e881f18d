/*
 * Binds the balance details fragment layout by inflating it and resolving 24 required child views
 * by id into public final fields, with the NestedScrollView root held privately behind getRoot.
 * Both inflate overloads end in bind, which looks up each id in a fixed order and throws at the
 * first one it cannot find. Only bind calls the private constructor, so every field of a returned
 * binding refers to a view that was present when it was built. The binding does not configure any
 * view; callers set text, visibility, adapters and click handling on the fields themselves.
 */
package com.zalvetec.curve_credit_balance_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.curve_credit_balance_details.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCurveCreditBalanceDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it as a NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout curveCreditBalanceDetailsContent;

  @NonNull
  public final FrameLayout curveCreditBalanceDetailsLoading;

  @NonNull
  public final Callout curveCreditBalanceDetailsTitle;

  /**
   * The new-spending amount is named with an extra Balance, unlike its ListItem partner
   * curveCreditNewSpending, so a search for curveCreditNewSpendingCurrency finds nothing.
   */
  @NonNull
  public final ListItemCurrency curveCreditBalanceNewSpendingCurrency;

  /**
   * Each ListItem field here has a ListItemCurrency field with a matching name. The two are
   * separate views with separate ids, so either one can be missing from the layout on its own, and
   * bind reports whichever it reaches first.
   */
  @NonNull
  public final ListItem curveCreditCurrentBalance;

  @NonNull
  public final MaterialCardView curveCreditCurrentBalanceContainer;

  @NonNull
  public final ListItemCurrency curveCreditCurrentBalanceCurrency;

  @NonNull
  public final ListItem curveCreditCurrentStatementBalance;

  @NonNull
  public final ListItemCurrency curveCreditCurrentStatementBalanceCurrency;

  @NonNull
  public final ListItem curveCreditInterestCharges;

  @NonNull
  public final ListItemCurrency curveCreditInterestChargesCurrency;

  @NonNull
  public final ListItem curveCreditMinPaymentDue;

  @NonNull
  public final ListItemCurrency curveCreditMinPaymentDueCurrency;

  @NonNull
  public final ListItem curveCreditNewSpending;

  @NonNull
  public final MaterialCardView curveCreditOtherBalancesContainer;

  @NonNull
  public final ListItem curveCreditPaymentsAndCredits;

  @NonNull
  public final ListItemCurrency curveCreditPaymentsAndCreditsCurrency;

  @NonNull
  public final ListItem curveCreditPreviousBalance;

  @NonNull
  public final ListItemCurrency curveCreditPreviousBalanceCurrency;

  @NonNull
  public final MaterialCardView curveCreditStatementBalancesContainer;

  @NonNull
  public final ConstraintLayout curveCreditStatementsContent;

  @NonNull
  public final RecyclerView curveCreditStatementsList;

  @NonNull
  public final MaterialTextView curveCreditStatementsTitle;

  @NonNull
  public final MaterialButton curveCreditViewAllBtn;

  /**
   * Arguments are matched to fields by position only, and several share a type (seven ListItem,
   * seven ListItemCurrency, three MaterialCardView, two ConstraintLayout). Swapping two arguments
   * of the same type still compiles but binds the wrong views.
   */
  private FragmentCurveCreditBalanceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout curveCreditBalanceDetailsContent,
      @NonNull FrameLayout curveCreditBalanceDetailsLoading,
      @NonNull Callout curveCreditBalanceDetailsTitle,
      @NonNull ListItemCurrency curveCreditBalanceNewSpendingCurrency,
      @NonNull ListItem curveCreditCurrentBalance,
      @NonNull MaterialCardView curveCreditCurrentBalanceContainer,
      @NonNull ListItemCurrency curveCreditCurrentBalanceCurrency,
      @NonNull ListItem curveCreditCurrentStatementBalance,
      @NonNull ListItemCurrency curveCreditCurrentStatementBalanceCurrency,
      @NonNull ListItem curveCreditInterestCharges,
      @NonNull ListItemCurrency curveCreditInterestChargesCurrency,
      @NonNull ListItem curveCreditMinPaymentDue,
      @NonNull ListItemCurrency curveCreditMinPaymentDueCurrency,
      @NonNull ListItem curveCreditNewSpending,
      @NonNull MaterialCardView curveCreditOtherBalancesContainer,
      @NonNull ListItem curveCreditPaymentsAndCredits,
      @NonNull ListItemCurrency curveCreditPaymentsAndCreditsCurrency,
      @NonNull ListItem curveCreditPreviousBalance,
      @NonNull ListItemCurrency curveCreditPreviousBalanceCurrency,
      @NonNull MaterialCardView curveCreditStatementBalancesContainer,
      @NonNull ConstraintLayout curveCreditStatementsContent,
      @NonNull RecyclerView curveCreditStatementsList,
      @NonNull MaterialTextView curveCreditStatementsTitle,
      @NonNull MaterialButton curveCreditViewAllBtn) {
    this.rootView = rootView;
    this.curveCreditBalanceDetailsContent = curveCreditBalanceDetailsContent;
    this.curveCreditBalanceDetailsLoading = curveCreditBalanceDetailsLoading;
    this.curveCreditBalanceDetailsTitle = curveCreditBalanceDetailsTitle;
    this.curveCreditBalanceNewSpendingCurrency = curveCreditBalanceNewSpendingCurrency;
    this.curveCreditCurrentBalance = curveCreditCurrentBalance;
    this.curveCreditCurrentBalanceContainer = curveCreditCurrentBalanceContainer;
    this.curveCreditCurrentBalanceCurrency = curveCreditCurrentBalanceCurrency;
    this.curveCreditCurrentStatementBalance = curveCreditCurrentStatementBalance;
    this.curveCreditCurrentStatementBalanceCurrency = curveCreditCurrentStatementBalanceCurrency;
    this.curveCreditInterestCharges = curveCreditInterestCharges;
    this.curveCreditInterestChargesCurrency = curveCreditInterestChargesCurrency;
    this.curveCreditMinPaymentDue = curveCreditMinPaymentDue;
    this.curveCreditMinPaymentDueCurrency = curveCreditMinPaymentDueCurrency;
    this.curveCreditNewSpending = curveCreditNewSpending;
    this.curveCreditOtherBalancesContainer = curveCreditOtherBalancesContainer;
    this.curveCreditPaymentsAndCredits = curveCreditPaymentsAndCredits;
    this.curveCreditPaymentsAndCreditsCurrency = curveCreditPaymentsAndCreditsCurrency;
    this.curveCreditPreviousBalance = curveCreditPreviousBalance;
    this.curveCreditPreviousBalanceCurrency = curveCreditPreviousBalanceCurrency;
    this.curveCreditStatementBalancesContainer = curveCreditStatementBalancesContainer;
    this.curveCreditStatementsContent = curveCreditStatementsContent;
    this.curveCreditStatementsList = curveCreditStatementsList;
    this.curveCreditStatementsTitle = curveCreditStatementsTitle;
    this.curveCreditViewAllBtn = curveCreditViewAllBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveCreditBalanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or layout params; the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveCreditBalanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from the
    // parent yet returns the layout root that bind expects. With attachToParent true a null parent
    // fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_curve_credit_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveCreditBalanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The 24 lookups run in the order of their id names. Any null result breaks out with id set to
    // that lookup, and later ids are never checked.
    missingId: {
      // Only descendants of rootView are searched, and the first null result decides the message.
      // If the layout lacks both interest charges views, only curve_credit_interest_charges is
      // reported, since it is checked before its currency partner; once it is added, the next run
      // reports the currency view.
      id = R.id.curve_credit_balance_details_content;
      ConstraintLayout curveCreditBalanceDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceDetailsContent == null) {
        break missingId;
      }

      id = R.id.curve_credit_balance_details_loading;
      FrameLayout curveCreditBalanceDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceDetailsLoading == null) {
        break missingId;
      }

      id = R.id.curve_credit_balance_details_title;
      Callout curveCreditBalanceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceDetailsTitle == null) {
        break missingId;
      }

      id = R.id.curve_credit_balance_new_spending_currency;
      ListItemCurrency curveCreditBalanceNewSpendingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceNewSpendingCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_current_balance;
      ListItem curveCreditCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditCurrentBalance == null) {
        break missingId;
      }

      // The three MaterialCardView containers are required like every other view here, even though
      // callers may only use them as groups.
      id = R.id.curve_credit_current_balance_container;
      MaterialCardView curveCreditCurrentBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditCurrentBalanceContainer == null) {
        break missingId;
      }

      id = R.id.curve_credit_current_balance_currency;
      ListItemCurrency curveCreditCurrentBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditCurrentBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_current_statement_balance;
      ListItem curveCreditCurrentStatementBalance = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditCurrentStatementBalance == null) {
        break missingId;
      }

      id = R.id.curve_credit_current_statement_balance_currency;
      ListItemCurrency curveCreditCurrentStatementBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditCurrentStatementBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_interest_charges;
      ListItem curveCreditInterestCharges = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditInterestCharges == null) {
        break missingId;
      }

      id = R.id.curve_credit_interest_charges_currency;
      ListItemCurrency curveCreditInterestChargesCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditInterestChargesCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_min_payment_due;
      ListItem curveCreditMinPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditMinPaymentDue == null) {
        break missingId;
      }

      id = R.id.curve_credit_min_payment_due_currency;
      ListItemCurrency curveCreditMinPaymentDueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditMinPaymentDueCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_new_spending;
      ListItem curveCreditNewSpending = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditNewSpending == null) {
        break missingId;
      }

      // A missing container is reported by its own id, even if the rows it holds were found
      // earlier in the sequence.
      id = R.id.curve_credit_other_balances_container;
      MaterialCardView curveCreditOtherBalancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditOtherBalancesContainer == null) {
        break missingId;
      }

      id = R.id.curve_credit_payments_and_credits;
      ListItem curveCreditPaymentsAndCredits = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditPaymentsAndCredits == null) {
        break missingId;
      }

      id = R.id.curve_credit_payments_and_credits_currency;
      ListItemCurrency curveCreditPaymentsAndCreditsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditPaymentsAndCreditsCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_previous_balance;
      ListItem curveCreditPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditPreviousBalance == null) {
        break missingId;
      }

      id = R.id.curve_credit_previous_balance_currency;
      ListItemCurrency curveCreditPreviousBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditPreviousBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.curve_credit_statement_balances_container;
      MaterialCardView curveCreditStatementBalancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementBalancesContainer == null) {
        break missingId;
      }

      id = R.id.curve_credit_statements_content;
      ConstraintLayout curveCreditStatementsContent = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementsContent == null) {
        break missingId;
      }

      // Only the RecyclerView is found here; no adapter or layout manager is set, so the caller
      // must supply them before it shows any items.
      id = R.id.curve_credit_statements_list;
      RecyclerView curveCreditStatementsList = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementsList == null) {
        break missingId;
      }

      id = R.id.curve_credit_statements_title;
      MaterialTextView curveCreditStatementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementsTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 24 views were found.
      id = R.id.curve_credit_view_all_btn;
      MaterialButton curveCreditViewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditViewAllBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a NestedScrollView fails
      // here with a ClassCastException, after all lookups have passed.
      return new FragmentCurveCreditBalanceDetailsBinding((NestedScrollView) rootView,
          curveCreditBalanceDetailsContent, curveCreditBalanceDetailsLoading,
          curveCreditBalanceDetailsTitle, curveCreditBalanceNewSpendingCurrency,
          curveCreditCurrentBalance, curveCreditCurrentBalanceContainer,
          curveCreditCurrentBalanceCurrency, curveCreditCurrentStatementBalance,
          curveCreditCurrentStatementBalanceCurrency, curveCreditInterestCharges,
          curveCreditInterestChargesCurrency, curveCreditMinPaymentDue,
          curveCreditMinPaymentDueCurrency, curveCreditNewSpending,
          curveCreditOtherBalancesContainer, curveCreditPaymentsAndCredits,
          curveCreditPaymentsAndCreditsCurrency, curveCreditPreviousBalance,
          curveCreditPreviousBalanceCurrency, curveCreditStatementBalancesContainer,
          curveCreditStatementsContent, curveCreditStatementsList, curveCreditStatementsTitle,
          curveCreditViewAllBtn);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
