/*
 * Binds the card scanner screen: a barcode scanning view, a toolbar and a skip button, all under a
 * ConstraintLayout root. inflate passes the new root to bind, which resolves the three children in
 * order and throws naming the first one it cannot find.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyAddCardScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView loyaltyAddCardScanner;

  @NonNull
  public final MaterialToolbar loyaltyAddCardScannerToolbar;

  @NonNull
  public final MaterialButton loyaltyAddCardSkipButton;

  @NonNull
  public static FragmentLoyaltyAddCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyAddCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_loyalty_add_card_scanner, parent, false);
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

  private FragmentLoyaltyAddCardScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView loyaltyAddCardScanner,
      @NonNull MaterialToolbar loyaltyAddCardScannerToolbar,
      @NonNull MaterialButton loyaltyAddCardSkipButton) {
    this.rootView = rootView;
    this.loyaltyAddCardScanner = loyaltyAddCardScanner;
    this.loyaltyAddCardScannerToolbar = loyaltyAddCardScannerToolbar;
    this.loyaltyAddCardSkipButton = loyaltyAddCardSkipButton;
  }

  @NonNull
  public static FragmentLoyaltyAddCardScannerBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the throw after this block, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.loyalty_add_card_scanner;
      // The result is cast to DecoratedBarcodeView on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      DecoratedBarcodeView loyaltyAddCardScanner = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardScanner == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_scanner_toolbar;
      MaterialToolbar loyaltyAddCardScannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardScannerToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_skip_button;
      MaterialButton loyaltyAddCardSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardSkipButton == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast also requires the root to be a
      // ConstraintLayout.
      return new FragmentLoyaltyAddCardScannerBinding((ConstraintLayout) rootView,
          loyaltyAddCardScanner, loyaltyAddCardScannerToolbar, loyaltyAddCardSkipButton);
    }
    // Reports the full resource name of the first missing id. If both the toolbar and the skip
    // button are absent, only the toolbar's id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
