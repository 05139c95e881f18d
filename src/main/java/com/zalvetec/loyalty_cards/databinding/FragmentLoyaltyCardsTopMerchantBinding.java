/*
 * Inflates the fragment_loyalty_cards_top_merchant layout, or wraps one already inflated, and
 * exposes its six required child views as final fields. The one-argument inflate defers to the
 * three-argument one. That overload inflates detached, optionally attaches to the parent and then
 * hands the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all are found. The first missing id ends the search and is reported by resource name.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoyaltyCardsTopMerchantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialButton loyaltyMerchantsAddAnotherCardButton;

  @NonNull
  public final RecyclerView loyaltyTopMerchantsGrid;

  @NonNull
  public final MaterialTextView loyaltyTopMerchantsSubtitle;

  @NonNull
  public final ScrollView scrollTopMerchants;

  @NonNull
  public final MaterialTextView topMerchantsTitle;

  private FragmentLoyaltyCardsTopMerchantBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull MaterialButton loyaltyMerchantsAddAnotherCardButton,
      @NonNull RecyclerView loyaltyTopMerchantsGrid,
      @NonNull MaterialTextView loyaltyTopMerchantsSubtitle, @NonNull ScrollView scrollTopMerchants,
      @NonNull MaterialTextView topMerchantsTitle) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.loyaltyMerchantsAddAnotherCardButton = loyaltyMerchantsAddAnotherCardButton;
    this.loyaltyTopMerchantsGrid = loyaltyTopMerchantsGrid;
    this.loyaltyTopMerchantsSubtitle = loyaltyTopMerchantsSubtitle;
    this.scrollTopMerchants = scrollTopMerchants;
    this.topMerchantsTitle = topMerchantsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardsTopMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardsTopMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_cards_top_merchant, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardsTopMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Any break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loyalty_merchants_add_another_card_button;
      MaterialButton loyaltyMerchantsAddAnotherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantsAddAnotherCardButton == null) {
        break missingId;
      }

      id = R.id.loyalty_top_merchants_grid;
      RecyclerView loyaltyTopMerchantsGrid = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTopMerchantsGrid == null) {
        break missingId;
      }

      id = R.id.loyalty_top_merchants_subtitle;
      MaterialTextView loyaltyTopMerchantsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTopMerchantsSubtitle == null) {
        break missingId;
      }

      id = R.id.scroll_top_merchants;
      ScrollView scrollTopMerchants = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopMerchants == null) {
        break missingId;
      }

      id = R.id.top_merchants_title;
      MaterialTextView topMerchantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topMerchantsTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException, and only after all child lookups have passed.
      return new FragmentLoyaltyCardsTopMerchantBinding((FrameLayout) rootView, loadingProgressBar,
          loyaltyMerchantsAddAnotherCardButton, loyaltyTopMerchantsGrid,
          loyaltyTopMerchantsSubtitle, scrollTopMerchants, topMerchantsTitle);
    }
    // For example, if loyalty_top_merchants_grid is absent, the first two lookups have succeeded
    // and the last three are never tried. id holds the grid's id here, and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
