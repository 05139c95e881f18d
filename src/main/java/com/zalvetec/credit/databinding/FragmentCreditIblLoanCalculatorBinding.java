/*
 * Gives typed access to the twelve required views of the fragment_credit_ibl_loan_calculator
 * layout. inflate creates the layout from its resource and hands the root to bind. bind resolves
 * each child id in a fixed order and stops at the first one absent from the tree. On success,
 * every reference is stored in a final public field, so callers work with concrete widget types
 * without casting. On failure, no binding exists, and the exception names the single id that
 * stopped the walk.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.icon.Icon;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIblLoanCalculatorBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so this field only ever holds a root of that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditIblLoanCalculatorButtonStack;

  @NonNull
  public final ScrollView creditIblLoanCalculatorContent;

  /**
   * This is a plain ProgressBar. It is a different view from
   * creditIblLoanCalculatorReviewPlanLoader below, so each indicator has its own reference.
   */
  @NonNull
  public final ProgressBar creditIblLoanCalculatorLoading;

  @NonNull
  public final MaterialButton creditIblLoanCalculatorReviewPlan;

  /**
   * This is a CircularProgressIndicator, looked up under its own id, separate from the ProgressBar
   * above.
   */
  @NonNull
  public final CircularProgressIndicator creditIblLoanCalculatorReviewPlanLoader;

  @NonNull
  public final TextView creditIblLoanCalculatorTermDescription;

  /**
   * The binding only stores this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView creditIblLoanCalculatorTermSelectorList;

  @NonNull
  public final MaterialToolbar creditIblLoanCalculatorToolbar;

  /**
   * This and the next three fields are four separately bound views: three TextViews and one Icon.
   * bind requires each of them, so a layout lacking any one of them fails.
   */
  @NonNull
  public final TextView creditIblLoanCalculatorTransactionAmount;

  @NonNull
  public final TextView creditIblLoanCalculatorTransactionDate;

  @NonNull
  public final Icon creditIblLoanCalculatorTransactionIcon;

  @NonNull
  public final TextView creditIblLoanCalculatorTransactionName;

  /**
   * The constructor is private and receives thirteen non-null views: the root plus twelve
   * children. bind is its only caller and passes them in the same order as the fields.
   */
  private FragmentCreditIblLoanCalculatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditIblLoanCalculatorButtonStack,
      @NonNull ScrollView creditIblLoanCalculatorContent,
      @NonNull ProgressBar creditIblLoanCalculatorLoading,
      @NonNull MaterialButton creditIblLoanCalculatorReviewPlan,
      @NonNull CircularProgressIndicator creditIblLoanCalculatorReviewPlanLoader,
      @NonNull TextView creditIblLoanCalculatorTermDescription,
      @NonNull RecyclerView creditIblLoanCalculatorTermSelectorList,
      @NonNull MaterialToolbar creditIblLoanCalculatorToolbar,
      @NonNull TextView creditIblLoanCalculatorTransactionAmount,
      @NonNull TextView creditIblLoanCalculatorTransactionDate,
      @NonNull Icon creditIblLoanCalculatorTransactionIcon,
      @NonNull TextView creditIblLoanCalculatorTransactionName) {
    this.rootView = rootView;
    this.creditIblLoanCalculatorButtonStack = creditIblLoanCalculatorButtonStack;
    this.creditIblLoanCalculatorContent = creditIblLoanCalculatorContent;
    this.creditIblLoanCalculatorLoading = creditIblLoanCalculatorLoading;
    this.creditIblLoanCalculatorReviewPlan = creditIblLoanCalculatorReviewPlan;
    this.creditIblLoanCalculatorReviewPlanLoader = creditIblLoanCalculatorReviewPlanLoader;
    this.creditIblLoanCalculatorTermDescription = creditIblLoanCalculatorTermDescription;
    this.creditIblLoanCalculatorTermSelectorList = creditIblLoanCalculatorTermSelectorList;
    this.creditIblLoanCalculatorToolbar = creditIblLoanCalculatorToolbar;
    this.creditIblLoanCalculatorTransactionAmount = creditIblLoanCalculatorTransactionAmount;
    this.creditIblLoanCalculatorTransactionDate = creditIblLoanCalculatorTransactionDate;
    this.creditIblLoanCalculatorTransactionIcon = creditIblLoanCalculatorTransactionIcon;
    this.creditIblLoanCalculatorTransactionName = creditIblLoanCalculatorTransactionName;
  }

  /**
   * Returns the same root stored at construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no layout params from a container.
   */
  @NonNull
  public static FragmentCreditIblLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so that it returns the layout root itself. Passing
    // the parent only lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_loan_calculator, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A successful call performs all twelve lookups. A failing call stops at the first absent view,
   * so only one id is reported even if several are missing. For example, if the first eleven views
   * are found but the transaction name is absent, id ends as
   * credit_ibl_loan_calculator_transaction_name, and that name is the one in the message.
   */
  @NonNull
  public static FragmentCreditIblLoanCalculatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.credit_ibl_loan_calculator_button_stack;
      ButtonStack creditIblLoanCalculatorButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_content;
      ScrollView creditIblLoanCalculatorContent = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorContent == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_loading;
      ProgressBar creditIblLoanCalculatorLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorLoading == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_review_plan;
      MaterialButton creditIblLoanCalculatorReviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorReviewPlan == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_review_plan_loader;
      CircularProgressIndicator creditIblLoanCalculatorReviewPlanLoader = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorReviewPlanLoader == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_term_description;
      TextView creditIblLoanCalculatorTermDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTermDescription == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_term_selector_list;
      RecyclerView creditIblLoanCalculatorTermSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTermSelectorList == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_toolbar;
      MaterialToolbar creditIblLoanCalculatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorToolbar == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_transaction_amount;
      TextView creditIblLoanCalculatorTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTransactionAmount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_transaction_date;
      TextView creditIblLoanCalculatorTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTransactionDate == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_transaction_icon;
      Icon creditIblLoanCalculatorTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTransactionIcon == null) {
        break missingId;
      }

      id = R.id.credit_ibl_loan_calculator_transaction_name;
      TextView creditIblLoanCalculatorTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (creditIblLoanCalculatorTransactionName == null) {
        break missingId;
      }

      // Reached only after every lookup produced a view. The cast here is what makes the root a
      // CoordinatorLayout.
      return new FragmentCreditIblLoanCalculatorBinding((CoordinatorLayout) rootView,
          creditIblLoanCalculatorButtonStack, creditIblLoanCalculatorContent,
          creditIblLoanCalculatorLoading, creditIblLoanCalculatorReviewPlan,
          creditIblLoanCalculatorReviewPlanLoader, creditIblLoanCalculatorTermDescription,
          creditIblLoanCalculatorTermSelectorList, creditIblLoanCalculatorToolbar,
          creditIblLoanCalculatorTransactionAmount, creditIblLoanCalculatorTransactionDate,
          creditIblLoanCalculatorTransactionIcon, creditIblLoanCalculatorTransactionName);
    }
    // The numeric id is converted to its resource name so the exception text shows the name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
