/*
 * Binds item_payment_method, a ListItem root with one icon child. bind casts the root, looks up
 * listItemImg, and either builds the binding or throws a NullPointerException naming that id.
 * inflate creates the tree, optionally attaches it, and defers to bind.
 */
package com.zalvetec.fundingcard.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.fundingcard.select.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemImg;

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent; attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ListItem fails here with ClassCastException before the icon lookup
      // runs.
      ListItem listItem = (ListItem) rootView;

      id = R.id.listItemImg;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ListItem) rootView, listItem, listItemImg);
    }
    // Only one lookup precedes this, so the message always ends in "id/listItemImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemPaymentMethodBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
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
}
