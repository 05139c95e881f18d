/*
 * Gives typed access to the fragment_empty_select_card_verification layout: a close MaterialButton
 * and a CollectionView under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind finds both views and throws, naming the first missing id, when either is absent.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.card_verification.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmptySelectCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cardEmptyClose;

  @NonNull
  public final CollectionView cardEmptyCollectionView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked both
   * views to be non-null.
   */
  private FragmentEmptySelectCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cardEmptyClose, @NonNull CollectionView cardEmptyCollectionView) {
    this.rootView = rootView;
    this.cardEmptyClose = cardEmptyClose;
    this.cardEmptyCollectionView = cardEmptyCollectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentEmptySelectCardVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptySelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand returns the layout root, not
    // the parent. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_select_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptySelectCardVerificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The close button is searched first. If both views are missing, the message names
      // card_empty_close, not the collection view.
      id = R.id.card_empty_close;
      MaterialButton cardEmptyClose = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyClose == null) {
        break missingId;
      }

      // Reached only when the close button was found. A missing collection view leaves id at
      // card_empty_collection_view.
      id = R.id.card_empty_collection_view;
      CollectionView cardEmptyCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyCollectionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new FragmentEmptySelectCardVerificationBinding((LinearLayout) rootView, cardEmptyClose,
          cardEmptyCollectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
