/*
 * Holds typed references to the views of the review-plan layout so callers can reach each widget
 * without their own lookups. Either inflate method inflates
 * R.layout.fragment_credit_ibl_review_plan and passes the root to bind. bind resolves sixteen
 * descendant ids in a fixed order and builds the holder only when all of them are present. The
 * instance keeps no state beyond these final references, which are set once. A missing child stops
 * binding with a NullPointerException naming the resource, so an id renamed in the layout must
 * also be renamed here.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCreditIblReviewPlanBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root it receives to that type, and getRoot
   * is the only way to read it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton creditIblConfirmPlanCta;

  @NonNull
  public final ListItemLabel creditIblReviewPlanAprInterestRate;

  @NonNull
  public final NestedScrollView creditIblReviewPlanContentContainer;

  @NonNull
  public final ListItemCurrency creditIblReviewPlanCostOfCredit;

  @NonNull
  public final MaterialButton creditIblReviewPlanCta;

  @NonNull
  public final ButtonStack creditIblReviewPlanCtaContainer;

  @NonNull
  public final Group creditIblReviewPlanLoadingGroup;

  @NonNull
  public final ListItem creditIblReviewPlanOriginalTransaction;

  @NonNull
  public final ListItemCurrency creditIblReviewPlanOriginalTransactionCurrency;

  @NonNull
  public final ListItemIcon creditIblReviewPlanOriginalTransactionImg;

  @NonNull
  public final ContentLoadingProgressBar creditIblReviewPlanProgress;

  @NonNull
  public final RecyclerView creditIblReviewPlanRepaymentScheduleContainer;

  @NonNull
  public final ListItem creditIblReviewPlanSelectedRepaymentCard;

  @NonNull
  public final ListItemIcon creditIblReviewPlanSelectedRepaymentCardImg;

  @NonNull
  public final MaterialToolbar creditIblReviewPlanToolbar;

  @NonNull
  public final ListItemCurrency creditIblReviewPlanTotalDue;

  private FragmentCreditIblReviewPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton creditIblConfirmPlanCta,
      @NonNull ListItemLabel creditIblReviewPlanAprInterestRate,
      @NonNull NestedScrollView creditIblReviewPlanContentContainer,
      @NonNull ListItemCurrency creditIblReviewPlanCostOfCredit,
      @NonNull MaterialButton creditIblReviewPlanCta,
      @NonNull ButtonStack creditIblReviewPlanCtaContainer,
      @NonNull Group creditIblReviewPlanLoadingGroup,
      @NonNull ListItem creditIblReviewPlanOriginalTransaction,
      @NonNull ListItemCurrency creditIblReviewPlanOriginalTransactionCurrency,
      @NonNull ListItemIcon creditIblReviewPlanOriginalTransactionImg,
      @NonNull ContentLoadingProgressBar creditIblReviewPlanProgress,
      @NonNull RecyclerView creditIblReviewPlanRepaymentScheduleContainer,
      @NonNull ListItem creditIblReviewPlanSelectedRepaymentCard,
      @NonNull ListItemIcon creditIblReviewPlanSelectedRepaymentCardImg,
      @NonNull MaterialToolbar creditIblReviewPlanToolbar,
      @NonNull ListItemCurrency creditIblReviewPlanTotalDue) {
    this.rootView = rootView;
    this.creditIblConfirmPlanCta = creditIblConfirmPlanCta;
    this.creditIblReviewPlanAprInterestRate = creditIblReviewPlanAprInterestRate;
    this.creditIblReviewPlanContentContainer = creditIblReviewPlanContentContainer;
    this.creditIblReviewPlanCostOfCredit = creditIblReviewPlanCostOfCredit;
    this.creditIblReviewPlanCta = creditIblReviewPlanCta;
    this.creditIblReviewPlanCtaContainer = creditIblReviewPlanCtaContainer;
    this.creditIblReviewPlanLoadingGroup = creditIblReviewPlanLoadingGroup;
    this.creditIblReviewPlanOriginalTransaction = creditIblReviewPlanOriginalTransaction;
    this.creditIblReviewPlanOriginalTransactionCurrency = creditIblReviewPlanOriginalTransactionCurrency;
    this.creditIblReviewPlanOriginalTransactionImg = creditIblReviewPlanOriginalTransactionImg;
    this.creditIblReviewPlanProgress = creditIblReviewPlanProgress;
    this.creditIblReviewPlanRepaymentScheduleContainer = creditIblReviewPlanRepaymentScheduleContainer;
    this.creditIblReviewPlanSelectedRepaymentCard = creditIblReviewPlanSelectedRepaymentCard;
    this.creditIblReviewPlanSelectedRepaymentCardImg = creditIblReviewPlanSelectedRepaymentCardImg;
    this.creditIblReviewPlanToolbar = creditIblReviewPlanToolbar;
    this.creditIblReviewPlanTotalDue = creditIblReviewPlanTotalDue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root given to bind, which is the ancestor of every view held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblReviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so layout_*
    // attributes on the root element are not applied; use the three-argument form when a container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. parent is used only
    // to produce the root's layout params, and attaching happens below through addView, so the
    // view returned is the inflated layout itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_review_plan, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblReviewPlanBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves this set to the id that was not found, and the code
    // after the block reports that id.
    int id;
    // Labeled block used as one exit for all sixteen checks: any break skips construction and
    // falls through to the throw, so the search stops at the first missing view and later ids are
    // never checked.
    missingId: {
      id = R.id.credit_ibl_confirm_plan_cta;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its result is cast to the declared type on assignment, so a view with the right id but
      // a different class throws ClassCastException instead of reaching the break.
      MaterialButton creditIblConfirmPlanCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIblConfirmPlanCta == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_apr_interest_rate;
      ListItemLabel creditIblReviewPlanAprInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanAprInterestRate == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_content_container;
      NestedScrollView creditIblReviewPlanContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_cost_of_credit;
      ListItemCurrency creditIblReviewPlanCostOfCredit = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanCostOfCredit == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_cta;
      MaterialButton creditIblReviewPlanCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanCta == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_cta_container;
      ButtonStack creditIblReviewPlanCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanCtaContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_loading_group;
      Group creditIblReviewPlanLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanLoadingGroup == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_original_transaction;
      ListItem creditIblReviewPlanOriginalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanOriginalTransaction == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_original_transaction_currency;
      ListItemCurrency creditIblReviewPlanOriginalTransactionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanOriginalTransactionCurrency == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_original_transaction_img;
      ListItemIcon creditIblReviewPlanOriginalTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanOriginalTransactionImg == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_progress;
      ContentLoadingProgressBar creditIblReviewPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanProgress == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_repayment_schedule_container;
      RecyclerView creditIblReviewPlanRepaymentScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanRepaymentScheduleContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_selected_repayment_card;
      ListItem creditIblReviewPlanSelectedRepaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanSelectedRepaymentCard == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_selected_repayment_card_img;
      ListItemIcon creditIblReviewPlanSelectedRepaymentCardImg = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanSelectedRepaymentCardImg == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_toolbar;
      MaterialToolbar creditIblReviewPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanToolbar == null) {
        break missingId;
      }

      id = R.id.credit_ibl_review_plan_total_due;
      ListItemCurrency creditIblReviewPlanTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (creditIblReviewPlanTotalDue == null) {
        break missingId;
      }

      // Every lookup happens before this cast, so a missing child is reported before a root of the
      // wrong type; a root that is not a CoordinatorLayout throws ClassCastException here.
      return new FragmentCreditIblReviewPlanBinding((CoordinatorLayout) rootView,
          creditIblConfirmPlanCta, creditIblReviewPlanAprInterestRate,
          creditIblReviewPlanContentContainer, creditIblReviewPlanCostOfCredit,
          creditIblReviewPlanCta, creditIblReviewPlanCtaContainer,
          creditIblReviewPlanLoadingGroup, creditIblReviewPlanOriginalTransaction,
          creditIblReviewPlanOriginalTransactionCurrency, creditIblReviewPlanOriginalTransactionImg,
          creditIblReviewPlanProgress, creditIblReviewPlanRepaymentScheduleContainer,
          creditIblReviewPlanSelectedRepaymentCard, creditIblReviewPlanSelectedRepaymentCardImg,
          creditIblReviewPlanToolbar, creditIblReviewPlanTotalDue);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry form; for
    // example, a missing total-due row gives a message ending in
    // id/credit_ibl_review_plan_total_due. The local variable shares the label's name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
