/*
 * Gives typed access to the item_lounge_information layout, whose root is a ListItem that doubles
 * as the message view, with a ListItemIcon child as the title. bind casts the root once and looks
 * up only the title, so at most one id can be reported missing.
 */
package com.zalvetec.loungeAccess.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.loungeAccess.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class ItemLoungeInformationBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final ListItem loungeInformationItemMessage;

  @NonNull
  public final ListItemIcon loungeInformationItemTitle;

  private ItemLoungeInformationBinding(@NonNull ListItem rootView,
      @NonNull ListItem loungeInformationItemMessage,
      @NonNull ListItemIcon loungeInformationItemTitle) {
    this.rootView = rootView;
    this.loungeInformationItemMessage = loungeInformationItemMessage;
    this.loungeInformationItemTitle = loungeInformationItemTitle;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoungeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static ItemLoungeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lounge_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoungeInformationBinding bind(@NonNull View rootView) {
    // The root view itself is the message item.
    ListItem loungeInformationItemMessage = (ListItem) rootView;

    // The cast above runs before any lookup, so a root that is not a ListItem throws
    // ClassCastException before the title is searched.
    int id;
    missingId: {
      // The title is searched among the root's descendants; if it is absent, the message below
      // names lounge_information_item_title.
      id = R.id.lounge_information_item_title;
      ListItemIcon loungeInformationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (loungeInformationItemTitle == null) {
        break missingId;
      }

      return new ItemLoungeInformationBinding((ListItem) rootView, loungeInformationItemMessage,
          loungeInformationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
