/*
 * Binds the item_smart_rule_category layout, a ConstraintLayout root that holds one ListItem and
 * one ListItemIcon. Either inflate overload parses the layout, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each required child and throws if one is absent, so any
 * binding it returns has every field set.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRuleCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem smartRuleMerchantCategory;

  @NonNull
  public final ListItemIcon smartRuleMerchantCategoryIcon;

  private ItemSmartRuleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem smartRuleMerchantCategory,
      @NonNull ListItemIcon smartRuleMerchantCategoryIcon) {
    this.rootView = rootView;
    this.smartRuleMerchantCategory = smartRuleMerchantCategory;
    this.smartRuleMerchantCategoryIcon = smartRuleMerchantCategoryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRuleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRuleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, when given, only supplies layout params. The
    // view is added separately below, which means bind gets the inflated root rather than the
    // parent. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_smart_rule_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRuleCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.smart_rule_merchant_category;
      ListItem smartRuleMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategory == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category_icon;
      ListItemIcon smartRuleMerchantCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategoryIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSmartRuleCategoryBinding((ConstraintLayout) rootView, smartRuleMerchantCategory,
          smartRuleMerchantCategoryIcon);
    }
    // Example: if only the icon is missing, id still holds R.id.smart_rule_merchant_category_icon,
    // and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
