/*
 * Wraps a consent row whose layout root is itself the ListItem, so bind performs no child lookup.
 * Apart from a null argument, it fails only if the root is of another type.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.modularonboarding.aisp.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOpenBankingAispConsentBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItemOpenBankingAispConsent;

  private ItemOpenBankingAispConsentBinding(@NonNull ListItem rootView,
      @NonNull ListItem listItemOpenBankingAispConsent) {
    this.rootView = rootView;
    this.listItemOpenBankingAispConsent = listItemOpenBankingAispConsent;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBankingAispConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBankingAispConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_banking_aisp_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBankingAispConsentBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and be stored in both fields; here it
    // fails at once with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot and listItemOpenBankingAispConsent always return
    // one object.
    ListItem listItemOpenBankingAispConsent = (ListItem) rootView;

    return new ItemOpenBankingAispConsentBinding((ListItem) rootView, listItemOpenBankingAispConsent);
  }
}
