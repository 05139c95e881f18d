/*
 * Binds a layout whose root is itself a CollectionView. No children are looked up: bind checks for
 * null, casts the root and stores it twice, as the root and as the named field.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.loyalty_cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoyaltyCardsEmptyBinding implements ViewBinding {
  @NonNull
  private final CollectionView rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CollectionView loyaltyCardsEmptyCollectionView;

  @NonNull
  public static FragmentLoyaltyCardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_cards_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CollectionView getRoot() {
    return rootView;
  }

  private FragmentLoyaltyCardsEmptyBinding(@NonNull CollectionView rootView,
      @NonNull CollectionView loyaltyCardsEmptyCollectionView) {
    this.rootView = rootView;
    this.loyaltyCardsEmptyCollectionView = loyaltyCardsEmptyCollectionView;
  }

  @NonNull
  public static FragmentLoyaltyCardsEmptyBinding bind(@NonNull View rootView) {
    // The only failure check in bind, because no child lookups follow. @NonNull alone would not
    // stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CollectionView, which is the only way
    // a non-null view can fail to bind.
    CollectionView loyaltyCardsEmptyCollectionView = (CollectionView) rootView;

    return new FragmentLoyaltyCardsEmptyBinding((CollectionView) rootView,
        loyaltyCardsEmptyCollectionView);
  }
}
