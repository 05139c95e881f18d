/*
 * Wraps the item_onboarding_address_item layout, whose root ListItem is also the one exposed view,
 * addressItem. inflate creates the view and always finishes through bind, which rejects a null
 * view and casts it.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOnboardingAddressItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem addressItem;

  @NonNull
  public static ItemOnboardingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root instead of parent; the root
    // is added by hand below only when asked.
    View root = inflater.inflate(R.layout.item_onboarding_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  private ItemOnboardingAddressItemBinding(@NonNull ListItem rootView,
      @NonNull ListItem addressItem) {
    this.rootView = rootView;
    this.addressItem = addressItem;
  }

  @NonNull
  public static ItemOnboardingAddressItemBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked @NonNull, since that annotation does not stop a
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem addressItem = (ListItem) rootView;

    return new ItemOnboardingAddressItemBinding((ListItem) rootView, addressItem);
  }
}
