/*
 * Gives typed, non-null access to the views of the fragment_ibl_my_credit_plans layout, so callers
 * never do their own ID lookups or casts. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind resolves every required view by ID in
 * a fixed order and then either returns a fully populated instance or throws. A caller therefore
 * never sees a binding with some references missing. After the private constructor stores the
 * references, the instance keeps no other state.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvetec.credit.R;
import com.zalvetec.credit.ui.myCredit.ring.RingLayout;
import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot; once
 * bind succeeds, every field below holds a non-null view that stays the same for the life of the
 * instance.
 */
public final class FragmentIblMyCreditPlansBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it only gives other constrained views an edge
   * to position against.
   */
  @NonNull
  public final Barrier barrierNextRepayment;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so showing or
   * hiding that set of views goes through this one reference.
   */
  @NonNull
  public final Group flexActiveLoansGroup;

  @NonNull
  public final SectionHeader flexActiveLoansPanelHeader;

  @NonNull
  public final MaterialButton flexActiveLoansPanelViewAllCta;

  @NonNull
  public final RingLayout flexAvailableCreditRing;

  @NonNull
  public final InfoBadge flexBadgeAccountInfo;

  @NonNull
  public final LinearLayout flexBalanceContainer;

  @NonNull
  public final ConstraintLayout flexContainer;

  /**
   * Group with the same visibility rule as flexActiveLoansGroup, covering a different set of
   * referenced views.
   */
  @NonNull
  public final Group flexEducationGroup;

  @NonNull
  public final ListItem flexListItemUpcomingRepayment;

  @NonNull
  public final ListItemCurrency flexListItemUpcomingRepaymentTotalAmount;

  /**
   * ContentLoadingProgressBar delays its show and hide calls, so a load that finishes quickly does
   * not flash the indicator on screen.
   */
  @NonNull
  public final ContentLoadingProgressBar flexLoading;

  @NonNull
  public final Callout flexNonRevolvingBalance;

  @NonNull
  public final MaterialButton flexRepaymentsPanelViewAllCta;

  @NonNull
  public final NestedScrollView flexScroll;

  /**
   * The pull-to-refresh gesture and its spinner state are driven through this SwipeRefreshLayout
   * reference.
   */
  @NonNull
  public final SwipeRefreshLayout flexSwipeToRefreshContainer;

  @NonNull
  public final MaterialToolbar flexToolbar;

  /**
   * Third Group in the layout; like the other two, changing its visibility changes the visibility
   * of all the views it references.
   */
  @NonNull
  public final Group flexUpcomingRepaymentGroup;

  @NonNull
  public final SectionHeader flexUpcomingRepaymentHeader;

  @NonNull
  public final Panel flexUpcomingRepaymentPanel;

  /**
   * A RecyclerView shows no rows until a caller sets both an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView listActiveLoans;

  /**
   * Second RecyclerView, held separately from listActiveLoans because it has its own ID and its
   * own adapter slot.
   */
  @NonNull
  public final RecyclerView listFlexEducation;

  @NonNull
  public final MaterialTextView txtFlexIblHeader;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument;
   * the constructor just stores the references.
   */
  private FragmentIblMyCreditPlansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierNextRepayment, @NonNull Group flexActiveLoansGroup,
      @NonNull SectionHeader flexActiveLoansPanelHeader,
      @NonNull MaterialButton flexActiveLoansPanelViewAllCta,
      @NonNull RingLayout flexAvailableCreditRing, @NonNull InfoBadge flexBadgeAccountInfo,
      @NonNull LinearLayout flexBalanceContainer, @NonNull ConstraintLayout flexContainer,
      @NonNull Group flexEducationGroup, @NonNull ListItem flexListItemUpcomingRepayment,
      @NonNull ListItemCurrency flexListItemUpcomingRepaymentTotalAmount,
      @NonNull ContentLoadingProgressBar flexLoading, @NonNull Callout flexNonRevolvingBalance,
      @NonNull MaterialButton flexRepaymentsPanelViewAllCta, @NonNull NestedScrollView flexScroll,
      @NonNull SwipeRefreshLayout flexSwipeToRefreshContainer,
      @NonNull MaterialToolbar flexToolbar, @NonNull Group flexUpcomingRepaymentGroup,
      @NonNull SectionHeader flexUpcomingRepaymentHeader,
      @NonNull Panel flexUpcomingRepaymentPanel, @NonNull RecyclerView listActiveLoans,
      @NonNull RecyclerView listFlexEducation, @NonNull MaterialTextView txtFlexIblHeader) {
    this.rootView = rootView;
    this.barrierNextRepayment = barrierNextRepayment;
    this.flexActiveLoansGroup = flexActiveLoansGroup;
    this.flexActiveLoansPanelHeader = flexActiveLoansPanelHeader;
    this.flexActiveLoansPanelViewAllCta = flexActiveLoansPanelViewAllCta;
    this.flexAvailableCreditRing = flexAvailableCreditRing;
    this.flexBadgeAccountInfo = flexBadgeAccountInfo;
    this.flexBalanceContainer = flexBalanceContainer;
    this.flexContainer = flexContainer;
    this.flexEducationGroup = flexEducationGroup;
    this.flexListItemUpcomingRepayment = flexListItemUpcomingRepayment;
    this.flexListItemUpcomingRepaymentTotalAmount = flexListItemUpcomingRepaymentTotalAmount;
    this.flexLoading = flexLoading;
    this.flexNonRevolvingBalance = flexNonRevolvingBalance;
    this.flexRepaymentsPanelViewAllCta = flexRepaymentsPanelViewAllCta;
    this.flexScroll = flexScroll;
    this.flexSwipeToRefreshContainer = flexSwipeToRefreshContainer;
    this.flexToolbar = flexToolbar;
    this.flexUpcomingRepaymentGroup = flexUpcomingRepaymentGroup;
    this.flexUpcomingRepaymentHeader = flexUpcomingRepaymentHeader;
    this.flexUpcomingRepaymentPanel = flexUpcomingRepaymentPanel;
    this.listActiveLoans = listActiveLoans;
    this.listFlexEducation = listFlexEducation;
    this.txtFlexIblHeader = txtFlexIblHeader;
  }

  /**
   * Returns the stored root each time; the covariant return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentIblMyCreditPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentIblMyCreditPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking LayoutInflater not to attach lets the parent supply the
    // root's LayoutParams; attaching is then done explicitly only when requested.
    View root = inflater.inflate(R.layout.fragment_ibl_my_credit_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through exactly the same checks as one supplied from outside.
    return bind(root);
  }

  /**
   * Each view found is cast to the type its field declares, so a layout view of another class
   * fails here with ClassCastException rather than later.
   */
  @NonNull
  public static FragmentIblMyCreditPlansBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out to the exception code
    // below, and only a pass in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest in this order is reported.
      id = R.id.barrier_next_repayment;
      Barrier barrierNextRepayment = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierNextRepayment == null) {
        break missingId;
      }

      id = R.id.flex_active_loans_group;
      Group flexActiveLoansGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (flexActiveLoansGroup == null) {
        break missingId;
      }

      id = R.id.flex_active_loans_panel_header;
      SectionHeader flexActiveLoansPanelHeader = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (flexActiveLoansPanelHeader == null) {
        break missingId;
      }

      id = R.id.flex_active_loans_panel_view_all_cta;
      MaterialButton flexActiveLoansPanelViewAllCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexActiveLoansPanelViewAllCta == null) {
        break missingId;
      }

      id = R.id.flex_available_credit_ring;
      RingLayout flexAvailableCreditRing = (RingLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexAvailableCreditRing == null) {
        break missingId;
      }

      id = R.id.flex_badge_account_info;
      InfoBadge flexBadgeAccountInfo = (InfoBadge) ViewBindings.findChildViewById(rootView, id);
      if (flexBadgeAccountInfo == null) {
        break missingId;
      }

      id = R.id.flex_balance_container;
      LinearLayout flexBalanceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexBalanceContainer == null) {
        break missingId;
      }

      id = R.id.flex_container;
      ConstraintLayout flexContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.flex_education_group;
      Group flexEducationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (flexEducationGroup == null) {
        break missingId;
      }

      id = R.id.flex_list_item_upcoming_repayment;
      ListItem flexListItemUpcomingRepayment = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexListItemUpcomingRepayment == null) {
        break missingId;
      }

      id = R.id.flex_list_item_upcoming_repayment_total_amount;
      ListItemCurrency flexListItemUpcomingRepaymentTotalAmount = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (flexListItemUpcomingRepaymentTotalAmount == null) {
        break missingId;
      }

      // Example: if the layout lacked flex_loading, the eleven lookups above would succeed, id
      // would still hold R.id.flex_loading at the break, and the exception message would name that
      // resource.
      id = R.id.flex_loading;
      ContentLoadingProgressBar flexLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (flexLoading == null) {
        break missingId;
      }

      id = R.id.flex_non_revolving_balance;
      Callout flexNonRevolvingBalance = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (flexNonRevolvingBalance == null) {
        break missingId;
      }

      id = R.id.flex_repayments_panel_view_all_cta;
      MaterialButton flexRepaymentsPanelViewAllCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentsPanelViewAllCta == null) {
        break missingId;
      }

      id = R.id.flex_scroll;
      NestedScrollView flexScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexScroll == null) {
        break missingId;
      }

      id = R.id.flex_swipe_to_refresh_container;
      SwipeRefreshLayout flexSwipeToRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.flex_toolbar;
      MaterialToolbar flexToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexToolbar == null) {
        break missingId;
      }

      id = R.id.flex_upcoming_repayment_group;
      Group flexUpcomingRepaymentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (flexUpcomingRepaymentGroup == null) {
        break missingId;
      }

      id = R.id.flex_upcoming_repayment_header;
      SectionHeader flexUpcomingRepaymentHeader = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (flexUpcomingRepaymentHeader == null) {
        break missingId;
      }

      id = R.id.flex_upcoming_repayment_panel;
      Panel flexUpcomingRepaymentPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexUpcomingRepaymentPanel == null) {
        break missingId;
      }

      id = R.id.list_active_loans;
      RecyclerView listActiveLoans = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listActiveLoans == null) {
        break missingId;
      }

      id = R.id.list_flex_education;
      RecyclerView listFlexEducation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listFlexEducation == null) {
        break missingId;
      }

      id = R.id.txt_flex_ibl_header;
      MaterialTextView txtFlexIblHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFlexIblHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new FragmentIblMyCreditPlansBinding((CoordinatorLayout) rootView, barrierNextRepayment,
          flexActiveLoansGroup, flexActiveLoansPanelHeader, flexActiveLoansPanelViewAllCta,
          flexAvailableCreditRing, flexBadgeAccountInfo, flexBalanceContainer, flexContainer,
          flexEducationGroup, flexListItemUpcomingRepayment, flexListItemUpcomingRepaymentTotalAmount,
          flexLoading, flexNonRevolvingBalance, flexRepaymentsPanelViewAllCta, flexScroll,
          flexSwipeToRefreshContainer, flexToolbar, flexUpcomingRepaymentGroup, flexUpcomingRepaymentHeader,
          flexUpcomingRepaymentPanel, listActiveLoans, listFlexEducation, txtFlexIblHeader);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
