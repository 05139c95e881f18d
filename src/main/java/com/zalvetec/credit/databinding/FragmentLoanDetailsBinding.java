/*
 * Gives typed, non-null access to the views of the fragment_loan_details layout, so callers never
 * do their own ID lookups or casts. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new root to bind, or pass an existing root straight to bind.
 * bind checks twenty-six required views in a fixed order and stops at the first one that is
 * absent. It then either constructs an instance holding all of them or throws naming that view.
 * The stored references are final, so the instance keeps no other state.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can fetch the layout's top view through getRoot; every
 * public field is final and was checked for null before construction.
 */
public final class FragmentLoanDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListItem listItemAmountPaidOff;

  @NonNull
  public final ListItemLabel listItemAmountRemaining;

  @NonNull
  public final ListItemLabel listItemDate;

  /**
   * A separate view from listItemStatus, with its own ID and the ListItemLabel type, so the two
   * fields are not interchangeable.
   */
  @NonNull
  public final ListItemLabel listItemLabelStatus;

  @NonNull
  public final ListItem listItemLoan;

  /**
   * Like the other list-item fields, its declared type is what bind casts to, so the layout must
   * use this exact class, or a subclass, for this ID.
   */
  @NonNull
  public final ListItemCurrency listItemLoanCurrency;

  @NonNull
  public final ListItemIcon listItemLoanImg;

  @NonNull
  public final ListItemLabel listItemMonths;

  @NonNull
  public final ListItem listItemNextRepayment;

  @NonNull
  public final ListItem listItemPaymentCard;

  @NonNull
  public final ListItemIcon listItemPaymentCardImg;

  @NonNull
  public final ListItem listItemPlanLength;

  @NonNull
  public final ListItem listItemStatus;

  @NonNull
  public final MaterialTextView loanDetailsCardTappableInformation;

  @NonNull
  public final ButtonStack loanDetailsCtaContainer;

  @NonNull
  public final MaterialButton loanDetailsCxCta;

  @NonNull
  public final MaterialTextView loanDetailsWarningMessage;

  @NonNull
  public final MaterialCardView materialCardViewLoan;

  /**
   * ContentLoadingProgressBar applies delays to show and hide, so a short load never flashes the
   * indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Rows appear only after a caller sets both an adapter and a layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerPaymentSchedule;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The three SectionHeader fields share a type but bind each to its own ID, so which header a
   * field refers to is fixed by the lookup, not by position.
   */
  @NonNull
  public final SectionHeader sectionHeaderAmount;

  @NonNull
  public final SectionHeader sectionHeaderLoan;

  @NonNull
  public final SectionHeader sectionHeaderSchedule;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtPaymentCardCxNote;

  /**
   * Private so that only bind, after its null checks, can create instances; it only stores the
   * arguments.
   */
  private FragmentLoanDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItem listItemAmountPaidOff, @NonNull ListItemLabel listItemAmountRemaining,
      @NonNull ListItemLabel listItemDate, @NonNull ListItemLabel listItemLabelStatus,
      @NonNull ListItem listItemLoan, @NonNull ListItemCurrency listItemLoanCurrency,
      @NonNull ListItemIcon listItemLoanImg, @NonNull ListItemLabel listItemMonths,
      @NonNull ListItem listItemNextRepayment, @NonNull ListItem listItemPaymentCard,
      @NonNull ListItemIcon listItemPaymentCardImg, @NonNull ListItem listItemPlanLength,
      @NonNull ListItem listItemStatus,
      @NonNull MaterialTextView loanDetailsCardTappableInformation,
      @NonNull ButtonStack loanDetailsCtaContainer, @NonNull MaterialButton loanDetailsCxCta,
      @NonNull MaterialTextView loanDetailsWarningMessage,
      @NonNull MaterialCardView materialCardViewLoan, @NonNull ContentLoadingProgressBar progress,
      @NonNull RecyclerView recyclerPaymentSchedule, @NonNull NestedScrollView scroll,
      @NonNull SectionHeader sectionHeaderAmount, @NonNull SectionHeader sectionHeaderLoan,
      @NonNull SectionHeader sectionHeaderSchedule, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtPaymentCardCxNote) {
    this.rootView = rootView;
    this.listItemAmountPaidOff = listItemAmountPaidOff;
    this.listItemAmountRemaining = listItemAmountRemaining;
    this.listItemDate = listItemDate;
    this.listItemLabelStatus = listItemLabelStatus;
    this.listItemLoan = listItemLoan;
    this.listItemLoanCurrency = listItemLoanCurrency;
    this.listItemLoanImg = listItemLoanImg;
    this.listItemMonths = listItemMonths;
    this.listItemNextRepayment = listItemNextRepayment;
    this.listItemPaymentCard = listItemPaymentCard;
    this.listItemPaymentCardImg = listItemPaymentCardImg;
    this.listItemPlanLength = listItemPlanLength;
    this.listItemStatus = listItemStatus;
    this.loanDetailsCardTappableInformation = loanDetailsCardTappableInformation;
    this.loanDetailsCtaContainer = loanDetailsCtaContainer;
    this.loanDetailsCxCta = loanDetailsCxCta;
    this.loanDetailsWarningMessage = loanDetailsWarningMessage;
    this.materialCardViewLoan = materialCardViewLoan;
    this.progress = progress;
    this.recyclerPaymentSchedule = recyclerPaymentSchedule;
    this.scroll = scroll;
    this.sectionHeaderAmount = sectionHeaderAmount;
    this.sectionHeaderLoan = sectionHeaderLoan;
    this.sectionHeaderSchedule = sectionHeaderSchedule;
    this.toolbar = toolbar;
    this.txtPaymentCardCxNote = txtPaymentCardCxNote;
  }

  /**
   * Returns the stored root each time; the covariant return type means callers need no cast from
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater build LayoutParams suited to that
    // parent without attaching; attachment then happens in one explicit place.
    View root = inflater.inflate(R.layout.fragment_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root gets the same lookups and failure handling as a root passed to bind directly.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout, and each view found under it to match the class
   * its field declares; a mismatch ends in ClassCastException, a missing view in
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoanDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it still holds the ID that returned null.
    int id;
    // Every failed check breaks to the code after this block; falling through to the return is
    // possible only when all lookups succeed.
    missingId: {
      // Order matters only for reporting: when several views are absent, the first one in this
      // sequence is the one named.
      id = R.id.list_item_amount_paid_off;
      ListItem listItemAmountPaidOff = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountPaidOff == null) {
        break missingId;
      }

      id = R.id.list_item_amount_remaining;
      ListItemLabel listItemAmountRemaining = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountRemaining == null) {
        break missingId;
      }

      id = R.id.list_item_date;
      ListItemLabel listItemDate = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (listItemDate == null) {
        break missingId;
      }

      id = R.id.list_item_label_status;
      ListItemLabel listItemLabelStatus = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (listItemLabelStatus == null) {
        break missingId;
      }

      id = R.id.list_item_loan;
      ListItem listItemLoan = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemLoan == null) {
        break missingId;
      }

      id = R.id.list_item_loan_currency;
      ListItemCurrency listItemLoanCurrency = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (listItemLoanCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_loan_img;
      ListItemIcon listItemLoanImg = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemLoanImg == null) {
        break missingId;
      }

      id = R.id.list_item_months;
      ListItemLabel listItemMonths = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (listItemMonths == null) {
        break missingId;
      }

      id = R.id.list_item_next_repayment;
      ListItem listItemNextRepayment = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemNextRepayment == null) {
        break missingId;
      }

      id = R.id.list_item_payment_card;
      ListItem listItemPaymentCard = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentCard == null) {
        break missingId;
      }

      id = R.id.list_item_payment_card_img;
      ListItemIcon listItemPaymentCardImg = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentCardImg == null) {
        break missingId;
      }

      id = R.id.list_item_plan_length;
      ListItem listItemPlanLength = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemPlanLength == null) {
        break missingId;
      }

      id = R.id.list_item_status;
      ListItem listItemStatus = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemStatus == null) {
        break missingId;
      }

      id = R.id.loan_details_card_tappable_information;
      MaterialTextView loanDetailsCardTappableInformation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsCardTappableInformation == null) {
        break missingId;
      }

      id = R.id.loan_details_cta_container;
      ButtonStack loanDetailsCtaContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsCtaContainer == null) {
        break missingId;
      }

      id = R.id.loan_details_cx_cta;
      MaterialButton loanDetailsCxCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsCxCta == null) {
        break missingId;
      }

      id = R.id.loan_details_warning_message;
      MaterialTextView loanDetailsWarningMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsWarningMessage == null) {
        break missingId;
      }

      id = R.id.material_card_view_loan;
      MaterialCardView materialCardViewLoan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewLoan == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: if recycler_payment_schedule were absent, the nineteen lookups before it would
      // pass, id would hold R.id.recycler_payment_schedule at the break, and the message would
      // name that resource.
      id = R.id.recycler_payment_schedule;
      RecyclerView recyclerPaymentSchedule = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.section_header_amount;
      SectionHeader sectionHeaderAmount = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderAmount == null) {
        break missingId;
      }

      id = R.id.section_header_loan;
      SectionHeader sectionHeaderLoan = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLoan == null) {
        break missingId;
      }

      id = R.id.section_header_schedule;
      SectionHeader sectionHeaderSchedule = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_payment_card_cx_note;
      MaterialTextView txtPaymentCardCxNote = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentCardCxNote == null) {
        break missingId;
      }

      // Reached only with all twenty-six views found; the root cast fails with ClassCastException
      // if the layout's top view is some other class.
      return new FragmentLoanDetailsBinding((CoordinatorLayout) rootView, listItemAmountPaidOff,
          listItemAmountRemaining, listItemDate, listItemLabelStatus, listItemLoan,
          listItemLoanCurrency, listItemLoanImg, listItemMonths, listItemNextRepayment,
          listItemPaymentCard, listItemPaymentCardImg, listItemPlanLength, listItemStatus,
          loanDetailsCardTappableInformation, loanDetailsCtaContainer, loanDetailsCxCta,
          loanDetailsWarningMessage, materialCardViewLoan, progress, recyclerPaymentSchedule,
          scroll, sectionHeaderAmount, sectionHeaderLoan, sectionHeaderSchedule, toolbar,
          txtPaymentCardCxNote);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message; it throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, keeps the @NonNull contract of bind
    // and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
