/*
 * Binds the manual address row layout, which consists of one ListItem root and nothing else. The
 * root is exposed both through getRoot and as updateAddressManualAddressItem. bind does no child
 * lookups, so unlike the other bindings it never reports a missing ID. Its only failures are a
 * null root or a root that is not a ListItem.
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

public final class ItemUpdateAddressManualAddressBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * The same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final ListItem updateAddressManualAddressItem;

  private ItemUpdateAddressManualAddressBinding(@NonNull ListItem rootView,
      @NonNull ListItem updateAddressManualAddressItem) {
    this.rootView = rootView;
    this.updateAddressManualAddressItem = updateAddressManualAddressItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAddressManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAddressManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach off and the view is added afterwards;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_update_address_manual_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAddressManualAddressBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with the message rootView, instead of letting the cast below
    // pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a ListItem; this is the only type
    // check the binding makes.
    ListItem updateAddressManualAddressItem = (ListItem) rootView;

    return new ItemUpdateAddressManualAddressBinding((ListItem) rootView,
        updateAddressManualAddressItem);
  }
}
