/*
 * Binds the item_smart_rules_list_amount layout, a ConstraintLayout row. The row holds a divider,
 * an icon row, an arrow, a card icon, a condition text, and two amount texts that each sit inside
 * their own LinearLayout container. Inflation delegates to bind, which resolves nine children in
 * declared order and builds the binding only if all are found; otherwise it throws with the first
 * absent id. Several ids, such as divider, icons_layout, right_arrow and smart_rule_condition,
 * also appear in the merchant row binding, but each lookup searches only under this row's root.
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

import com.zalvetec.smartrules.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRulesListAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific API from this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView smartRuleAmountCardIcon;

  @NonNull
  public final MaterialTextView smartRuleCondition;

  /**
   * The greater and lower amounts each come as a text view plus its LinearLayout container, and
   * both halves are separate required lookups.
   */
  @NonNull
  public final MaterialTextView smartRuleGreaterAmount;

  @NonNull
  public final LinearLayout smartRuleGreaterAmountContainer;

  @NonNull
  public final MaterialTextView smartRuleLowerAmount;

  @NonNull
  public final LinearLayout smartRuleLowerAmountContainer;

  private ItemSmartRulesListAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout iconsLayout,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatImageView smartRuleAmountCardIcon,
      @NonNull MaterialTextView smartRuleCondition,
      @NonNull MaterialTextView smartRuleGreaterAmount,
      @NonNull LinearLayout smartRuleGreaterAmountContainer,
      @NonNull MaterialTextView smartRuleLowerAmount,
      @NonNull LinearLayout smartRuleLowerAmountContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconsLayout = iconsLayout;
    this.rightArrow = rightArrow;
    this.smartRuleAmountCardIcon = smartRuleAmountCardIcon;
    this.smartRuleCondition = smartRuleCondition;
    this.smartRuleGreaterAmount = smartRuleGreaterAmount;
    this.smartRuleGreaterAmountContainer = smartRuleGreaterAmountContainer;
    this.smartRuleLowerAmount = smartRuleLowerAmount;
    this.smartRuleLowerAmountContainer = smartRuleLowerAmountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRulesListAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRulesListAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. It is only used for layout params
    // during parsing, and the row is added to it afterward.
    View root = inflater.inflate(R.layout.item_smart_rules_list_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRulesListAmountBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // The divider is checked first, so a layout that has none of these ids reports divider as
      // missing.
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

      id = R.id.smart_rule_amount_card_icon;
      AppCompatImageView smartRuleAmountCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountCardIcon == null) {
        break missingId;
      }

      id = R.id.smart_rule_condition;
      MaterialTextView smartRuleCondition = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleCondition == null) {
        break missingId;
      }

      // Each greater and lower pair is looked up text first, container second. For example, if
      // only the lower container is missing, all eight earlier lookups succeed and the error names
      // smart_rule_lower_amount_container.
      id = R.id.smart_rule_greater_amount;
      MaterialTextView smartRuleGreaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleGreaterAmount == null) {
        break missingId;
      }

      id = R.id.smart_rule_greater_amount_container;
      LinearLayout smartRuleGreaterAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleGreaterAmountContainer == null) {
        break missingId;
      }

      id = R.id.smart_rule_lower_amount;
      MaterialTextView smartRuleLowerAmount = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleLowerAmount == null) {
        break missingId;
      }

      id = R.id.smart_rule_lower_amount_container;
      LinearLayout smartRuleLowerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleLowerAmountContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new ItemSmartRulesListAmountBinding((ConstraintLayout) rootView, divider, iconsLayout,
          rightArrow, smartRuleAmountCardIcon, smartRuleCondition, smartRuleGreaterAmount,
          smartRuleGreaterAmountContainer, smartRuleLowerAmount, smartRuleLowerAmountContainer);
    }
    // Reads whichever id was set last before the break and turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
