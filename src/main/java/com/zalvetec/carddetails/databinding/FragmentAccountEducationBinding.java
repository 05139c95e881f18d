/*
 * Binds the account education screen: a paged carousel with its tab indicator, a call-to-action
 * button and a skip button under a LinearLayout root. inflate creates the view tree and passes its
 * root to bind, which looks up the four children in order and either returns a binding holding all
 * of them or throws with the first missing id. Nothing here connects the pager to its indicator;
 * the two are exposed as independent fields.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.carddetails.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 accountEducationCarousel;

  @NonNull
  public final TabLayout accountEducationCarouselIndicator;

  @NonNull
  public final MaterialButton accountEducationCta;

  @NonNull
  public final MaterialButton skipTutorialButton;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private FragmentAccountEducationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 accountEducationCarousel,
      @NonNull TabLayout accountEducationCarouselIndicator,
      @NonNull MaterialButton accountEducationCta, @NonNull MaterialButton skipTutorialButton) {
    this.rootView = rootView;
    this.accountEducationCarousel = accountEducationCarousel;
    this.accountEducationCarouselIndicator = accountEducationCarouselIndicator;
    this.accountEducationCta = accountEducationCta;
    this.skipTutorialButton = skipTutorialButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not the parent; a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_account_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEducationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // If account_education_cta is missing, the carousel and indicator lookups succeed, id is left
    // at account_education_cta and the exception carries that name; skip_tutorial_button is then
    // never checked.
    missingId: {
      id = R.id.account_education_carousel;
      ViewPager2 accountEducationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (accountEducationCarousel == null) {
        break missingId;
      }

      id = R.id.account_education_carousel_indicator;
      // Matching is by id alone; assignment to TabLayout is where a view of another class would
      // fail with ClassCastException.
      TabLayout accountEducationCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountEducationCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.account_education_cta;
      MaterialButton accountEducationCta = ViewBindings.findChildViewById(rootView, id);
      if (accountEducationCta == null) {
        break missingId;
      }

      id = R.id.skip_tutorial_button;
      MaterialButton skipTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorialButton == null) {
        break missingId;
      }

      return new FragmentAccountEducationBinding((LinearLayout) rootView,
          accountEducationCarousel, accountEducationCarouselIndicator, accountEducationCta,
          skipTutorialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
