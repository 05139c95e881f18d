/*
 * Binds the postcode address row layout, whose only view is its ListItem root. The root is exposed
 * both through getRoot and as updateAddressPostcodeAddressItem. inflate builds the view from the
 * layout resource, optionally adds it to a parent, and then calls bind. bind checks for null,
 * casts the root and performs no child lookups.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.update_address.R;

public final class ItemUpdateAddressPostcodeAddressBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * The same object as rootView, since the root is the only view this layout provides.
   */
  @NonNull
  public final ListItem updateAddressPostcodeAddressItem;

  private ItemUpdateAddressPostcodeAddressBinding(@NonNull ListItem rootView,
      @NonNull ListItem updateAddressPostcodeAddressItem) {
    this.rootView = rootView;
    this.updateAddressPostcodeAddressItem = updateAddressPostcodeAddressItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAddressPostcodeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAddressPostcodeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the explicit addView below decides attachment; passing
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_update_address_postcode_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAddressPostcodeAddressBinding bind(@NonNull View rootView) {
    // A null root is reported immediately with the message rootView, so no binding is built around
    // a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ListItem fails here with ClassCastException; there is no
    // missing-ID path in this binding.
    ListItem updateAddressPostcodeAddressItem = (ListItem) rootView;

    return new ItemUpdateAddressPostcodeAddressBinding((ListItem) rootView,
        updateAddressPostcodeAddressItem);
  }
}
