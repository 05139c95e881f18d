/*
 * Wraps the item_card_reissue_reason layout, whose root is itself a ListItem containing one
 * ListItemRadio. bind treats the root view as one of the exposed fields and looks up only the
 * radio item. It throws naming that id if the radio item is absent.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardReissueReasonBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Holds the same object as rootView, so listItem and getRoot() always return one instance.
   */
  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemRadio reasonItem;

  @NonNull
  public static ItemCardReissueReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardReissueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_reissue_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ListItem getRoot() {
    return rootView;
  }

  private ItemCardReissueReasonBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
      @NonNull ListItemRadio reasonItem) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.reasonItem = reasonItem;
  }

  @NonNull
  public static ItemCardReissueReasonBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a ListItem. Any other root type throws
    // ClassCastException here.
    ListItem listItem = (ListItem) rootView;

    // With a single required child there is no labeled block. A missing reasonItem throws at once
    // with its resource name.
    int id = R.id.reason_item;
    ListItemRadio reasonItem = (ListItemRadio) ViewBindings.findChildViewById(rootView, id);
    if (reasonItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, filling both the private root field and the public listItem field.
    return new ItemCardReissueReasonBinding((ListItem) rootView, listItem, reasonItem);
  }
}
