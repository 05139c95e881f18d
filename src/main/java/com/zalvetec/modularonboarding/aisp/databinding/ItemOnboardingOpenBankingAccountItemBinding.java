/*
 * Builds a holder for an account row: a ListItem root carrying an icon and a radio control, either
 * freshly inflated or wrapped from an existing view. bind looks up the icon first and the radio
 * second and stops at the first one missing. Once built, the holder keeps both children, which
 * stay non-null for its lifetime.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.modularonboarding.aisp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnboardingOpenBankingAccountItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon icon;

  @NonNull
  public final ListItemRadio radioButton;

  private ItemOnboardingOpenBankingAccountItemBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon icon, @NonNull ListItemRadio radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingOpenBankingAccountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means the row gets no layout params from inflation; the list or container
    // that adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingOpenBankingAccountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_open_banking_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingOpenBankingAccountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ListItemIcon icon = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This lookup runs only after the icon was found. If both children are missing, the
      // exception names R.id.icon, never radioButton.
      id = R.id.radioButton;
      ListItemRadio radioButton = (ListItemRadio) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Both children are found first and the root is cast last, so a wrong root type surfaces as
      // ClassCastException only when both ids are present.
      return new ItemOnboardingOpenBankingAccountItemBinding((ListItem) rootView, icon, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
