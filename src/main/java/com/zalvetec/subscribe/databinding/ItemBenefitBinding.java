/*
 * Wraps a layout whose root is itself the only bound view, a ListItem, so bind does no lookups. It
 * casts the root and stores that one object as both rootView and subscriptionDetailsBenefit.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.subscribe.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem subscriptionDetailsBenefit;

  private ItemBenefitBinding(@NonNull ListItem rootView,
      @NonNull ListItem subscriptionDetailsBenefit) {
    this.rootView = rootView;
    this.subscriptionDetailsBenefit = subscriptionDetailsBenefit;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, because the
    // @NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here, so a root of the wrong class fails with ClassCastException, and
    // there is no missing-view message.
    ListItem subscriptionDetailsBenefit = (ListItem) rootView;

    return new ItemBenefitBinding((ListItem) rootView, subscriptionDetailsBenefit);
  }
}
