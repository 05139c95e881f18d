/*
 * Binds the carousel intro screen: a ConstraintLayout holding a ViewPager2, a
 * SegmentedProgressBar, a loading ProgressBar, previous and next views, a ButtonStack, a proceed
 * MaterialButton and a Guideline. inflate creates the view tree and passes it to bind. bind
 * resolves all eight children in a fixed order and only then builds the holder, so an instance
 * never exists with a missing reference. Fields are final and public and are set once in the
 * private constructor; getRoot exposes the root for the host to attach or return.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.modularonboarding.carousel.R;
import com.zalvetec.modularonboarding.carousel.ui.segmentedprogressbar.SegmentedProgressBar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCarouselIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar carouselIntroLoading;

  /**
   * Typed only as View, so callers get the plain View API for the next and previous views and
   * nothing widget-specific.
   */
  @NonNull
  public final View carouselIntroNext;

  @NonNull
  public final ButtonStack carouselIntroPageButtonStack;

  @NonNull
  public final View carouselIntroPrevious;

  @NonNull
  public final MaterialButton carouselIntroProceed;

  @NonNull
  public final SegmentedProgressBar carouselIntroProgressContainer;

  @NonNull
  public final ViewPager2 carouselIntroViewPager;

  @NonNull
  public final Guideline guideline;

  private FragmentCarouselIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar carouselIntroLoading, @NonNull View carouselIntroNext,
      @NonNull ButtonStack carouselIntroPageButtonStack, @NonNull View carouselIntroPrevious,
      @NonNull MaterialButton carouselIntroProceed,
      @NonNull SegmentedProgressBar carouselIntroProgressContainer,
      @NonNull ViewPager2 carouselIntroViewPager, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.carouselIntroLoading = carouselIntroLoading;
    this.carouselIntroNext = carouselIntroNext;
    this.carouselIntroPageButtonStack = carouselIntroPageButtonStack;
    this.carouselIntroPrevious = carouselIntroPrevious;
    this.carouselIntroProceed = carouselIntroProceed;
    this.carouselIntroProgressContainer = carouselIntroProgressContainer;
    this.carouselIntroViewPager = carouselIntroViewPager;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. When attachToParent is true
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_carousel_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the view that failed. Checks run in field order, so if both the view pager and the
    // guideline are absent, the error names the view pager.
    missingId: {
      id = R.id.carousel_intro_loading;
      ProgressBar carouselIntroLoading = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroLoading == null) {
        break missingId;
      }

      id = R.id.carousel_intro_next;
      View carouselIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroNext == null) {
        break missingId;
      }

      id = R.id.carousel_intro_page_button_stack;
      ButtonStack carouselIntroPageButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPageButtonStack == null) {
        break missingId;
      }

      id = R.id.carousel_intro_previous;
      View carouselIntroPrevious = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroPrevious == null) {
        break missingId;
      }

      id = R.id.carousel_intro_proceed;
      MaterialButton carouselIntroProceed = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroProceed == null) {
        break missingId;
      }

      id = R.id.carousel_intro_progress_container;
      SegmentedProgressBar carouselIntroProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroProgressContainer == null) {
        break missingId;
      }

      id = R.id.carousel_intro_view_pager;
      ViewPager2 carouselIntroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselIntroViewPager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentCarouselIntroBinding((ConstraintLayout) rootView, carouselIntroLoading,
          carouselIntroNext, carouselIntroPageButtonStack, carouselIntroPrevious,
          carouselIntroProceed, carouselIntroProgressContainer, carouselIntroViewPager, guideline);
    }
    // Converts the failing id into its full resource name, so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
