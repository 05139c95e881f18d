/*
 * Binds the item_flex_account_connection layout, whose root is itself a ListItem. The root is
 * exposed twice, through getRoot and as itemFlexAccountConnectionListItem, and only the
 * ListItemIcon child is looked up by id. inflate creates the layout detached, attaches it when
 * asked, and passes the root to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlexAccountConnectionBinding implements ViewBinding {
  private final ListItem rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  public final ListItem itemFlexAccountConnectionListItem;

  public final ListItemIcon itemFlexAccountConnectionListItemImage;

  private ItemFlexAccountConnectionBinding(ListItem rootView,
      ListItem itemFlexAccountConnectionListItem,
      ListItemIcon itemFlexAccountConnectionListItemImage) {
    this.rootView = rootView;
    this.itemFlexAccountConnectionListItem = itemFlexAccountConnectionListItem;
    this.itemFlexAccountConnectionListItemImage = itemFlexAccountConnectionListItemImage;
  }

  @Override
  public ListItem getRoot() {
    return rootView;
  }

  public static ItemFlexAccountConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlexAccountConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_account_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexAccountConnectionBinding bind(View rootView) {
    // Taken by cast because ViewBindings.findChildViewById searches only the root's descendants
    // and would not return the root itself. A root that is not a ListItem throws a
    // ClassCastException here, before any id is checked.
    ListItem itemFlexAccountConnectionListItem = (ListItem) rootView;

    int id;
    missingId: {
      id = R.id.item_flex_account_connection_list_item_image;
      ListItemIcon itemFlexAccountConnectionListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexAccountConnectionListItemImage == null) {
        break missingId;
      }

      return new ItemFlexAccountConnectionBinding((ListItem) rootView,
          itemFlexAccountConnectionListItem, itemFlexAccountConnectionListItemImage);
    }
    // Only the icon lookup can fail, so the message always names
    // item_flex_account_connection_list_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
