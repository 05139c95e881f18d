/*
 * Binds the item_smart_rule_type layout, a MaterialCardView root that holds two AppCompatImageView
 * icons and a ListItem. The inflate overloads parse the layout and hand its root to bind. bind
 * takes the card as the container field, then looks up the three children in turn and throws with
 * the first id it cannot find.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.smartrules.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRuleTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root card itself, the same view getRoot returns.
   */
  @NonNull
  public final MaterialCardView smartRuleTypeContainer;

  @NonNull
  public final AppCompatImageView smartRuleTypeFirstIcon;

  @NonNull
  public final ListItem smartRuleTypeListItem;

  @NonNull
  public final AppCompatImageView smartRuleTypeSecondIcon;

  private ItemSmartRuleTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView smartRuleTypeContainer,
      @NonNull AppCompatImageView smartRuleTypeFirstIcon,
      @NonNull ListItem smartRuleTypeListItem,
      @NonNull AppCompatImageView smartRuleTypeSecondIcon) {
    this.rootView = rootView;
    this.smartRuleTypeContainer = smartRuleTypeContainer;
    this.smartRuleTypeFirstIcon = smartRuleTypeFirstIcon;
    this.smartRuleTypeListItem = smartRuleTypeListItem;
    this.smartRuleTypeSecondIcon = smartRuleTypeSecondIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRuleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during parsing. Attaching afterward requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_smart_rule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRuleTypeBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even when all children exist.
      MaterialCardView smartRuleTypeContainer = (MaterialCardView) rootView;

      // Checks run in this order: first icon, list item, second icon. For example, if the list
      // item and the second icon are both absent, the error names smart_rule_type_list_item.
      id = R.id.smart_rule_type_first_icon;
      AppCompatImageView smartRuleTypeFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleTypeFirstIcon == null) {
        break missingId;
      }

      id = R.id.smart_rule_type_list_item;
      ListItem smartRuleTypeListItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleTypeListItem == null) {
        break missingId;
      }

      id = R.id.smart_rule_type_second_icon;
      AppCompatImageView smartRuleTypeSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleTypeSecondIcon == null) {
        break missingId;
      }

      // The card is passed twice, once as the root and once as the container field.
      return new ItemSmartRuleTypeBinding((MaterialCardView) rootView, smartRuleTypeContainer,
          smartRuleTypeFirstIcon, smartRuleTypeListItem, smartRuleTypeSecondIcon);
    }
    // Resolves the recorded id to its full resource name, so the exception identifies the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
