/*
 * Wraps the item_subscription_select_card layout, whose root is a ListItem, plus one required
 * ListItemIcon child. The root is exposed twice, through getRoot and as selectCardItem. Inflation
 * ends in bind, which finds the icon by id. If the icon is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionSelectCardBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon selectCardImage;

  @NonNull
  public final ListItem selectCardItem;

  private ItemSubscriptionSelectCardBinding(@NonNull ListItem rootView,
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
  public static ItemSubscriptionSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the ListItem root itself, which bind
    // needs. addView attaches it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionSelectCardBinding bind(@NonNull View rootView) {
    // Looks up the required child; the root itself serves as the item view.
    int id;
    missingId: {
      id = R.id.select_card_image;
      ListItemIcon selectCardImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (selectCardImage == null) {
        break missingId;
      }

      // The child lookup searches only below the root, so this view is taken from the root instead
      // of being looked up. The same object fills both rootView and selectCardItem.
      ListItem selectCardItem = (ListItem) rootView;

      return new ItemSubscriptionSelectCardBinding((ListItem) rootView, selectCardImage,
          selectCardItem);
    }
    // The icon is the only lookup, so this message can only name select_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
