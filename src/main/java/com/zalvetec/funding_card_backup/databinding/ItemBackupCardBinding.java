/*
 * Binds the item_backup_card layout, whose root is itself a ListItem, to typed fields. bind
 * exposes the root twice, as rootView and as listItem, and looks up one ListItemIcon child by id.
 * inflate only creates the view tree before delegating to bind.
 */
package com.zalvetec.funding_card_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.funding_card_backup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackupCardBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same object as the root: bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemImg;

  private ItemBackupCardBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
      @NonNull ListItemIcon listItemImg) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemImg = listItemImg;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ListItem throws
      // ClassCastException at once. id is still unassigned here, which Java accepts because the
      // only break follows the assignment below.
      ListItem listItem = (ListItem) rootView;

      id = R.id.listItemImg;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      return new ItemBackupCardBinding((ListItem) rootView, listItem, listItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
