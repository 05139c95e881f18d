/*
 * Binds the item_ibl_repayment_card layout, whose root is a ListItem exposed both by getRoot and
 * as itemSetRepaymentCard. bind casts the root directly, then looks up a ListItemIcon and a
 * ListItemRadio among its descendants in that order. It throws with the resource name of the first
 * absent id. inflate feeds bind the freshly parsed root, attaching it to a parent only when asked.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemRadio;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIblRepaymentCardBinding implements ViewBinding {
  private final ListItem rootView;

  /**
   * The same reference as rootView, taken by cast in bind.
   */
  public final ListItem itemSetRepaymentCard;

  public final ListItemIcon itemSetRepaymentCardImg;

  public final ListItemRadio itemSetRepaymentCardRadio;

  private ItemIblRepaymentCardBinding(ListItem rootView,
      ListItem itemSetRepaymentCard, ListItemIcon itemSetRepaymentCardImg,
      ListItemRadio itemSetRepaymentCardRadio) {
    this.rootView = rootView;
    this.itemSetRepaymentCard = itemSetRepaymentCard;
    this.itemSetRepaymentCardImg = itemSetRepaymentCardImg;
    this.itemSetRepaymentCardRadio = itemSetRepaymentCardRadio;
  }

  @Override
  public ListItem getRoot() {
    return rootView;
  }

  public static ItemIblRepaymentCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIblRepaymentCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ibl_repayment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIblRepaymentCardBinding bind(View rootView) {
    // Cast rather than looked up, since the child search skips the root; a root of another type
    // fails here before either id is checked.
    ListItem itemSetRepaymentCard = (ListItem) rootView;

    int id;
    missingId: {
      id = R.id.item_set_repayment_card_img;
      ListItemIcon itemSetRepaymentCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSetRepaymentCardImg == null) {
        break missingId;
      }

      // If the icon is present but the radio is not, id is left at item_set_repayment_card_radio
      // and that is the name the message reports.
      id = R.id.item_set_repayment_card_radio;
      ListItemRadio itemSetRepaymentCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemSetRepaymentCardRadio == null) {
        break missingId;
      }

      return new ItemIblRepaymentCardBinding((ListItem) rootView, itemSetRepaymentCard,
          itemSetRepaymentCardImg, itemSetRepaymentCardRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
