/*
 * Binds the item_smart_rule_prioritization layout, a ListItem root that holds one ListItemIcon.
 * Inflation delegates to bind, which checks for the icon and reuses the root as the item field.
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

public final class ItemSmartRulePrioritizationBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon smartRuleTypeIcon;

  /**
   * This is the same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final ListItem smartRuleTypeItem;

  private ItemSmartRulePrioritizationBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon smartRuleTypeIcon, @NonNull ListItem smartRuleTypeItem) {
    this.rootView = rootView;
    this.smartRuleTypeIcon = smartRuleTypeIcon;
    this.smartRuleTypeItem = smartRuleTypeItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRulePrioritizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRulePrioritizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent. The view is added after inflation so that
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_smart_rule_prioritization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRulePrioritizationBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.smart_rule_type_icon;
      ListItemIcon smartRuleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleTypeIcon == null) {
        break missingId;
      }

      // This runs only after the icon was found. A root that is not a ListItem then fails with
      // ClassCastException instead of the missing-view message.
      ListItem smartRuleTypeItem = (ListItem) rootView;

      return new ItemSmartRulePrioritizationBinding((ListItem) rootView, smartRuleTypeIcon,
          smartRuleTypeItem);
    }
    // The icon is the only lookup, so any failure here reports smart_rule_type_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
