/*
 * Binds the fragment_loyalty_merchant_list layout, whose CoordinatorLayout root exposes an app
 * bar, a collapsing toolbar, a toolbar, a divider, a swipe refresh container, two recycler views,
 * a section header and an add-card button. inflate creates the view tree detached, attaches it on
 * request and hands it to bind, the single place where children are resolved. bind looks up nine
 * children in order and treats the root itself as loyaltyMerchantListParent. It throws with the
 * resource name of the first missing id. The resulting binding keeps every view in final fields.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.loyalty_cards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoyaltyMerchantListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout loayltyMerchantListAppbar;

  /**
   * Typed as plain View, so any view class carrying the loyalty_merchant_divider id satisfies
   * bind.
   */
  @NonNull
  public final View loyaltyMerchantDivider;

  @NonNull
  public final CollapsingToolbarLayout loyaltyMerchantListCollapseToolbar;

  /**
   * The root itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout loyaltyMerchantListParent;

  @NonNull
  public final MaterialButton loyaltyMerchantsAddAnotherCardButton;

  @NonNull
  public final RecyclerView loyaltyMerchantsRecycler;

  @NonNull
  public final SwipeRefreshLayout loyaltyMerchantsSwipeRefresh;

  @NonNull
  public final MaterialToolbar loyaltyMerchantsToolbar;

  /**
   * Uses the same id name as the grid in the top merchant binding; each binding resolves it under
   * its own root.
   */
  @NonNull
  public final RecyclerView loyaltyTopMerchantsGrid;

  @NonNull
  public final SectionHeader tvTopMerchantSection;

  private FragmentLoyaltyMerchantListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout loayltyMerchantListAppbar, @NonNull View loyaltyMerchantDivider,
      @NonNull CollapsingToolbarLayout loyaltyMerchantListCollapseToolbar,
      @NonNull CoordinatorLayout loyaltyMerchantListParent,
      @NonNull MaterialButton loyaltyMerchantsAddAnotherCardButton,
      @NonNull RecyclerView loyaltyMerchantsRecycler,
      @NonNull SwipeRefreshLayout loyaltyMerchantsSwipeRefresh,
      @NonNull MaterialToolbar loyaltyMerchantsToolbar,
      @NonNull RecyclerView loyaltyTopMerchantsGrid, @NonNull SectionHeader tvTopMerchantSection) {
    this.rootView = rootView;
    this.loayltyMerchantListAppbar = loayltyMerchantListAppbar;
    this.loyaltyMerchantDivider = loyaltyMerchantDivider;
    this.loyaltyMerchantListCollapseToolbar = loyaltyMerchantListCollapseToolbar;
    this.loyaltyMerchantListParent = loyaltyMerchantListParent;
    this.loyaltyMerchantsAddAnotherCardButton = loyaltyMerchantsAddAnotherCardButton;
    this.loyaltyMerchantsRecycler = loyaltyMerchantsRecycler;
    this.loyaltyMerchantsSwipeRefresh = loyaltyMerchantsSwipeRefresh;
    this.loyaltyMerchantsToolbar = loyaltyMerchantsToolbar;
    this.loyaltyTopMerchantsGrid = loyaltyTopMerchantsGrid;
    this.tvTopMerchantSection = tvTopMerchantSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, when given, only supplies layout params, and the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_loyalty_merchant_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyMerchantListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A failed check breaks out with id holding the lookup that failed, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.loaylty_merchant_list_appbar;
      AppBarLayout loayltyMerchantListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loayltyMerchantListAppbar == null) {
        break missingId;
      }

      id = R.id.loyalty_merchant_divider;
      View loyaltyMerchantDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantDivider == null) {
        break missingId;
      }

      id = R.id.loyalty_merchant_list_collapse_toolbar;
      CollapsingToolbarLayout loyaltyMerchantListCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantListCollapseToolbar == null) {
        break missingId;
      }

      // No lookup and no break here. The cast throws ClassCastException when the root is not a
      // CoordinatorLayout, before the remaining six lookups run.
      CoordinatorLayout loyaltyMerchantListParent = (CoordinatorLayout) rootView;

      id = R.id.loyalty_merchants_add_another_card_button;
      MaterialButton loyaltyMerchantsAddAnotherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantsAddAnotherCardButton == null) {
        break missingId;
      }

      id = R.id.loyalty_merchants_recycler;
      RecyclerView loyaltyMerchantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantsRecycler == null) {
        break missingId;
      }

      id = R.id.loyalty_merchants_swipe_refresh;
      // Later lookups, such as the toolbar and both recyclers, are skipped once any earlier view
      // is missing, so only one id is ever reported.
      SwipeRefreshLayout loyaltyMerchantsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.loyalty_merchants_toolbar;
      MaterialToolbar loyaltyMerchantsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMerchantsToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_top_merchants_grid;
      RecyclerView loyaltyTopMerchantsGrid = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTopMerchantsGrid == null) {
        break missingId;
      }

      id = R.id.tv_top_merchant_section;
      SectionHeader tvTopMerchantSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMerchantSection == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every field of the binding
      // is non-null.
      return new FragmentLoyaltyMerchantListBinding((CoordinatorLayout) rootView,
          loayltyMerchantListAppbar, loyaltyMerchantDivider, loyaltyMerchantListCollapseToolbar,
          loyaltyMerchantListParent, loyaltyMerchantsAddAnotherCardButton, loyaltyMerchantsRecycler,
          loyaltyMerchantsSwipeRefresh, loyaltyMerchantsToolbar, loyaltyTopMerchantsGrid,
          tvTopMerchantSection);
    }
    // For example, if loyalty_merchants_swipe_refresh is missing, the app bar, divider, collapsing
    // toolbar, root cast, add button and recycler steps pass. id then holds the swipe refresh id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
