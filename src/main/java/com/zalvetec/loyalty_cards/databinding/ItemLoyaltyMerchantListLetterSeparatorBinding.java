/*
 * Wraps a letter separator row whose whole layout is a single SectionHeader, so there are no
 * children to look up. bind only rejects null and casts the root, storing it both as the root and
 * as merchantListLetterSeparator.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.loyalty_cards.R;

public final class ItemLoyaltyMerchantListLetterSeparatorBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  @NonNull
  public final SectionHeader merchantListLetterSeparator;

  private ItemLoyaltyMerchantListLetterSeparatorBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader merchantListLetterSeparator) {
    this.rootView = rootView;
    this.merchantListLetterSeparator = merchantListLetterSeparator;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyMerchantListLetterSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyMerchantListLetterSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; a true attachToParent then adds the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_merchant_list_letter_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyMerchantListLetterSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard before the cast; a null view fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SectionHeader.
    SectionHeader merchantListLetterSeparator = (SectionHeader) rootView;

    return new ItemLoyaltyMerchantListLetterSeparatorBinding((SectionHeader) rootView,
        merchantListLetterSeparator);
  }
}
