/*
 * Binds the not-supported intro screen: a ConstraintLayout with an ImageView, a Callout title and
 * a change-country MaterialButton. inflate creates the tree and passes it to bind. bind checks the
 * three children in order and returns a holder only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentIntroUnsupportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselIntroPageNotSupportedImage;

  @NonNull
  public final Callout carouselIntroPageNotSupportedTitle;

  @NonNull
  public final MaterialButton changeCountry;

  private FragmentIntroUnsupportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselIntroPageNotSupportedImage,
      @NonNull Callout carouselIntroPageNotSupportedTitle, @NonNull MaterialButton changeCountry) {
    this.rootView = rootView;
    this.carouselIntroPageNotSupportedImage = carouselIntroPageNotSupportedImage;
    this.carouselIntroPageNotSupportedTitle = carouselIntroPageNotSupportedTitle;
    this.changeCountry = changeCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies only layout parameters during inflation. Attaching happens
    // through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroUnsupportedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id whose view was
    // not found. A layout missing only change_country gets through the first two checks and
    // reports it at the third.
    missingId: {
      id = R.id.carousel_intro_page_not_supported_image;
      ImageView carouselIntroPageNotSupportedImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageNotSupportedImage == null) {
        break missingId;
      }

      id = R.id.carousel_intro_page_not_supported_title;
      Callout carouselIntroPageNotSupportedTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageNotSupportedTitle == null) {
        break missingId;
      }

      id = R.id.change_country;
      MaterialButton changeCountry = ViewBindings.findChildViewById(rootView, id);
      if (changeCountry == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast.
      return new FragmentIntroUnsupportedBinding((ConstraintLayout) rootView,
          carouselIntroPageNotSupportedImage, carouselIntroPageNotSupportedTitle, changeCountry);
    }
    // Turns the id into its resource name, so the message reads as a view name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
