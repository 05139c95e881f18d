/*
 * Binds one row of the card selection list, where the root view is itself the list item and
 * contains an icon child. bind casts the root first, then requires the icon among its descendants
 * and throws with the icon's resource name if it is absent.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.card_verification.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectCardVerificationBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final ListItem cardListItem;

  @NonNull
  public final ListItemIcon cardListItemImg;

  private ItemSelectCardVerificationBinding(@NonNull ListItem rootView,
      @NonNull ListItem cardListItem, @NonNull ListItemIcon cardListItemImg) {
    this.rootView = rootView;
    this.cardListItem = cardListItem;
    this.cardListItemImg = cardListItemImg;
  }

  @NonNull
  @Override
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the row itself as the view passed to bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCardVerificationBinding bind(@NonNull View rootView) {
    // The root view doubles as the list item; only the icon child is looked up.
    ListItem cardListItem = (ListItem) rootView;

    int id;
    // The root cast above runs before this block, so a root of the wrong type fails with
    // ClassCastException before the icon is even looked up.
    missingId: {
      id = R.id.card_list_item_img;
      ListItemIcon cardListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (cardListItemImg == null) {
        break missingId;
      }

      return new ItemSelectCardVerificationBinding((ListItem) rootView, cardListItem,
          cardListItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
