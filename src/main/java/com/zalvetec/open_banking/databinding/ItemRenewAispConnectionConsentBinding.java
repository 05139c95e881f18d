/*
 * Wraps the inflated item_renew_aisp_connection_consent layout. Its root view is itself a
 * ListItem, so listItemOpenBankingAispConsent and the root are the same object. Either inflate
 * overload inflates the layout and passes the result to bind, which checks for null, casts and
 * stores the view; getRoot returns it afterwards.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.open_banking.R;

public final class ItemRenewAispConnectionConsentBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItemOpenBankingAispConsent;

  @NonNull
  public static ItemRenewAispConnectionConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewAispConnectionConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it, while attaching is left to
    // the flag below; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_renew_aisp_connection_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewAispConnectionConsentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the consent item itself, so no child lookup is needed; a root of any other type
    // throws ClassCastException here.
    ListItem listItemOpenBankingAispConsent = (ListItem) rootView;

    return new ItemRenewAispConnectionConsentBinding((ListItem) rootView,
        listItemOpenBankingAispConsent);
  }

  private ItemRenewAispConnectionConsentBinding(@NonNull ListItem rootView,
      @NonNull ListItem listItemOpenBankingAispConsent) {
    this.rootView = rootView;
    this.listItemOpenBankingAispConsent = listItemOpenBankingAispConsent;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }
}
