/*
 * Binds the fragment_wallet_payment layout, whose root is a VerticalSwipeRefreshLayout holding a
 * coordinator, an error view, a progress bar, a wallet carousel and a wallet sheet. inflate
 * creates the tree and calls bind, which checks the five children in a fixed order and stops at
 * the first one missing. The root also doubles as the swipeRefresh field, so the binding exposes
 * the same object twice. A caller gets every view typed and non-null, or an exception naming the
 * first absent ID.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.common.ui.view.VerticalSwipeRefreshLayout;
import com.zalvetec.common.ui.view.error.ErrorView;
import com.zalvetec.wallet.payment.R;
import com.zalvetec.wallet.payment.main.ui.carousel.WalletCarouselView;
import com.zalvetec.wallet.payment.main.ui.sheet.WalletSheetView;

public final class FragmentWalletPaymentBinding implements ViewBinding {
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; it is filled by casting the root, not by a lookup.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WalletCarouselView walletCarousel;

  @NonNull
  public final WalletSheetView walletSheet;

  private FragmentWalletPaymentBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ErrorView error,
      @NonNull ProgressBar progressBar, @NonNull VerticalSwipeRefreshLayout swipeRefresh,
      @NonNull WalletCarouselView walletCarousel, @NonNull WalletSheetView walletSheet) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.error = error;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.walletCarousel = walletCarousel;
    this.walletSheet = walletSheet;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when attachToParent is true; that path calls addView
    // on parent, so parent must not be null there.
    View root = inflater.inflate(R.layout.fragment_wallet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The lookups run in this order, so only the first missing view is reported: with both error
    // and wallet_sheet absent, id holds error when control breaks out and the message names error
    // alone.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because the lookup below skips the root
      // itself and could not find it; this step therefore never breaks out.
      VerticalSwipeRefreshLayout swipeRefresh = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.wallet_carousel;
      WalletCarouselView walletCarousel = ViewBindings.findChildViewById(rootView, id);
      if (walletCarousel == null) {
        break missingId;
      }

      id = R.id.wallet_sheet;
      WalletSheetView walletSheet = ViewBindings.findChildViewById(rootView, id);
      if (walletSheet == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a
      // VerticalSwipeRefreshLayout, even after all five children were found.
      return new FragmentWalletPaymentBinding((VerticalSwipeRefreshLayout) rootView, coordinator,
          error, progressBar, swipeRefresh, walletCarousel, walletSheet);
    }
    // getResourceName turns the numeric ID kept in id into its package:type/entry name so the
    // exception text shows the view's name, for example the one ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
