/*
 * Binds the intro view screen: a ConstraintLayout with a MaterialToolbar, an ImageView, a Callout
 * title, a ButtonStack, proceed and change-country MaterialButtons, and a Guideline. inflate
 * builds the tree and passes it to bind. bind resolves the seven children in a fixed order and
 * builds the holder only after every one is found. It reuses several ids from the carousel intro
 * layouts, such as the page image, title, proceed button and guideline, but looks them up only
 * under its own root.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.carousel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentIntroViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton carouselIntroChangeCountry;

  @NonNull
  public final ButtonStack carouselIntroPageButtonStack;

  @NonNull
  public final ImageView carouselIntroPageImage;

  @NonNull
  public final Callout carouselIntroPageTitle;

  @NonNull
  public final MaterialButton carouselIntroProceed;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * is non-null.
   */
  private FragmentIntroViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton carouselIntroChangeCountry,
      @NonNull ButtonStack carouselIntroPageButtonStack,
      @NonNull ImageView carouselIntroPageImage, @NonNull Callout carouselIntroPageTitle,
      @NonNull MaterialButton carouselIntroProceed, @NonNull Guideline guideline,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.carouselIntroChangeCountry = carouselIntroChangeCountry;
    this.carouselIntroPageButtonStack = carouselIntroPageButtonStack;
    this.carouselIntroPageImage = carouselIntroPageImage;
    this.carouselIntroPageTitle = carouselIntroPageTitle;
    this.carouselIntroProceed = carouselIntroProceed;
    this.guideline = guideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the explicit addView does the
    // attaching and the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_intro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order with id set first, so a break leaves id on the first missing
    // view. If only the toolbar is absent, all six earlier checks pass and the message names
    // toolbar.
    missingId: {
      id = R.id.carousel_intro_change_country;
      MaterialButton carouselIntroChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroChangeCountry == null) {
        break missingId;
      }

      id = R.id.carousel_intro_page_button_stack;
      ButtonStack carouselIntroPageButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageButtonStack == null) {
        break missingId;
      }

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

      id = R.id.carousel_intro_proceed;
      MaterialButton carouselIntroProceed = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroProceed == null) {
        break missingId;
      }

      // The Guideline is looked up like any widget, so if the layout drops it, bind fails even
      // though it shows no content.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException before
      // any holder is built.
      return new FragmentIntroViewBinding((ConstraintLayout) rootView, carouselIntroChangeCountry,
          carouselIntroPageButtonStack, carouselIntroPageImage, carouselIntroPageTitle,
          carouselIntroProceed, guideline, toolbar);
    }
    // Makes the message name the view by its resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
