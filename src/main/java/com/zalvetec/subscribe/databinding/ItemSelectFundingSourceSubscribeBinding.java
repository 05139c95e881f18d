/*
 * Binds the item_select_funding_source_subscribe layout, whose root is a Panel holding a list
 * item, its check and its icon. The inflate overloads inflate the view detached and hand the root
 * to bind. bind resolves the three children by id in order and builds the binding only when all
 * are present. The root Panel is exposed twice, through getRoot and through
 * subscribeSelectedItemPanel, which are the same object.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCheck;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.subscribe.R;

public final class ItemSelectFundingSourceSubscribeBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem subscribeSelectedItem;

  @NonNull
  public final ListItemCheck subscribeSelectedItemCheck;

  @NonNull
  public final ListItemIcon subscribeSelectedItemIcon;

  @NonNull
  public final Panel subscribeSelectedItemPanel;

  private ItemSelectFundingSourceSubscribeBinding(@NonNull Panel rootView,
      @NonNull ListItem subscribeSelectedItem, @NonNull ListItemCheck subscribeSelectedItemCheck,
      @NonNull ListItemIcon subscribeSelectedItemIcon,
      @NonNull Panel subscribeSelectedItemPanel) {
    this.rootView = rootView;
    this.subscribeSelectedItem = subscribeSelectedItem;
    this.subscribeSelectedItemCheck = subscribeSelectedItemCheck;
    this.subscribeSelectedItemIcon = subscribeSelectedItemIcon;
    this.subscribeSelectedItemPanel = subscribeSelectedItemPanel;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFundingSourceSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFundingSourceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the Panel rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_funding_source_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFundingSourceSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup leaves the block early, and the first missing id in lookup order is reported.
    // For example, with the check and the icon both absent, the message names
    // subscribe_selected_item_check.
    missingId: {
      id = R.id.subscribe_selected_item;
      ListItem subscribeSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectedItem == null) {
        break missingId;
      }

      id = R.id.subscribe_selected_item_check;
      ListItemCheck subscribeSelectedItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectedItemCheck == null) {
        break missingId;
      }

      id = R.id.subscribe_selected_item_icon;
      ListItemIcon subscribeSelectedItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectedItemIcon == null) {
        break missingId;
      }

      // The panel is not looked up by id; the root itself is cast. A root that is not a Panel
      // therefore throws ClassCastException here, after the three children were found.
      Panel subscribeSelectedItemPanel = (Panel) rootView;

      return new ItemSelectFundingSourceSubscribeBinding((Panel) rootView, subscribeSelectedItem,
          subscribeSelectedItemCheck, subscribeSelectedItemIcon, subscribeSelectedItemPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
