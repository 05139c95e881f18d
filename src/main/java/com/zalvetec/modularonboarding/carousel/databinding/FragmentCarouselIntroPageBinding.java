/*
 * Binds a single carousel page layout: a ConstraintLayout root with an ImageView and a Callout
 * title. inflate builds the view tree and passes it to bind. bind looks up the image first and the
 * title second, returning a holder only when both exist and otherwise throwing a
 * NullPointerException that names the first one absent.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.carousel.R;

public final class FragmentCarouselIntroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselIntroPageImage;

  @NonNull
  public final Callout carouselIntroPageTitle;

  private FragmentCarouselIntroPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselIntroPageImage, @NonNull Callout carouselIntroPageTitle) {
    this.rootView = rootView;
    this.carouselIntroPageImage = carouselIntroPageImage;
    this.carouselIntroPageTitle = carouselIntroPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so a supplied parent only lends layout parameters;
    // the explicit addView is the only attach step.
    View root = inflater.inflate(R.layout.fragment_carousel_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselIntroPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the image is missing, the title is never looked up, so the message reports only the image
    // id even when both are absent.
    missingId: {
      id = R.id.carousel_intro_page_image;
      ImageView carouselIntroPageImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageImage == null) {
        break missingId;
      }

      id = R.id.carousel_intro_page_title;
      Callout carouselIntroPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the page layout's root is not a
      // ConstraintLayout.
      return new FragmentCarouselIntroPageBinding((ConstraintLayout) rootView,
          carouselIntroPageImage, carouselIntroPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
