/*
 * Gives typed access to the item_delete_account_reason layout, whose root is a ListItem containing
 * one required ListItemRadio. inflate builds the view and passes it to bind. bind exposes the root
 * through both getRoot and the listItem field, and throws if the radio child is missing.
 */
package com.zalvetec.deleteAccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.deleteAccount.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemRadio reasonItem;

  private ItemDeleteAccountReasonBinding(@NonNull ListItem rootView,
      @NonNull ListItem listItem, @NonNull ListItemRadio reasonItem) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.reasonItem = reasonItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as listItem, so it needs no lookup and no null check; a root that is not
      // a ListItem throws ClassCastException here.
      ListItem listItem = (ListItem) rootView;

      // This is the only lookup that can break out, so a thrown message always names reason_item.
      id = R.id.reason_item;
      ListItemRadio reasonItem = ViewBindings.findChildViewById(rootView, id);
      if (reasonItem == null) {
        break missingId;
      }

      // rootView and listItem refer to the same view object.
      return new ItemDeleteAccountReasonBinding((ListItem) rootView, listItem, reasonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
