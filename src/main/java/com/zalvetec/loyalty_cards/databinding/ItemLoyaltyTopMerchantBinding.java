/*
 * Binds the top-merchant item layout, whose root is a card holding one image view, and exposes
 * both as typed fields. Either inflate overload builds the view tree without attaching it, adds it
 * to a parent only when asked, then passes the root to bind. bind checks the single image id and
 * builds the holder. cardTopMerchant and the private root refer to the same card object.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLoyaltyTopMerchantBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTopMerchant;

  @NonNull
  public final AppCompatImageView ivTopMerchant;

  private ItemLoyaltyTopMerchantBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTopMerchant, @NonNull AppCompatImageView ivTopMerchant) {
    this.rootView = rootView;
    this.cardTopMerchant = cardTopMerchant;
    this.ivTopMerchant = ivTopMerchant;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTopMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTopMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater give the root the parent's layout
    // params. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_top_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTopMerchantBinding bind(@NonNull View rootView) {
    // The root itself is the card, so it needs no lookup. A root that is not a MaterialCardView
    // throws ClassCastException here.
    MaterialCardView cardTopMerchant = (MaterialCardView) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top_merchant;
      AppCompatImageView ivTopMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMerchant == null) {
        break missingId;
      }

      return new ItemLoyaltyTopMerchantBinding((MaterialCardView) rootView, cardTopMerchant,
          ivTopMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
