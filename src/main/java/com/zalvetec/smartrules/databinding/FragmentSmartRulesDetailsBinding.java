/*
 * Binds fragment_smart_rules_details, whose root is a LinearLayout, to typed references for two
 * ListItemIcon and three ListItem children. Both inflate methods create the view and then hand it
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind resolves the
 * five children in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws, naming the first missing id. Fields are final and set once, so one instance maps one
 * inflated view for its whole life.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesDetailsBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as LinearLayout, not as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemIcon smartRuleCardIcon;

  @NonNull
  public final ListItem smartRuleCardItem;

  @NonNull
  public final ListItemIcon smartRuleConditionIcon;

  @NonNull
  public final ListItem smartRuleConditionItem;

  @NonNull
  public final ListItem smartRuleDeleteItem;

  /**
   * Private and reached only from bind, after every argument has been found non-null.
   */
  private FragmentSmartRulesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemIcon smartRuleCardIcon, @NonNull ListItem smartRuleCardItem,
      @NonNull ListItemIcon smartRuleConditionIcon, @NonNull ListItem smartRuleConditionItem,
      @NonNull ListItem smartRuleDeleteItem) {
    this.rootView = rootView;
    this.smartRuleCardIcon = smartRuleCardIcon;
    this.smartRuleCardItem = smartRuleCardItem;
    this.smartRuleConditionIcon = smartRuleConditionIcon;
    this.smartRuleConditionItem = smartRuleConditionItem;
    this.smartRuleDeleteItem = smartRuleDeleteItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach, so whoever later adds the view must
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params here.
    // Attachment happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smart_rules_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest in this
    // sequence is reported; for example, smart_rule_card_icon is reported before
    // smart_rule_delete_item.
    missingId: {
      id = R.id.smart_rule_card_icon;
      ListItemIcon smartRuleCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleCardIcon == null) {
        break missingId;
      }

      id = R.id.smart_rule_card_item;
      ListItem smartRuleCardItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleCardItem == null) {
        break missingId;
      }

      id = R.id.smart_rule_condition_icon;
      ListItemIcon smartRuleConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleConditionIcon == null) {
        break missingId;
      }

      id = R.id.smart_rule_condition_item;
      ListItem smartRuleConditionItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleConditionItem == null) {
        break missingId;
      }

      id = R.id.smart_rule_delete_item;
      ListItem smartRuleDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleDeleteItem == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentSmartRulesDetailsBinding((LinearLayout) rootView, smartRuleCardIcon,
          smartRuleCardItem, smartRuleConditionIcon, smartRuleConditionItem, smartRuleDeleteItem);
    }
    // id is definitely assigned here because every break follows an assignment; the resource name
    // turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
