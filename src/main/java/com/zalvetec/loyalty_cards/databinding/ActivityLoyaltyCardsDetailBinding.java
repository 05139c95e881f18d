/*
 * Gives typed access to the card detail screen's views: card container, code image, description,
 * header, merchant logo and name, number fields, toolbar and the branding and merchant header
 * layouts. inflate creates the view tree and passes its root to bind. bind resolves each required
 * child by id and builds the binding, or throws naming the first id it could not find. Every
 * public field points into the same tree that getRoot returns, so callers can use them only after
 * a successful bind.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.loyalty_cards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoyaltyCardsDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type instead of plain View; bind
   * casts the root before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView loyaltyCardDetailsCardView;

  @NonNull
  public final ImageView loyaltyCardDetailsCode;

  @NonNull
  public final AppCompatTextView loyaltyCardDetailsDescription;

  @NonNull
  public final SectionHeader loyaltyCardDetailsHeader;

  @NonNull
  public final AppCompatImageView loyaltyCardDetailsMerchantLogo;

  @NonNull
  public final AppCompatTextView loyaltyCardDetailsMerchantName;

  @NonNull
  public final ListItem loyaltyCardDetailsNumber;

  @NonNull
  public final MaterialTextView loyaltyCardDetailsNumberBig;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout loyaltyCardDetailsParent;

  @NonNull
  public final MaterialToolbar loyaltyCardDetailsToolbar;

  @NonNull
  public final LinearLayout loyaltyLayoutMerchantBranding;

  @NonNull
  public final ConstraintLayout loyaltyMerchantHeaderLayout;

  @NonNull
  public static ActivityLoyaltyCardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyCardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's root,
    // not the parent that an attached inflate would return. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_loyalty_cards_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field it
   * sets is non-null.
   */
  private ActivityLoyaltyCardsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView loyaltyCardDetailsCardView,
      @NonNull ImageView loyaltyCardDetailsCode,
      @NonNull AppCompatTextView loyaltyCardDetailsDescription,
      @NonNull SectionHeader loyaltyCardDetailsHeader,
      @NonNull AppCompatImageView loyaltyCardDetailsMerchantLogo,
      @NonNull AppCompatTextView loyaltyCardDetailsMerchantName,
      @NonNull ListItem loyaltyCardDetailsNumber,
      @NonNull MaterialTextView loyaltyCardDetailsNumberBig,
      @NonNull ConstraintLayout loyaltyCardDetailsParent,
      @NonNull MaterialToolbar loyaltyCardDetailsToolbar,
      @NonNull LinearLayout loyaltyLayoutMerchantBranding,
      @NonNull ConstraintLayout loyaltyMerchantHeaderLayout) {
    this.rootView = rootView;
    this.loyaltyCardDetailsCardView = loyaltyCardDetailsCardView;
    this.loyaltyCardDetailsCode = loyaltyCardDetailsCode;
    this.loyaltyCardDetailsDescription = loyaltyCardDetailsDescription;
    this.loyaltyCardDetailsHeader = loyaltyCardDetailsHeader;
    this.loyaltyCardDetailsMerchantLogo = loyaltyCardDetailsMerchantLogo;
    this.loyaltyCardDetailsMerchantName = loyaltyCardDetailsMerchantName;
    this.loyaltyCardDetailsNumber = loyaltyCardDetailsNumber;
    this.loyaltyCardDetailsNumberBig = loyaltyCardDetailsNumberBig;
    this.loyaltyCardDetailsParent = loyaltyCardDetailsParent;
    this.loyaltyCardDetailsToolbar = loyaltyCardDetailsToolbar;
    this.loyaltyLayoutMerchantBranding = loyaltyLayoutMerchantBranding;
    this.loyaltyMerchantHeaderLayout = loyaltyMerchantHeaderLayout;
  }

  @NonNull
  public static ActivityLoyaltyCardsDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw after it, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.loyalty_card_details_card_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class fails with ClassCastException, not a null.
      MaterialCardView loyaltyCardDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsCardView == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_code;
      ImageView loyaltyCardDetailsCode = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsCode == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_description;
      AppCompatTextView loyaltyCardDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_header;
      SectionHeader loyaltyCardDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_merchant_logo;
      AppCompatImageView loyaltyCardDetailsMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsMerchantLogo == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_merchant_name;
      AppCompatTextView loyaltyCardDetailsMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsMerchantName == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_number;
      ListItem loyaltyCardDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_card_details_number_big;
      MaterialTextView loyaltyCardDetailsNumberBig = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsNumberBig == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout loyaltyCardDetailsParent = (ConstraintLayout) rootView;

      id = R.id.loyalty_card_details_toolbar;
      MaterialToolbar loyaltyCardDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_layout_merchant_branding;
      LinearLayout loyaltyLayoutMerchantBranding = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayoutMerchantBranding == null) {
        break missingId;
      }

      id = R.id.loyalty_merchant_header_layout;
      ConstraintLayout loyaltyMerchantHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantHeaderLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast again to fill the
      // rootView field.
      return new ActivityLoyaltyCardsDetailBinding((ConstraintLayout) rootView,
          loyaltyCardDetailsCardView, loyaltyCardDetailsCode, loyaltyCardDetailsDescription,
          loyaltyCardDetailsHeader, loyaltyCardDetailsMerchantLogo, loyaltyCardDetailsMerchantName,
          loyaltyCardDetailsNumber, loyaltyCardDetailsNumberBig, loyaltyCardDetailsParent,
          loyaltyCardDetailsToolbar, loyaltyLayoutMerchantBranding, loyaltyMerchantHeaderLayout);
    }
    // getResourceName turns the failing id into its full resource name. A missing toolbar, for
    // example, gives a message ending in id/loyalty_card_details_toolbar. When several views are
    // missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
