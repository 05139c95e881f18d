/*
 * Binds the item_commercial_card_consent_plan layout, a ListItem root holding a ListItemIcon and a
 * ListItemLabel, and exposes the root a second time as commercialPlanItem. Both inflate overloads
 * end in bind, which finds the icon and then the label by id and throws a NullPointerException
 * naming the first missing one.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;

public final class ItemCommercialCardConsentPlanBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon commercialCardIcon;

  @NonNull
  public final ListItemLabel commercialCardLabel;

  /**
   * Refers to the same view as rootView; it is set from a cast of the root, not found by id.
   */
  @NonNull
  public final ListItem commercialPlanItem;

  private ItemCommercialCardConsentPlanBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon commercialCardIcon, @NonNull ListItemLabel commercialCardLabel,
      @NonNull ListItem commercialPlanItem) {
    this.rootView = rootView;
    this.commercialCardIcon = commercialCardIcon;
    this.commercialCardLabel = commercialCardLabel;
    this.commercialPlanItem = commercialPlanItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommercialCardConsentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercialCardConsentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached from parent during inflation so bind gets the item root; addView attaches it
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_commercial_card_consent_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercialCardConsentPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The icon is checked before the label, so a layout missing both reports commercialCardIcon.
    missingId: {
      id = R.id.commercialCardIcon;
      ListItemIcon commercialCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardIcon == null) {
        break missingId;
      }

      id = R.id.commercialCardLabel;
      ListItemLabel commercialCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardLabel == null) {
        break missingId;
      }

      // Casting without a check assumes the root is a ListItem; otherwise ClassCastException is
      // thrown here instead of the NullPointerException below.
      ListItem commercialPlanItem = (ListItem) rootView;

      return new ItemCommercialCardConsentPlanBinding((ListItem) rootView, commercialCardIcon,
          commercialCardLabel, commercialPlanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
