/*
 * Holds typed references to the views of the fragment_credit_monthly_income_expenditure layout:
 * three text input fields, a callout, a scroll container, a loading view and a button stack with
 * its next button. inflate builds the view tree from the layout and passes it to bind. bind finds
 * each view by id in a fixed order and fails on the first one that is absent. Unlike the
 * linked-accounts binding, no field repeats the root, and the root is cast only when the object is
 * built, after all the lookups.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditMonthlyIncomeExpenditureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the private constructor sets it from the cast root, never from a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditMonthlyIncomeExpenditureButtonStack;

  @NonNull
  public final Callout creditMonthlyIncomeExpenditureCallout;

  @NonNull
  public final NestedScrollView creditMonthlyIncomeExpenditureContainer;

  @NonNull
  public final FrameLayout creditMonthlyIncomeExpenditureLoadingView;

  /**
   * The three input fields hold the TextInputLayout wrappers, not the text fields, so code that
   * reads the entered amounts has to go through each wrapper's edit text.
   */
  @NonNull
  public final TextInputLayout creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput;

  @NonNull
  public final TextInputLayout creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput;

  @NonNull
  public final MaterialButton creditMonthlyIncomeExpenditureNextCta;

  @NonNull
  public final TextInputLayout creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput;

  /**
   * Callers can only get an instance from bind, so no field is ever left unset.
   */
  private FragmentCreditMonthlyIncomeExpenditureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditMonthlyIncomeExpenditureButtonStack,
      @NonNull Callout creditMonthlyIncomeExpenditureCallout,
      @NonNull NestedScrollView creditMonthlyIncomeExpenditureContainer,
      @NonNull FrameLayout creditMonthlyIncomeExpenditureLoadingView,
      @NonNull TextInputLayout creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput,
      @NonNull TextInputLayout creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput,
      @NonNull MaterialButton creditMonthlyIncomeExpenditureNextCta,
      @NonNull TextInputLayout creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput) {
    this.rootView = rootView;
    this.creditMonthlyIncomeExpenditureButtonStack = creditMonthlyIncomeExpenditureButtonStack;
    this.creditMonthlyIncomeExpenditureCallout = creditMonthlyIncomeExpenditureCallout;
    this.creditMonthlyIncomeExpenditureContainer = creditMonthlyIncomeExpenditureContainer;
    this.creditMonthlyIncomeExpenditureLoadingView = creditMonthlyIncomeExpenditureLoadingView;
    this.creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput = creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput;
    this.creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput = creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput;
    this.creditMonthlyIncomeExpenditureNextCta = creditMonthlyIncomeExpenditureNextCta;
    this.creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput = creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCreditMonthlyIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditMonthlyIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params, and
    // addView below attaches when asked. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_monthly_income_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, never parent, so the binding's root is this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditMonthlyIncomeExpenditureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks the view up, so when a break exits the block, id
    // names the view that was missing.
    missingId: {
      // The lookups run in a fixed order and the first failure ends the search; a layout missing
      // both the button stack and the callout reports only the button stack.
      id = R.id.credit_monthly_income_expenditure_button_stack;
      ButtonStack creditMonthlyIncomeExpenditureButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_callout;
      Callout creditMonthlyIncomeExpenditureCallout = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureCallout == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_container;
      NestedScrollView creditMonthlyIncomeExpenditureContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureContainer == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_loading_view;
      FrameLayout creditMonthlyIncomeExpenditureLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureLoadingView == null) {
        break missingId;
      }

      // The three TextInputLayout lookups share a type, so a swapped id in the layout would still
      // bind without error and fill the wrong field.
      id = R.id.credit_monthly_income_expenditure_monthly_credit_obligation_costs_input;
      TextInputLayout creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_net_monthly_income_after_tax_input;
      TextInputLayout creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_next_cta;
      MaterialButton creditMonthlyIncomeExpenditureNextCta = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureNextCta == null) {
        break missingId;
      }

      id = R.id.credit_monthly_income_expenditure_total_monthly_expenses_input;
      TextInputLayout creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException at this point instead of the missing-view
      // error.
      return new FragmentCreditMonthlyIncomeExpenditureBinding((CoordinatorLayout) rootView,
          creditMonthlyIncomeExpenditureButtonStack, creditMonthlyIncomeExpenditureCallout,
          creditMonthlyIncomeExpenditureContainer, creditMonthlyIncomeExpenditureLoadingView,
          creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput,
          creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput, creditMonthlyIncomeExpenditureNextCta,
          creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput);
    }
    // Converts the stored int id into its resource name, so the message names the layout entry,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a custom exception type, so any code
    // that handles this failure must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
