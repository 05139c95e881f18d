/*
 * Binds the card verification success layout, exposing its collection view and its two action
 * buttons as typed fields under a LinearLayout root. inflate builds the tree and delegates to
 * bind, which checks the three children in order and throws, naming the first one absent, before
 * any binding is created.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.card_verification.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSuccessCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView cardSuccessCollectionView;

  @NonNull
  public final MaterialButton cardSuccessVerifyOther;

  @NonNull
  public final MaterialButton cardSuccessWallet;

  private FragmentSuccessCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView cardSuccessCollectionView,
      @NonNull MaterialButton cardSuccessVerifyOther, @NonNull MaterialButton cardSuccessWallet) {
    this.rootView = rootView;
    this.cardSuccessCollectionView = cardSuccessCollectionView;
    this.cardSuccessVerifyOther = cardSuccessVerifyOther;
    this.cardSuccessWallet = cardSuccessWallet;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root rather than the parent;
    // attaching follows by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessCardVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Since id is overwritten before each lookup, a break leaves it at the missing view. If only
    // card_success_wallet is absent, the first two lookups pass and the message names
    // card_success_wallet.
    missingId: {
      id = R.id.card_success_collection_view;
      CollectionView cardSuccessCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessCollectionView == null) {
        break missingId;
      }

      id = R.id.card_success_verify_other;
      MaterialButton cardSuccessVerifyOther = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessVerifyOther == null) {
        break missingId;
      }

      id = R.id.card_success_wallet;
      MaterialButton cardSuccessWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessWallet == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // ahead of a ClassCastException from a wrong root type.
      return new FragmentSuccessCardVerificationBinding((LinearLayout) rootView,
          cardSuccessCollectionView, cardSuccessVerifyOther, cardSuccessWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
