/*
 * Wraps the wallet fragment layout, whose root is a vertical swipe refresh layout holding an error
 * view, the wallet card view, a loading indicator and a frame. bind looks up each child, wraps the
 * error view in its own CollectionActionBinding, and throws with the missing id's name if any
 * lookup fails.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalvetec.common.ui.view.VerticalSwipeRefreshLayout;
import com.zalvetec.debug.R;
import com.britenix.curve.v2.wallet.views.wallet.WalletCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentBinding implements ViewBinding {
  public final VerticalSwipeRefreshLayout root;

  public final CollectionActionBinding errorView;

  public final VerticalSwipeRefreshLayout refreshLayout;

  public final WalletCardView walletCardView;

  public final ProgressBar loadingIndicator;

  public final FrameLayout walletRoot;

  public WalletFragmentBinding(VerticalSwipeRefreshLayout rootView,
      CollectionActionBinding errorView,
      VerticalSwipeRefreshLayout refreshLayout, WalletCardView walletCardView,
      ProgressBar loadingIndicator, FrameLayout walletRoot) {
    this.root = rootView;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.walletCardView = walletCardView;
    this.loadingIndicator = loadingIndicator;
    this.walletRoot = walletRoot;
  }

  @Override
  public VerticalSwipeRefreshLayout getRoot() {
    return root;
  }

  public static WalletFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The unqualified R here is the one imported from another package, while the other three ids
      // come from a different R class named in full.
      id = R.ViewIds.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error view's own children are bound at once, before the remaining lookups below run.
      CollectionActionBinding errorViewBinding = CollectionActionBinding.bind(errorView);

      // refreshLayout is the root cast rather than a lookup, so root and refreshLayout are the
      // same object.
      final VerticalSwipeRefreshLayout refreshLayout = (VerticalSwipeRefreshLayout) rootView;
      id = com.britenix.curve.prd.R.ViewIds.wallet_cardView;
      WalletCardView walletCardView = (WalletCardView) ViewBindings.findChildViewById(rootView, id);
      if (walletCardView == null) {
        break missingId;
      }

      id = com.britenix.curve.prd.R.ViewIds.wallet_loading;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = com.britenix.curve.prd.R.ViewIds.walletRoot;
      FrameLayout walletRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletRoot == null) {
        break missingId;
      }

      return new WalletFragmentBinding((VerticalSwipeRefreshLayout) rootView, errorViewBinding,
          refreshLayout, walletCardView, loadingIndicator, walletRoot);
    }
    // id holds the last id tried, which is the missing one; an error view binding already created
    // by then is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
