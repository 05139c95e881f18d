/*
 * Wraps item_onboarding_manual_address_item, a layout made of one ListItem that serves both as
 * root and as manualAddressItem. Callers get an instance from inflate, which may also add the view
 * to a parent, or from bind with a view they already hold.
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

public final class ItemOnboardingManualAddressItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final ListItem manualAddressItem;

  @NonNull
  public static ItemOnboardingManualAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingManualAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_manual_address_item, parent, false);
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

  private ItemOnboardingManualAddressItemBinding(@NonNull ListItem rootView,
      @NonNull ListItem manualAddressItem) {
    this.rootView = rootView;
    this.manualAddressItem = manualAddressItem;
  }

  @NonNull
  public static ItemOnboardingManualAddressItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the view; a root that is not a ListItem throws
    // ClassCastException here.
    ListItem manualAddressItem = (ListItem) rootView;

    return new ItemOnboardingManualAddressItemBinding((ListItem) rootView, manualAddressItem);
  }
}
