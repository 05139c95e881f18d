/*
 * Binds the item_smart_rule_merchant_option layout, whose root view is itself a ListItem
 * containing one ListItemIcon. The inflate overloads parse the layout and pass its root to bind,
 * where only the icon lookup can fail.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRuleMerchantOptionBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Refers to the same ListItem object that getRoot returns, so changes made through either one
   * affect a single view.
   */
  @NonNull
  public final ListItem smartRuleMerchant;

  @NonNull
  public final ListItemIcon smartRuleMerchantIcon;

  private ItemSmartRuleMerchantOptionBinding(@NonNull ListItem rootView,
      @NonNull ListItem smartRuleMerchant, @NonNull ListItemIcon smartRuleMerchantIcon) {
    this.rootView = rootView;
    this.smartRuleMerchant = smartRuleMerchant;
    this.smartRuleMerchantIcon = smartRuleMerchantIcon;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRuleMerchantOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRuleMerchantOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. The inflater call only borrows the
    // parent for layout params, and the view is added afterward.
    View root = inflater.inflate(R.layout.item_smart_rule_merchant_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRuleMerchantOptionBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // The root itself fills this field, so no lookup is made. The cast throws ClassCastException
      // if the root is not a ListItem.
      ListItem smartRuleMerchant = (ListItem) rootView;

      id = R.id.smart_rule_merchant_icon;
      ListItemIcon smartRuleMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantIcon == null) {
        break missingId;
      }

      return new ItemSmartRuleMerchantOptionBinding((ListItem) rootView, smartRuleMerchant,
          smartRuleMerchantIcon);
    }
    // The icon is the only lookup, so this message always names smart_rule_merchant_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
