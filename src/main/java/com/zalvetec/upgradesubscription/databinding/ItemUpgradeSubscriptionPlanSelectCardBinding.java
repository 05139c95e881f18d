/*
 * Binds a plan-select card whose root is a ListItem holding a ListItemIcon child. bind looks up
 * the icon by id and throws with its resource name if it is absent. Otherwise it stores the root
 * twice: as the private root returned by getRoot and as the public selectCardItem field.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.upgradesubscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link viewbinding.ViewBinding} for the layout {@code item_upgrade_subscription_plan_select_card}.
 */
public final class ItemUpgradeSubscriptionPlanSelectCardBinding implements ViewBinding {
  /**
   * Same object as selectCardItem; both are set from the single rootView passed to bind.
   */
  @NonNull
  private final ListItem rootView;

  /**
   * The {@link com.zalvetec.design.listItem.ListItemIcon} with the id
   * {@code R.id.select_card_image} in the hierarchy.
   */
  @NonNull
  public final ListItemIcon selectCardImage;

  /**
   * The root {@link com.zalvetec.design.listItem.ListItem} of the hierarchy.
   */
  @NonNull
  public final ListItem selectCardItem;

  private ItemUpgradeSubscriptionPlanSelectCardBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon selectCardImage, @NonNull ListItem selectCardItem) {
    this.rootView = rootView;
    this.selectCardImage = selectCardImage;
    this.selectCardItem = selectCardItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeSubscriptionPlanSelectCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSubscriptionPlanSelectCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added through addView only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upgrade_subscription_plan_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSubscriptionPlanSelectCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.select_card_image;
      // The icon is the only view that needs a lookup, so select_card_image is the only id bind
      // can ever report as missing.
      ListItemIcon selectCardImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (selectCardImage == null) {
        break missingId;
      }

      // selectCardItem is rootView itself, so it is cast rather than searched for; a root that is
      // not a ListItem fails here with ClassCastException.
      ListItem selectCardItem = (ListItem) rootView;

      return new ItemUpgradeSubscriptionPlanSelectCardBinding((ListItem) rootView, selectCardImage,
          selectCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
