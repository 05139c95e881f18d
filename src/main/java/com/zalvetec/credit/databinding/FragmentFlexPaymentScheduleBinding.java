/*
 * Gives typed access to the views of the flex payment schedule layout, which has a
 * CoordinatorLayout root, two ConstraintLayout containers, a scroll view, a panel, a RecyclerView,
 * a loading ProgressBar and a toolbar. Both inflate overloads end in bind, which finds the seven
 * required children by ID and builds the binding only when all are present. The fields are final
 * and set once, so each instance mirrors exactly one inflated tree.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * No public constructor exists; bind validates every view before creating an instance.
 */
public final class FragmentFlexPaymentScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * flexContainer and flexLoanDetailsPaymentScheduleContainer share a type, so bind tells them
   * apart only by ID.
   */
  @NonNull
  public final ConstraintLayout flexContainer;

  @NonNull
  public final ConstraintLayout flexLoanDetailsPaymentScheduleContainer;

  @NonNull
  public final ProgressBar flexLoanDetailsPaymentScheduleLoading;

  @NonNull
  public final RecyclerView flexLoanDetailsPaymentScheduleRepayments;

  @NonNull
  public final Panel flexLoanDetailsPaymentScheduleRepaymentsPanel;

  /**
   * A NestedScrollView takes part in nested scrolling, which a CoordinatorLayout ancestor such as
   * rootView can react to.
   */
  @NonNull
  public final NestedScrollView flexLoanDetailsPaymentScheduleScroll;

  @NonNull
  public final MaterialToolbar flexLoanDetailsPaymentScheduleToolbar;

  /**
   * Assignment only; the two ConstraintLayout parameters sit next to each other, so swapping them
   * in bind's call would still compile.
   */
  private FragmentFlexPaymentScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout flexContainer,
      @NonNull ConstraintLayout flexLoanDetailsPaymentScheduleContainer,
      @NonNull ProgressBar flexLoanDetailsPaymentScheduleLoading,
      @NonNull RecyclerView flexLoanDetailsPaymentScheduleRepayments,
      @NonNull Panel flexLoanDetailsPaymentScheduleRepaymentsPanel,
      @NonNull NestedScrollView flexLoanDetailsPaymentScheduleScroll,
      @NonNull MaterialToolbar flexLoanDetailsPaymentScheduleToolbar) {
    this.rootView = rootView;
    this.flexContainer = flexContainer;
    this.flexLoanDetailsPaymentScheduleContainer = flexLoanDetailsPaymentScheduleContainer;
    this.flexLoanDetailsPaymentScheduleLoading = flexLoanDetailsPaymentScheduleLoading;
    this.flexLoanDetailsPaymentScheduleRepayments = flexLoanDetailsPaymentScheduleRepayments;
    this.flexLoanDetailsPaymentScheduleRepaymentsPanel = flexLoanDetailsPaymentScheduleRepaymentsPanel;
    this.flexLoanDetailsPaymentScheduleScroll = flexLoanDetailsPaymentScheduleScroll;
    this.flexLoanDetailsPaymentScheduleToolbar = flexLoanDetailsPaymentScheduleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the returned binding's root is free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the method always returns the inflated root
    // for bind; parent, if given, is used for layout params only.
    View root = inflater.inflate(R.layout.fragment_flex_payment_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexPaymentScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block carries control to the exception below, with id left at
    // the failed view's ID.
    missingId: {
      // The first lookup; if flex_container is absent the message names it even when later views
      // are also absent, since no further lookup runs.
      id = R.id.flex_container;
      ConstraintLayout flexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_container;
      ConstraintLayout flexLoanDetailsPaymentScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_loading;
      ProgressBar flexLoanDetailsPaymentScheduleLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleLoading == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_repayments;
      RecyclerView flexLoanDetailsPaymentScheduleRepayments = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleRepayments == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_repayments_panel;
      Panel flexLoanDetailsPaymentScheduleRepaymentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleRepaymentsPanel == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_scroll;
      NestedScrollView flexLoanDetailsPaymentScheduleScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleScroll == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_payment_schedule_toolbar;
      MaterialToolbar flexLoanDetailsPaymentScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPaymentScheduleToolbar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if bind received a root of another
      // type.
      return new FragmentFlexPaymentScheduleBinding((CoordinatorLayout) rootView, flexContainer,
          flexLoanDetailsPaymentScheduleContainer, flexLoanDetailsPaymentScheduleLoading,
          flexLoanDetailsPaymentScheduleRepayments, flexLoanDetailsPaymentScheduleRepaymentsPanel,
          flexLoanDetailsPaymentScheduleScroll, flexLoanDetailsPaymentScheduleToolbar);
    }
    // getResourceName maps the integer in id to a package:id/entry name, e.g.
    // package:id/flex_container when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
