/*
 * Binds the fragment_plan_summary layout, a ConstraintLayout root, to fourteen typed fields. They
 * cover its panels, list items, pay-now button and stack, progress bar, scroll container and text
 * views. inflate loads the layout and calls bind, which resolves the fourteen IDs in a fixed
 * order. The references reach the private constructor only once every lookup has succeeded. The
 * first missing ID ends the lookups and is reported through a NullPointerException carrying its
 * resource name, so no binding ever holds a null view.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlanSummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Panel planShippingAddressPanel;

  /**
   * The rows use different design types: planSummaryDeliveryCost and planSummaryPlanCost are
   * ListItemLabel, planSummaryDeliveryFee, planSummaryPlanName and planSummaryTotal are ListItem,
   * and planSummaryTotalCost is ListItemCurrency. Each declared type must match the view class in
   * the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListItemLabel planSummaryDeliveryCost;

  @NonNull
  public final ListItem planSummaryDeliveryFee;

  @NonNull
  public final Panel planSummaryPanel;

  @NonNull
  public final MaterialButton planSummaryPayNow;

  @NonNull
  public final ButtonStack planSummaryPayNowButtonStack;

  @NonNull
  public final ListItemLabel planSummaryPlanCost;

  @NonNull
  public final ListItem planSummaryPlanName;

  @NonNull
  public final ProgressBar planSummaryProgress;

  @NonNull
  public final ScrollView planSummaryScrollContainer;

  @NonNull
  public final TextView planSummaryShippingAddress;

  @NonNull
  public final Callout planSummaryTitle;

  @NonNull
  public final ListItem planSummaryTotal;

  @NonNull
  public final ListItemCurrency planSummaryTotalCost;

  /**
   * Private; only bind calls it, passing references it has already null-checked, in the same order
   * as the fields.
   */
  private FragmentPlanSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Panel planShippingAddressPanel, @NonNull ListItemLabel planSummaryDeliveryCost,
      @NonNull ListItem planSummaryDeliveryFee, @NonNull Panel planSummaryPanel,
      @NonNull MaterialButton planSummaryPayNow,
      @NonNull ButtonStack planSummaryPayNowButtonStack,
      @NonNull ListItemLabel planSummaryPlanCost, @NonNull ListItem planSummaryPlanName,
      @NonNull ProgressBar planSummaryProgress, @NonNull ScrollView planSummaryScrollContainer,
      @NonNull TextView planSummaryShippingAddress, @NonNull Callout planSummaryTitle,
      @NonNull ListItem planSummaryTotal, @NonNull ListItemCurrency planSummaryTotalCost) {
    this.rootView = rootView;
    this.planShippingAddressPanel = planShippingAddressPanel;
    this.planSummaryDeliveryCost = planSummaryDeliveryCost;
    this.planSummaryDeliveryFee = planSummaryDeliveryFee;
    this.planSummaryPanel = planSummaryPanel;
    this.planSummaryPayNow = planSummaryPayNow;
    this.planSummaryPayNowButtonStack = planSummaryPayNowButtonStack;
    this.planSummaryPlanCost = planSummaryPlanCost;
    this.planSummaryPlanName = planSummaryPlanName;
    this.planSummaryProgress = planSummaryProgress;
    this.planSummaryScrollContainer = planSummaryScrollContainer;
    this.planSummaryShippingAddress = planSummaryShippingAddress;
    this.planSummaryTitle = planSummaryTitle;
    this.planSummaryTotal = planSummaryTotal;
    this.planSummaryTotalCost = planSummaryTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachToRoot false keeps the return value
    // the root itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_plan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The breaks in this labeled block skip the constructor call. id always holds the ID of the
    // most recent lookup, which on a break is the missing one.
    missingId: {
      id = R.id.plan_shipping_address_panel;
      Panel planShippingAddressPanel = ViewBindings.findChildViewById(rootView, id);
      if (planShippingAddressPanel == null) {
        break missingId;
      }

      id = R.id.plan_summary_delivery_cost;
      ListItemLabel planSummaryDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryDeliveryCost == null) {
        break missingId;
      }

      id = R.id.plan_summary_delivery_fee;
      ListItem planSummaryDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryDeliveryFee == null) {
        break missingId;
      }

      id = R.id.plan_summary_panel;
      Panel planSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryPanel == null) {
        break missingId;
      }

      id = R.id.plan_summary_pay_now;
      MaterialButton planSummaryPayNow = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryPayNow == null) {
        break missingId;
      }

      id = R.id.plan_summary_pay_now_button_stack;
      ButtonStack planSummaryPayNowButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryPayNowButtonStack == null) {
        break missingId;
      }

      id = R.id.plan_summary_plan_cost;
      ListItemLabel planSummaryPlanCost = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryPlanCost == null) {
        break missingId;
      }

      id = R.id.plan_summary_plan_name;
      ListItem planSummaryPlanName = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryPlanName == null) {
        break missingId;
      }

      // For example, if plan_summary_progress is absent, the eight lookups before it succeed, id
      // is set to R.id.plan_summary_progress and the break fires, so the five later IDs are never
      // checked.
      id = R.id.plan_summary_progress;
      ProgressBar planSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryProgress == null) {
        break missingId;
      }

      id = R.id.plan_summary_scroll_container;
      ScrollView planSummaryScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryScrollContainer == null) {
        break missingId;
      }

      id = R.id.plan_summary_shipping_address;
      TextView planSummaryShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryShippingAddress == null) {
        break missingId;
      }

      id = R.id.plan_summary_title;
      Callout planSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryTitle == null) {
        break missingId;
      }

      id = R.id.plan_summary_total;
      ListItem planSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryTotal == null) {
        break missingId;
      }

      id = R.id.plan_summary_total_cost;
      ListItemCurrency planSummaryTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (planSummaryTotalCost == null) {
        break missingId;
      }

      // All fourteen references are non-null here; the cast to ConstraintLayout throws
      // ClassCastException if the root is of another type.
      return new FragmentPlanSummaryBinding((ConstraintLayout) rootView, planShippingAddressPanel,
          planSummaryDeliveryCost, planSummaryDeliveryFee, planSummaryPanel, planSummaryPayNow,
          planSummaryPayNowButtonStack, planSummaryPlanCost, planSummaryPlanName,
          planSummaryProgress, planSummaryScrollContainer, planSummaryShippingAddress,
          planSummaryTitle, planSummaryTotal, planSummaryTotalCost);
    }
    // getResourceName maps the numeric ID to its package:type/entry name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
