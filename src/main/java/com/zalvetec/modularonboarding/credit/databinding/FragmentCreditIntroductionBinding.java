/*
 * Binds the credit introduction screen: a root CoordinatorLayout with a ViewPager2 carousel and a
 * TabLayout, a constraint Group, a button stack holding two buttons, and a progress bar. Both
 * inflate overloads create the view tree and then call bind. bind resolves the seven children by
 * id and returns a binding only if every one exists. Otherwise it throws an exception naming the
 * first absent id, so no partially filled binding is ever produced.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIntroductionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, which means only a layout whose
   * root is a CoordinatorLayout can be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field here, this is final and non-null once constructed, because bind builds
   * the object only after every lookup returned a view.
   */
  @NonNull
  public final ViewPager2 creditIntroductionCarousel;

  @NonNull
  public final TabLayout creditIntroductionCarouselIndicator;

  @NonNull
  public final Group creditIntroductionContent;

  @NonNull
  public final ButtonStack creditIntroductionCtaContainer;

  @NonNull
  public final MaterialButton creditIntroductionMainCta;

  @NonNull
  public final MaterialButton creditIntroductionSecondaryCta;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, leaving bind as the only place that creates an instance, after it has checked all
   * seven views.
   */
  private FragmentCreditIntroductionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 creditIntroductionCarousel,
      @NonNull TabLayout creditIntroductionCarouselIndicator,
      @NonNull Group creditIntroductionContent,
      @NonNull ButtonStack creditIntroductionCtaContainer,
      @NonNull MaterialButton creditIntroductionMainCta,
      @NonNull MaterialButton creditIntroductionSecondaryCta,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.creditIntroductionCarousel = creditIntroductionCarousel;
    this.creditIntroductionCarouselIndicator = creditIntroductionCarouselIndicator;
    this.creditIntroductionContent = creditIntroductionContent;
    this.creditIntroductionCtaContainer = creditIntroductionCtaContainer;
    this.creditIntroductionMainCta = creditIntroductionMainCta;
    this.creditIntroductionSecondaryCta = creditIntroductionSecondaryCta;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment switched off. A non-null parent affects only the root's layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_credit_introduction, parent, false);
    // A null parent combined with a true flag throws at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each search. Breaking out therefore leaves it pointing at the view
    // that could not be found, which the error path after the block reads.
    missingId: {
      id = R.id.credit_introduction_carousel;
      ViewPager2 creditIntroductionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionCarousel == null) {
        break missingId;
      }

      id = R.id.credit_introduction_carousel_indicator;
      TabLayout creditIntroductionCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.credit_introduction_content;
      Group creditIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionContent == null) {
        break missingId;
      }

      id = R.id.credit_introduction_cta_container;
      ButtonStack creditIntroductionCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionCtaContainer == null) {
        break missingId;
      }

      id = R.id.credit_introduction_main_cta;
      MaterialButton creditIntroductionMainCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionMainCta == null) {
        break missingId;
      }

      id = R.id.credit_introduction_secondary_cta;
      MaterialButton creditIntroductionSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIntroductionSecondaryCta == null) {
        break missingId;
      }

      // The last lookup. Its absence is reported only when all six views before it were found.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast comes after all searches, so a wrong
      // root class fails here with a ClassCastException rather than a missing-view error.
      return new FragmentCreditIntroductionBinding((CoordinatorLayout) rootView,
          creditIntroductionCarousel, creditIntroductionCarouselIndicator,
          creditIntroductionContent, creditIntroductionCtaContainer, creditIntroductionMainCta,
          creditIntroductionSecondaryCta, loadingView);
    }
    // Looks up the resource name of the failing id. For example, a layout missing both the
    // carousel indicator and the secondary button reports the indicator, because it is searched
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
