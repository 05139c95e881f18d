/*
 * Binds the fragment_onboarding_country_selector layout: a continue button, a ListItem picker and
 * a Callout title, all found by id under a CoordinatorLayout root. That root is also exposed as
 * onboardingCountrySelectorRoot. Bind checks the ids in the order cta_continue, picker, title and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final ListItem onboardingCountrySelectorPicker;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout onboardingCountrySelectorRoot;

  @NonNull
  public final Callout onboardingCountrySelectorTitle;

  private FragmentOnboardingCountrySelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull ListItem onboardingCountrySelectorPicker,
      @NonNull CoordinatorLayout onboardingCountrySelectorRoot,
      @NonNull Callout onboardingCountrySelectorTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.onboardingCountrySelectorPicker = onboardingCountrySelectorPicker;
    this.onboardingCountrySelectorRoot = onboardingCountrySelectorRoot;
    this.onboardingCountrySelectorTitle = onboardingCountrySelectorTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCountrySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCountrySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, is bound; when attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_onboarding_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCountrySelectorBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the id of the failed lookup, so the message after the block names the
    // first missing view in the order cta_continue, picker, title.
    missingId: {
      id = R.ViewId.cta_continue;
      MaterialButton ctaContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_country_selector_picker;
      ListItem onboardingCountrySelectorPicker = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCountrySelectorPicker == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. A root of the wrong type throws
      // ClassCastException here, after the first two views have been found.
      CoordinatorLayout onboardingCountrySelectorRoot = (CoordinatorLayout) rootView;

      id = R.ViewId.onboarding_country_selector_title;
      Callout onboardingCountrySelectorTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCountrySelectorTitle == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root slot, so the root is passed twice
      // as the same object.
      return new FragmentOnboardingCountrySelectorBinding((CoordinatorLayout) rootView, ctaContinue,
          onboardingCountrySelectorPicker, onboardingCountrySelectorRoot,
          onboardingCountrySelectorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
