/*
 * Holds typed references to every view with an id in the scheduled charge details layout, so
 * callers can use them without null checks. The inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind can also be called directly on a tree that already
 * exists. bind looks up 27 ids in a fixed order, stops at the first one it cannot find and throws,
 * and only when all of them are present builds the binding through the private constructor.
 * Besides these view references the object keeps no state of its own.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Only bind creates instances, because the constructor is private, so each field of a returned
 * binding refers to a view that was found when bind ran.
 */
public final class FragmentFlexScheduledChargeDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout. It is the layout's root and is not
   * looked up by id, so it is the one view bind never checks for absence.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListItem flexRepaymentDetailsAmount;

  @NonNull
  public final ListItemCurrency flexRepaymentDetailsAmountValue;

  @NonNull
  public final ListItem flexRepaymentDetailsDate;

  @NonNull
  public final ListItemLabel flexRepaymentDetailsDateValue;

  @NonNull
  public final Panel flexRepaymentDetailsPanel;

  @NonNull
  public final ListItem flexRepaymentOverdueMessage;

  @NonNull
  public final SectionHeader flexScheduledChargeBreakdownHeader;

  @NonNull
  public final ListItem flexScheduledChargeBreakdownLateFeeAmount;

  @NonNull
  public final Panel flexScheduledChargeBreakdownLateFeePanel;

  @NonNull
  public final ListItemCurrency flexScheduledChargeBreakdownLateFeeValue;

  /**
   * The list is only referenced here. This class sets no adapter or layout manager, and a
   * RecyclerView without a layout manager shows no items, so callers must attach both.
   */
  @NonNull
  public final RecyclerView flexScheduledChargeBreakdownList;

  @NonNull
  public final Panel flexScheduledChargeBreakdownPanel;

  @NonNull
  public final LinearLayout flexScheduledChargeDetailsContainer;

  @NonNull
  public final ProgressBar flexScheduledChargeDetailsLoading;

  @NonNull
  public final NestedScrollView flexScheduledChargeDetailsScroll;

  @NonNull
  public final MaterialButton flexScheduledChargeDetailsSupportButton;

  @NonNull
  public final MaterialToolbar flexScheduledChargeDetailsToolbar;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Changes to its visibility or
   * elevation are applied to the views whose ids it references in the layout.
   */
  @NonNull
  public final Group flexScheduledChargeGroup;

  @NonNull
  public final FrameLayout flexScheduledChargePayNowContainer;

  @NonNull
  public final MaterialButton flexScheduledChargePayNowCta;

  @NonNull
  public final CircularProgressIndicator flexScheduledChargePayNowLoading;

  @NonNull
  public final ListItem flexScheduledChargeRepaymentCard;

  @NonNull
  public final SectionHeader flexScheduledChargeRepaymentCardHeader;

  @NonNull
  public final ListItemIcon flexScheduledChargeRepaymentCardImg;

  @NonNull
  public final Panel flexScheduledChargeRepaymentCardPanel;

  @NonNull
  public final ConstraintLayout flexScheduledChargeRootContainer;

  @NonNull
  public final Callout flexScheduledChargeTitle;

  private FragmentFlexScheduledChargeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItem flexRepaymentDetailsAmount,
      @NonNull ListItemCurrency flexRepaymentDetailsAmountValue,
      @NonNull ListItem flexRepaymentDetailsDate,
      @NonNull ListItemLabel flexRepaymentDetailsDateValue,
      @NonNull Panel flexRepaymentDetailsPanel, @NonNull ListItem flexRepaymentOverdueMessage,
      @NonNull SectionHeader flexScheduledChargeBreakdownHeader,
      @NonNull ListItem flexScheduledChargeBreakdownLateFeeAmount,
      @NonNull Panel flexScheduledChargeBreakdownLateFeePanel,
      @NonNull ListItemCurrency flexScheduledChargeBreakdownLateFeeValue,
      @NonNull RecyclerView flexScheduledChargeBreakdownList,
      @NonNull Panel flexScheduledChargeBreakdownPanel,
      @NonNull LinearLayout flexScheduledChargeDetailsContainer,
      @NonNull ProgressBar flexScheduledChargeDetailsLoading,
      @NonNull NestedScrollView flexScheduledChargeDetailsScroll,
      @NonNull MaterialButton flexScheduledChargeDetailsSupportButton,
      @NonNull MaterialToolbar flexScheduledChargeDetailsToolbar,
      @NonNull Group flexScheduledChargeGroup,
      @NonNull FrameLayout flexScheduledChargePayNowContainer,
      @NonNull MaterialButton flexScheduledChargePayNowCta,
      @NonNull CircularProgressIndicator flexScheduledChargePayNowLoading,
      @NonNull ListItem flexScheduledChargeRepaymentCard,
      @NonNull SectionHeader flexScheduledChargeRepaymentCardHeader,
      @NonNull ListItemIcon flexScheduledChargeRepaymentCardImg,
      @NonNull Panel flexScheduledChargeRepaymentCardPanel,
      @NonNull ConstraintLayout flexScheduledChargeRootContainer,
      @NonNull Callout flexScheduledChargeTitle) {
    this.rootView = rootView;
    this.flexRepaymentDetailsAmount = flexRepaymentDetailsAmount;
    this.flexRepaymentDetailsAmountValue = flexRepaymentDetailsAmountValue;
    this.flexRepaymentDetailsDate = flexRepaymentDetailsDate;
    this.flexRepaymentDetailsDateValue = flexRepaymentDetailsDateValue;
    this.flexRepaymentDetailsPanel = flexRepaymentDetailsPanel;
    this.flexRepaymentOverdueMessage = flexRepaymentOverdueMessage;
    this.flexScheduledChargeBreakdownHeader = flexScheduledChargeBreakdownHeader;
    this.flexScheduledChargeBreakdownLateFeeAmount = flexScheduledChargeBreakdownLateFeeAmount;
    this.flexScheduledChargeBreakdownLateFeePanel = flexScheduledChargeBreakdownLateFeePanel;
    this.flexScheduledChargeBreakdownLateFeeValue = flexScheduledChargeBreakdownLateFeeValue;
    this.flexScheduledChargeBreakdownList = flexScheduledChargeBreakdownList;
    this.flexScheduledChargeBreakdownPanel = flexScheduledChargeBreakdownPanel;
    this.flexScheduledChargeDetailsContainer = flexScheduledChargeDetailsContainer;
    this.flexScheduledChargeDetailsLoading = flexScheduledChargeDetailsLoading;
    this.flexScheduledChargeDetailsScroll = flexScheduledChargeDetailsScroll;
    this.flexScheduledChargeDetailsSupportButton = flexScheduledChargeDetailsSupportButton;
    this.flexScheduledChargeDetailsToolbar = flexScheduledChargeDetailsToolbar;
    this.flexScheduledChargeGroup = flexScheduledChargeGroup;
    this.flexScheduledChargePayNowContainer = flexScheduledChargePayNowContainer;
    this.flexScheduledChargePayNowCta = flexScheduledChargePayNowCta;
    this.flexScheduledChargePayNowLoading = flexScheduledChargePayNowLoading;
    this.flexScheduledChargeRepaymentCard = flexScheduledChargeRepaymentCard;
    this.flexScheduledChargeRepaymentCardHeader = flexScheduledChargeRepaymentCardHeader;
    this.flexScheduledChargeRepaymentCardImg = flexScheduledChargeRepaymentCardImg;
    this.flexScheduledChargeRepaymentCardPanel = flexScheduledChargeRepaymentCardPanel;
    this.flexScheduledChargeRootContainer = flexScheduledChargeRootContainer;
    this.flexScheduledChargeTitle = flexScheduledChargeTitle;
  }

  /**
   * Returns the same root view that was given to bind, already typed as CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexScheduledChargeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_
    // attributes on the layout's root element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexScheduledChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach is
    // always false here, so inflate returns the new root itself rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_flex_scheduled_charge_details, parent, false);
    // Attaching is done by hand after inflation, which keeps the root as the returned value. A
    // true flag therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when attachToParent is true the returned object
    // refers to views that are already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 27 ids, not only one produced by inflate. The root must
   * be a CoordinatorLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentFlexScheduledChargeDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // The labeled block replaces a chain of nested ifs. Each break jumps past the constructor call
    // straight to the error path, and the block itself ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      id = R.id.flex_repayment_details_amount;
      // The generic return type is inferred from the variable's type. A view of a different class
      // found under this id therefore fails here with ClassCastException instead of being treated
      // as missing.
      ListItem flexRepaymentDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      // Trace: if only flex_repayment_details_date_value were absent, the first three lookups
      // succeed. id is then set to that value's id, its lookup returns null, and the break leaves
      // id holding it for the message below.
      if (flexRepaymentDetailsAmount == null) {
        break missingId;
      }

      id = R.id.flex_repayment_details_amount_value;
      ListItemCurrency flexRepaymentDetailsAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentDetailsAmountValue == null) {
        break missingId;
      }

      id = R.id.flex_repayment_details_date;
      ListItem flexRepaymentDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentDetailsDate == null) {
        break missingId;
      }

      id = R.id.flex_repayment_details_date_value;
      ListItemLabel flexRepaymentDetailsDateValue = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentDetailsDateValue == null) {
        break missingId;
      }

      id = R.id.flex_repayment_details_panel;
      Panel flexRepaymentDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentDetailsPanel == null) {
        break missingId;
      }

      id = R.id.flex_repayment_overdue_message;
      ListItem flexRepaymentOverdueMessage = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentOverdueMessage == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_breakdown_header;
      SectionHeader flexScheduledChargeBreakdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownHeader == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_breakdown_late_fee_amount;
      ListItem flexScheduledChargeBreakdownLateFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownLateFeeAmount == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_breakdown_late_fee_panel;
      Panel flexScheduledChargeBreakdownLateFeePanel = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownLateFeePanel == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_breakdown_late_fee_value;
      ListItemCurrency flexScheduledChargeBreakdownLateFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownLateFeeValue == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids. When several are absent, only the first in
      // that order is reported; for example, a missing breakdown list is reported ahead of a
      // missing toolbar.
      id = R.id.flex_scheduled_charge_breakdown_list;
      RecyclerView flexScheduledChargeBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownList == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_breakdown_panel;
      Panel flexScheduledChargeBreakdownPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeBreakdownPanel == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_details_container;
      LinearLayout flexScheduledChargeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_details_loading;
      ProgressBar flexScheduledChargeDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeDetailsLoading == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_details_scroll;
      NestedScrollView flexScheduledChargeDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeDetailsScroll == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_details_support_button;
      MaterialButton flexScheduledChargeDetailsSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeDetailsSupportButton == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_details_toolbar;
      MaterialToolbar flexScheduledChargeDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeDetailsToolbar == null) {
        break missingId;
      }

      // The Group is required like any drawn view, so removing it from the layout makes every bind
      // fail even though it draws nothing.
      id = R.id.flex_scheduled_charge_group;
      Group flexScheduledChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeGroup == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_pay_now_container;
      FrameLayout flexScheduledChargePayNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargePayNowContainer == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_pay_now_cta;
      MaterialButton flexScheduledChargePayNowCta = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargePayNowCta == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_pay_now_loading;
      CircularProgressIndicator flexScheduledChargePayNowLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargePayNowLoading == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_repayment_card;
      ListItem flexScheduledChargeRepaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeRepaymentCard == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_repayment_card_header;
      SectionHeader flexScheduledChargeRepaymentCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeRepaymentCardHeader == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_repayment_card_img;
      ListItemIcon flexScheduledChargeRepaymentCardImg = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeRepaymentCardImg == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_repayment_card_panel;
      Panel flexScheduledChargeRepaymentCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeRepaymentCardPanel == null) {
        break missingId;
      }

      id = R.id.flex_scheduled_charge_root_container;
      ConstraintLayout flexScheduledChargeRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeRootContainer == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 27 lookups produced non-null
      // views.
      id = R.id.flex_scheduled_charge_title;
      Callout flexScheduledChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexScheduledChargeTitle == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a CoordinatorLayout
      // fails here with ClassCastException only if all ids are present; otherwise the missing id
      // is reported first.
      return new FragmentFlexScheduledChargeDetailsBinding((CoordinatorLayout) rootView,
          flexRepaymentDetailsAmount, flexRepaymentDetailsAmountValue, flexRepaymentDetailsDate,
          flexRepaymentDetailsDateValue, flexRepaymentDetailsPanel, flexRepaymentOverdueMessage,
          flexScheduledChargeBreakdownHeader, flexScheduledChargeBreakdownLateFeeAmount,
          flexScheduledChargeBreakdownLateFeePanel, flexScheduledChargeBreakdownLateFeeValue,
          flexScheduledChargeBreakdownList, flexScheduledChargeBreakdownPanel,
          flexScheduledChargeDetailsContainer, flexScheduledChargeDetailsLoading,
          flexScheduledChargeDetailsScroll, flexScheduledChargeDetailsSupportButton,
          flexScheduledChargeDetailsToolbar, flexScheduledChargeGroup,
          flexScheduledChargePayNowContainer, flexScheduledChargePayNowCta,
          flexScheduledChargePayNowLoading, flexScheduledChargeRepaymentCard,
          flexScheduledChargeRepaymentCardHeader, flexScheduledChargeRepaymentCardImg,
          flexScheduledChargeRepaymentCardPanel, flexScheduledChargeRootContainer,
          flexScheduledChargeTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name, so the message names the view readably. It can itself throw
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no binding with a missing view can exist. A caller
    // that wants to tolerate an absent view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
