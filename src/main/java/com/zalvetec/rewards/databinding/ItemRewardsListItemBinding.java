/*
 * Binds the item_rewards_list_item layout, whose root is a ListItem that is also exposed as the
 * listItem field, together with a ListItemIcon child. inflate creates the view tree and passes it
 * to bind. bind casts the root, looks up list_item_img, and either builds the instance or throws
 * naming that id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardsListItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Refers to the same view as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemImg;

  private ItemRewardsListItemBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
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
  public static ItemRewardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only shapes layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_rewards_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsListItemBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before the child lookup.
    ListItem listItem = (ListItem) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.list_item_img;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      // Both ListItem arguments are the root view; only listItemImg comes from a lookup.
      return new ItemRewardsListItemBinding((ListItem) rootView, listItem, listItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
