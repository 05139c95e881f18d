/*
 * Binds card_selector_carousel_fragment, whose ConstraintLayout root must contain a MaterialButton
 * and an ImageView. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves both children by id in a fixed order and builds the binding only when both exist. The
 * returned fields are final, so the binding is tied to this one view tree for its lifetime.
 */
package com.zalvetec.cardselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.cardselector.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSelectorCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardFeature;

  @NonNull
  public final ImageView carouselImage;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already checked
   * for null.
   */
  private CardSelectorCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardFeature, @NonNull ImageView carouselImage) {
    this.rootView = rootView;
    this.cardFeature = cardFeature;
    this.carouselImage = carouselImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectorCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectorCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.card_selector_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectorCarouselFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_feature is checked before carousel_image, so if both are missing the exception names
      // card_feature. Once a view is found, id moves on, so id always holds the id of the lookup
      // that failed.
      id = R.id.card_feature;
      MaterialButton cardFeature = ViewBindings.findChildViewById(rootView, id);
      if (cardFeature == null) {
        break missingId;
      }

      id = R.id.carousel_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CardSelectorCarouselFragmentBinding((ConstraintLayout) rootView, cardFeature,
          carouselImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
