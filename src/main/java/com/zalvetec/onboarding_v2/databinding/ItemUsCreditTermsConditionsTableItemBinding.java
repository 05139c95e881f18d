/*
 * Wraps the item_us_credit_terms_conditions_table_item layout, a ListItem root that is also
 * exposed as item, holding a ListItemLabel with id item_label. inflate ends in bind, which casts
 * the root, then finds the label and fails with a named error when it is absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsCreditTermsConditionsTableItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same view as rootView, cast at the start of bind.
   */
  @NonNull
  public final ListItem item;

  @NonNull
  public final ListItemLabel itemLabel;

  @NonNull
  public static ItemUsCreditTermsConditionsTableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsCreditTermsConditionsTableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_us_credit_terms_conditions_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  private ItemUsCreditTermsConditionsTableItemBinding(@NonNull ListItem rootView,
      @NonNull ListItem item, @NonNull ListItemLabel itemLabel) {
    this.rootView = rootView;
    this.item = item;
    this.itemLabel = itemLabel;
  }

  @NonNull
  public static ItemUsCreditTermsConditionsTableItemBinding bind(@NonNull View rootView) {
    // Cast up front, so a root of another type fails with ClassCastException before the label is
    // searched for.
    ListItem item = (ListItem) rootView;

    int id;
    missingId: {
      id = R.id.item_label;
      // Gives null rather than an exception when no view below rootView has this id; the null
      // check turns that into the named error below.
      ListItemLabel itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      return new ItemUsCreditTermsConditionsTableItemBinding((ListItem) rootView, item, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
