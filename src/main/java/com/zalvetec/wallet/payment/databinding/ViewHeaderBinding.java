/*
 * Gives typed access to the header layout's divider, action button and two amount views, each
 * fetched once by ID. inflate puts the layout's views directly into a caller-supplied parent and
 * then binds that parent, so the parent itself becomes the root. bind looks the children up in a
 * fixed order and never builds a partial binding: the first absent ID ends the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.wallet.payment.R;
import com.zalvetec.wallet.payment.header.ui.WalletAmountItemView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeaderBinding implements ViewBinding {
  /**
   * With inflate this is the caller's parent, not a view created by this class.
   */
  private final View rootView;

  public final View divider;

  public final MaterialButton headerButton;

  public final WalletAmountItemView headerLeft;

  public final WalletAmountItemView headerRight;

  private ViewHeaderBinding(View rootView, View divider, MaterialButton headerButton,
      WalletAmountItemView headerLeft, WalletAmountItemView headerRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerButton = headerButton;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewHeaderBinding bind(View view) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if both header_button and header_right are absent, the search stops at
    // header_button and only that name is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_button;
      MaterialButton headerButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.header_left;
      WalletAmountItemView headerLeft = (WalletAmountItemView) ViewBindings.findChildViewById(view, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      WalletAmountItemView headerRight = (WalletAmountItemView) ViewBindings.findChildViewById(view, id);
      if (headerRight == null) {
        break missingId;
      }

      return new ViewHeaderBinding(view, divider, headerButton, headerLeft, headerRight);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout is attached to parent and then searched there, so a null parent would leave
    // nothing to hold or search. It is rejected up front with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_header, parent);
    return bind(parent);
  }
}
