/*
 * Binds this bottom-sheet layout, rooted at a ConstraintLayout, to three typed fields: a button
 * stack, a collection view and a button. inflate builds the tree and passes its root to bind. bind
 * checks each of the three ids in turn and throws naming the first missing one; otherwise it
 * returns a binding over those views.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.open_banking.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLinkCurveSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack buttonContainer;

  @NonNull
  public final CollectionView linkSuccessCollectionView;

  @NonNull
  public final MaterialButton redirectButton;

  /**
   * Called only from bind, once all three views exist, so none of the fields is null.
   */
  private FragmentLinkCurveSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack buttonContainer,
      @NonNull CollectionView linkSuccessCollectionView,
      @NonNull MaterialButton redirectButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.linkSuccessCollectionView = linkSuccessCollectionView;
    this.redirectButton = redirectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkCurveSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkCurveSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the attach below adds it once. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_link_curve_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkCurveSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // If the collection view is absent, id is link_success_collection_view when the break runs,
      // and the redirect button is never searched.
      id = R.id.button_container;
      ButtonStack buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.link_success_collection_view;
      CollectionView linkSuccessCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccessCollectionView == null) {
        break missingId;
      }

      id = R.id.redirect_button;
      MaterialButton redirectButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLinkCurveSuccessBottomSheetBinding((ConstraintLayout) rootView,
          buttonContainer, linkSuccessCollectionView, redirectButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
