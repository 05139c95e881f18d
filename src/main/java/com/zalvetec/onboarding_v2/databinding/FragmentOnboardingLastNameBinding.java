/*
 * Binds the continue button, loading overlay, last-name field, root and title of the last-name
 * onboarding layout to final fields. inflate hands the inflated root to bind, which looks up each
 * child in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingLastNameBinding implements ViewBinding {

  public final MaterialButton ctaContinue;

  public final FrameLayout loadingView;

  /**
   * Unlike the inputs in the address and KYB bindings, this edit field has no TextInputLayout
   * field beside it, so bind checks one id for it.
   */
  public final TextInputEditText onboardingLastName;

  /**
   * This is the same object as the private rootView; bind takes it from a cast of the root, not
   * from an id lookup.
   */
  public final CoordinatorLayout onboardingLastNameRoot;

  public final Callout onboardingLastNameTitle;

  private final CoordinatorLayout rootView;

  public static FragmentOnboardingLastNameBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);

  }

  public static FragmentOnboardingLastNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_last_name, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentOnboardingLastNameBinding(CoordinatorLayout rootView,
      MaterialButton ctaContinue, FrameLayout loadingView,
      TextInputEditText onboardingLastName,
      CoordinatorLayout onboardingLastNameRoot, Callout onboardingLastNameTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.loadingView = loadingView;
    this.onboardingLastName = onboardingLastName;
    this.onboardingLastNameRoot = onboardingLastNameRoot;
    this.onboardingLastNameTitle = onboardingLastNameTitle;
  }

  /**
   * Resolves four children below rootView and casts rootView itself; the order of the checks
   * decides which id is reported when several are missing.
   */
  public static FragmentOnboardingLastNameBinding bind(View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.ViewId.cta_continue;
      MaterialButton ctaContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.ViewId.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_last_name;
      TextInputEditText onboardingLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLastName == null) {
        break missingId;
      }

      // Placed between lookups, this cast leaves id at onboarding_last_name; a root of another
      // type fails here with ClassCastException after three checks have passed.
      CoordinatorLayout onboardingLastNameRoot = (CoordinatorLayout) rootView;

      // The title is the last lookup, so a layout missing only this view reports
      // onboarding_last_name_title.
      id = R.ViewId.onboarding_last_name_title;
      Callout onboardingLastNameTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLastNameTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingLastNameBinding((CoordinatorLayout) rootView, ctaContinue,
          loadingView, onboardingLastName, onboardingLastNameRoot, onboardingLastNameTitle);
    }
    // This is reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
