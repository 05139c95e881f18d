/*
 * Binds the card list screen: a divider, an action button, a RecyclerView and a SwipeRefreshLayout
 * under a ConstraintLayout root. inflate hands the root to bind, which finds each child by id in a
 * fixed order. bind then either builds the binding or throws naming the first missing id. The
 * fields point into the tree that getRoot returns.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyCardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton loyaltyCardsFloatingActionButton;

  @NonNull
  public final RecyclerView loyaltyCardsRecycler;

  @NonNull
  public final SwipeRefreshLayout loyaltyCardsSwipeRefresh;

  @NonNull
  public static FragmentLoyaltyCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_cards_list, parent, false);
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

  private FragmentLoyaltyCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull MaterialButton loyaltyCardsFloatingActionButton,
      @NonNull RecyclerView loyaltyCardsRecycler,
      @NonNull SwipeRefreshLayout loyaltyCardsSwipeRefresh) {
    this.rootView = rootView;
    this.divider = divider;
    this.loyaltyCardsFloatingActionButton = loyaltyCardsFloatingActionButton;
    this.loyaltyCardsRecycler = loyaltyCardsRecycler;
    this.loyaltyCardsSwipeRefresh = loyaltyCardsSwipeRefresh;
  }

  @NonNull
  public static FragmentLoyaltyCardsListBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by name.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and leaving id set to
    // the failing id for the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loyalty_cards_floating_action_button;
      MaterialButton loyaltyCardsFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.loyalty_cards_recycler;
      // The assignment casts to RecyclerView, so a view with this id but another type throws
      // ClassCastException rather than being reported as missing.
      RecyclerView loyaltyCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsRecycler == null) {
        break missingId;
      }

      id = R.id.loyalty_cards_swipe_refresh;
      SwipeRefreshLayout loyaltyCardsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsSwipeRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentLoyaltyCardsListBinding((ConstraintLayout) rootView, divider,
          loyaltyCardsFloatingActionButton, loyaltyCardsRecycler, loyaltyCardsSwipeRefresh);
    }
    // Lookups run in order, so a layout missing both the divider and the recycler reports only the
    // divider's id, as an entry name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
