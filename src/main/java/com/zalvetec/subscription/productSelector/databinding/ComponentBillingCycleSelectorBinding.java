/*
 * Binds the billing cycle selector component, a Panel root holding an annual billing toggle and a
 * billing cycle list item. inflate builds the tree and calls bind, which requires both children
 * before building the binding. A missing child is reported by its resource name.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.subscription.productSelector.R;

public final class ComponentBillingCycleSelectorBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemToggle annualBillingToggle;

  @NonNull
  public final ListItem billingCycleItem;

  /**
   * Holds the same instance getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final Panel panelBillingCycleSelector;

  private ComponentBillingCycleSelectorBinding(@NonNull Panel rootView,
      @NonNull ListItemToggle annualBillingToggle, @NonNull ListItem billingCycleItem,
      @NonNull Panel panelBillingCycleSelector) {
    this.rootView = rootView;
    this.annualBillingToggle = annualBillingToggle;
    this.billingCycleItem = billingCycleItem;
    this.panelBillingCycleSelector = panelBillingCycleSelector;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingCycleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBillingCycleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment happens via addView. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_billing_cycle_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBillingCycleSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // Only two ids are searched. For example, if billing_cycle_item is absent, the toggle is found
    // first, then id is left at billing_cycle_item and that name is reported.
    missingId: {
      id = R.id.annual_billing_toggle;
      ListItemToggle annualBillingToggle = ViewBindings.findChildViewById(rootView, id);
      if (annualBillingToggle == null) {
        break missingId;
      }

      id = R.id.billing_cycle_item;
      ListItem billingCycleItem = ViewBindings.findChildViewById(rootView, id);
      if (billingCycleItem == null) {
        break missingId;
      }

      // The root panel is also exposed as the selector panel.
      Panel panelBillingCycleSelector = (Panel) rootView;

      // Both Panel casts throw ClassCastException if the root is another type.
      return new ComponentBillingCycleSelectorBinding((Panel) rootView, annualBillingToggle,
          billingCycleItem, panelBillingCycleSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
