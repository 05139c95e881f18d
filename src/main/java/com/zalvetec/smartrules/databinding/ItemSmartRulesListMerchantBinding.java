/*
 * Binds the item_smart_rules_list_merchant layout, a ConstraintLayout row with a divider, an icon
 * row, an arrow, a condition text, a card icon and a merchant Icon. The inflate overloads parse
 * the layout and hand its root to bind, which checks the six children in declared order and throws
 * naming the first that is absent. It shares the divider, icons_layout, right_arrow and
 * smart_rule_condition ids with the amount row, but each binding searches only under its own root.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.icon.Icon;
import com.zalvetec.smartrules.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRulesListMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View; bind only requires that it is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final MaterialTextView smartRuleCondition;

  @NonNull
  public final AppCompatImageView smartRuleMerchantCardIcon;

  /**
   * The only field typed as Icon; the view with this id must be an Icon, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Icon smartRuleMerchantIcon;

  private ItemSmartRulesListMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout iconsLayout,
      @NonNull AppCompatImageView rightArrow, @NonNull MaterialTextView smartRuleCondition,
      @NonNull AppCompatImageView smartRuleMerchantCardIcon, @NonNull Icon smartRuleMerchantIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconsLayout = iconsLayout;
    this.rightArrow = rightArrow;
    this.smartRuleCondition = smartRuleCondition;
    this.smartRuleMerchantCardIcon = smartRuleMerchantCardIcon;
    this.smartRuleMerchantIcon = smartRuleMerchantIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRulesListMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRulesListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The inflater is told not to attach, so
    // bind gets the row rather than the parent.
    View root = inflater.inflate(R.layout.item_smart_rules_list_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRulesListMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // Order matters only for the error. For example, if both the arrow and the merchant icon are
      // missing, the break at right_arrow fires and the message names that id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.smart_rule_condition;
      MaterialTextView smartRuleCondition = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleCondition == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_card_icon;
      AppCompatImageView smartRuleMerchantCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCardIcon == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all six children were found.
      id = R.id.smart_rule_merchant_icon;
      Icon smartRuleMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantIcon == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new ItemSmartRulesListMerchantBinding((ConstraintLayout) rootView, divider, iconsLayout,
          rightArrow, smartRuleCondition, smartRuleMerchantCardIcon, smartRuleMerchantIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
