/*
 * Binds the fragment_intro layout to a holder with typed references to its views. inflate builds
 * the view tree and passes its root to bind. bind fetches a MaterialButton and a CollectionView by
 * ID and wraps them with the root CoordinatorLayout. Only bind calls the private constructor, so a
 * binding exists only once every lookup has succeeded.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaProductSelectorIntroEducation;

  @NonNull
  public final CollectionView onboardingProductSelectorIntroEducationTitle;

  @NonNull
  public final CoordinatorLayout rootProductSelectorIntroEducation;

  private FragmentIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaProductSelectorIntroEducation,
      @NonNull CollectionView onboardingProductSelectorIntroEducationTitle,
      @NonNull CoordinatorLayout rootProductSelectorIntroEducation) {
    this.rootView = rootView;
    this.ctaProductSelectorIntroEducation = ctaProductSelectorIntroEducation;
    this.onboardingProductSelectorIntroEducationTitle = onboardingProductSelectorIntroEducationTitle;
    this.rootProductSelectorIntroEducation = rootProductSelectorIntroEducation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. With false, the inflater returns the
    // inflated root, which bind needs, and attaching is then done by hand. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cta_product_selector_intro_education;
      MaterialButton ctaProductSelectorIntroEducation = ViewBindings.findChildViewById(rootView, id);
      if (ctaProductSelectorIntroEducation == null) {
        break missingId;
      }

      id = R.id.onboarding_product_selector_intro_education_title;
      CollectionView onboardingProductSelectorIntroEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProductSelectorIntroEducationTitle == null) {
        break missingId;
      }

      // The root is used as is, because the lookup searches only its descendants. This cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootProductSelectorIntroEducation = (CoordinatorLayout) rootView;

      return new FragmentIntroBinding((CoordinatorLayout) rootView, ctaProductSelectorIntroEducation, onboardingProductSelectorIntroEducationTitle, rootProductSelectorIntroEducation);
    }
    // id still holds the ID whose lookup came back null. For example, if the button exists but the
    // title is missing, the message ends in id/onboarding_product_selector_intro_education_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
