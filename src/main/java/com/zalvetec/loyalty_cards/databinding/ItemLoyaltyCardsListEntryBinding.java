/*
 * Binds one list entry layout whose root is a ListItem containing a ListItemIcon. inflate defers
 * to bind, which casts the root to ListItem and stores it as both the root and
 * loyaltyCardsListEntry. bind also requires the icon child and throws with its resource name when
 * it is absent.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.loyalty_cards.R;

public final class ItemLoyaltyCardsListEntryBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem loyaltyCardsListEntry;

  @NonNull
  public final ListItemIcon loyaltyCardsListEntryCard;

  private ItemLoyaltyCardsListEntryBinding(@NonNull ListItem rootView,
      @NonNull ListItem loyaltyCardsListEntry,
      @NonNull ListItemIcon loyaltyCardsListEntryCard) {
    this.rootView = rootView;
    this.loyaltyCardsListEntry = loyaltyCardsListEntry;
    this.loyaltyCardsListEntryCard = loyaltyCardsListEntryCard;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyCardsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyCardsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; pass attachToParent true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_loyalty_cards_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyCardsListEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is this entry; a root that is not a ListItem throws ClassCastException before id
      // is ever set.
      ListItem loyaltyCardsListEntry = (ListItem) rootView;

      // The sole required child; when it is absent, the break leaves this id for the message
      // below.
      id = R.id.loyalty_cards_list_entry_card;
      ListItemIcon loyaltyCardsListEntryCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsListEntryCard == null) {
        break missingId;
      }

      // The root and loyaltyCardsListEntry end up as the same ListItem instance.
      return new ItemLoyaltyCardsListEntryBinding((ListItem) rootView, loyaltyCardsListEntry,
          loyaltyCardsListEntryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
