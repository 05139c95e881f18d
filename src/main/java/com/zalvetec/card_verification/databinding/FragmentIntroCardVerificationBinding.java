/*
 * Gives typed access to the fragment_intro_card_verification layout: a CollectionView and a
 * continue MaterialButton under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind finds both views and throws, naming the first missing id, when either is absent.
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

public final class FragmentIntroCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView cardIntroCollectionView;

  @NonNull
  public final MaterialButton cardIntroContinue;

  /**
   * The constructor is private, so instances come only from bind, after both views have been
   * checked to be non-null.
   */
  private FragmentIntroCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView cardIntroCollectionView, @NonNull MaterialButton cardIntroContinue) {
    this.rootView = rootView;
    this.cardIntroCollectionView = cardIntroCollectionView;
    this.cardIntroContinue = cardIntroContinue;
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
  public static FragmentIntroCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand returns the layout root, not
    // the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroCardVerificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The collection view is searched first. If both views are missing, the message names
      // card_intro_collection_view.
      id = R.id.card_intro_collection_view;
      CollectionView cardIntroCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardIntroCollectionView == null) {
        break missingId;
      }

      // Reached only when the collection view was found. A missing button leaves id at
      // card_intro_continue.
      id = R.id.card_intro_continue;
      MaterialButton cardIntroContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardIntroContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new FragmentIntroCardVerificationBinding((LinearLayout) rootView,
          cardIntroCollectionView, cardIntroContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
