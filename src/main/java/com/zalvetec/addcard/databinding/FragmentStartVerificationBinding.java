/*
 * Binds the fragment_start_verification layout, with a collection view and verify and not-now
 * buttons, to typed fields. inflate creates the tree and passes the root to bind, which resolves
 * three children in order and builds the instance once all exist. The public linearLayout field is
 * not a child lookup: it is the root view itself cast to ConstraintLayout, so it and getRoot
 * return the same object.
 */
package com.zalvetec.addcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.addcard.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStartVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView collectionView;

  /**
   * Holds the same object as rootView despite its name; bind fills it from the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final MaterialButton verifyButton;

  private FragmentStartVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView collectionView, @NonNull ConstraintLayout linearLayout,
      @NonNull MaterialButton notNowButton, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.linearLayout = linearLayout;
    this.notNowButton = notNowButton;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup. Lookups run collection_view, not_now_button,
    // verify_button.
    missingId: {
      id = R.id.collection_view;
      CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // No lookup for this field: the root is reused. The cast runs only after collection_view is
      // found and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.not_now_button;
      MaterialButton notNowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      // verify_button is checked last, so it is reported only when collection_view and
      // not_now_button are both present.
      id = R.id.verify_button;
      MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so the same object fills both
      // rootView and linearLayout.
      return new FragmentStartVerificationBinding((ConstraintLayout) rootView, collectionView,
          linearLayout, notNowButton, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
