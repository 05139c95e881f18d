/*
 * Binds item_smart_rule_amount_currency, whose root is itself a ListItem, to typed references for
 * that root, a ListItemIcon and a ListItemRadio. inflate creates the view and calls bind. bind
 * looks up the icon and the radio among the root's descendants and reuses the root for the item
 * field. A missing icon or radio makes bind throw with the missing id's name.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSmartRuleAmountCurrencyBinding implements ViewBinding {
  /**
   * The same object as currencyItem; getRoot and that field both return the view bind received.
   */
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon currencyIcon;

  @NonNull
  public final ListItem currencyItem;

  @NonNull
  public final ListItemRadio currencyRadio;

  /**
   * currencyItem arrives as the same object as rootView, so the instance holds only three distinct
   * views.
   */
  private ItemSmartRuleAmountCurrencyBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon currencyIcon, @NonNull ListItem currencyItem,
      @NonNull ListItemRadio currencyRadio) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.currencyItem = currencyItem;
    this.currencyRadio = currencyRadio;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRuleAmountCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the item view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRuleAmountCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below requires
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_smart_rule_amount_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRuleAmountCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.currency_icon;
      ListItemIcon currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      // The root is taken as currencyItem without any lookup, so no id is recorded for it and it
      // can never be the reported missing view. findChildViewById skips the view it starts from,
      // so a lookup could not return the root itself. The cast throws ClassCastException if the
      // root is not a ListItem.
      ListItem currencyItem = (ListItem) rootView;

      id = R.id.currency_radio;
      ListItemRadio currencyRadio = ViewBindings.findChildViewById(rootView, id);
      if (currencyRadio == null) {
        break missingId;
      }

      // rootView is cast a second time to the same type as currencyItem, so both arguments refer
      // to one object.
      return new ItemSmartRuleAmountCurrencyBinding((ListItem) rootView, currencyIcon, currencyItem,
          currencyRadio);
    }
    // Only currency_icon or currency_radio can reach this point. For example, if the icon exists
    // but the radio does not, id holds the radio's id and its package:id/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
