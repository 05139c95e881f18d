/*
 * Binds the item_smart_rule_merchant_category layout, whose Panel root holds two guidelines, a
 * category ListItem, a text view, three merchant ListItemIcon views and the ConstraintLayout that
 * contains the merchant icons. The inflate overloads parse the layout and delegate to bind. bind
 * resolves the eight children in a fixed order and either builds the binding or throws, naming the
 * first child it could not find. Every public field is final and non-null once construction
 * succeeds, so holders can read them without checks.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.smartrules.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRuleMerchantCategoryBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  /**
   * Guidelines are required just like the visible children, so dropping one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ListItem smartRuleMerchantCategory;

  @NonNull
  public final MaterialTextView smartRuleMerchantCategoryAssociated;

  /**
   * The three merchant icon slots are separate fields with no shared collection, so code that
   * fills them must address each one by name.
   */
  @NonNull
  public final ListItemIcon smartRuleMerchantCategoryFirstMerchant;

  @NonNull
  public final ListItemIcon smartRuleMerchantCategorySecondMerchant;

  @NonNull
  public final ListItemIcon smartRuleMerchantCategoryThirdMerchant;

  @NonNull
  public final ConstraintLayout smartRulesAssociatedMerchantsIconContainer;

  private ItemSmartRuleMerchantCategoryBinding(@NonNull Panel rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ListItem smartRuleMerchantCategory,
      @NonNull MaterialTextView smartRuleMerchantCategoryAssociated,
      @NonNull ListItemIcon smartRuleMerchantCategoryFirstMerchant,
      @NonNull ListItemIcon smartRuleMerchantCategorySecondMerchant,
      @NonNull ListItemIcon smartRuleMerchantCategoryThirdMerchant,
      @NonNull ConstraintLayout smartRulesAssociatedMerchantsIconContainer) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.smartRuleMerchantCategory = smartRuleMerchantCategory;
    this.smartRuleMerchantCategoryAssociated = smartRuleMerchantCategoryAssociated;
    this.smartRuleMerchantCategoryFirstMerchant = smartRuleMerchantCategoryFirstMerchant;
    this.smartRuleMerchantCategorySecondMerchant = smartRuleMerchantCategorySecondMerchant;
    this.smartRuleMerchantCategoryThirdMerchant = smartRuleMerchantCategoryThirdMerchant;
    this.smartRulesAssociatedMerchantsIconContainer = smartRulesAssociatedMerchantsIconContainer;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRuleMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRuleMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true the view is added
    // afterward, which needs a non-null parent, and bind still receives the inflated Panel rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_smart_rule_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRuleMerchantCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // Lookups run in the order the fields are declared, so when several children are missing the
      // error reports whichever comes first here, starting with guideline_1.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category;
      ListItem smartRuleMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategory == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category_associated;
      MaterialTextView smartRuleMerchantCategoryAssociated = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategoryAssociated == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category_first_merchant;
      ListItemIcon smartRuleMerchantCategoryFirstMerchant = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategoryFirstMerchant == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category_second_merchant;
      ListItemIcon smartRuleMerchantCategorySecondMerchant = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategorySecondMerchant == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchant_category_third_merchant;
      ListItemIcon smartRuleMerchantCategoryThirdMerchant = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantCategoryThirdMerchant == null) {
        break missingId;
      }

      // The container is checked last, so a layout missing only this view still fails after the
      // seven earlier lookups succeed.
      id = R.id.smart_rules_associated_merchants_icon_container;
      ConstraintLayout smartRulesAssociatedMerchantsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAssociatedMerchantsIconContainer == null) {
        break missingId;
      }

      // The root is cast to Panel, so the layout's top element must be a Panel or a subclass;
      // otherwise this throws ClassCastException.
      return new ItemSmartRuleMerchantCategoryBinding((Panel) rootView, guideline1, guideline2,
          smartRuleMerchantCategory, smartRuleMerchantCategoryAssociated,
          smartRuleMerchantCategoryFirstMerchant, smartRuleMerchantCategorySecondMerchant,
          smartRuleMerchantCategoryThirdMerchant, smartRulesAssociatedMerchantsIconContainer);
    }
    // Example: if both guideline_2 and the third merchant icon are absent, the break at
    // guideline_2 fires first and the message names only guideline_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
