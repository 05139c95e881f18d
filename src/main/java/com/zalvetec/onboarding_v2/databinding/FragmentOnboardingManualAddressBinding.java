/*
 * Binds the manual-address onboarding layout to typed final fields: the address inputs, each
 * paired with its TextInputLayout, a divider view by the house number, a button stack and continue
 * button, a loading overlay and the title. inflate creates the view tree and hands its root to
 * bind, which resolves every required child in a fixed order before the private constructor runs,
 * so an instance never holds a null field. The first child that cannot be found produces a
 * NullPointerException naming its resource, and a root that is not a CoordinatorLayout produces a
 * ClassCastException.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingManualAddressBinding implements ViewBinding {

  public final MaterialButton ctaContinue;

  /**
   * This is the same object as rootView; bind assigns it from a cast of the root, so there is no
   * id for it to miss.
   */
  public final CoordinatorLayout fragmentOnboardingAddressRoot;

  public final FrameLayout loadingView;

  /**
   * Each address part is an edit field plus a TextInputLayout field of the same name with Layout
   * appended, and bind looks up the two by separate ids, so both must be declared.
   */
  public final TextInputEditText onboardingAddressCity;

  public final TextInputLayout onboardingAddressCityLayout;

  public final TextInputEditText onboardingAddressCountry;

  public final TextInputLayout onboardingAddressCountryLayout;

  public final TextInputEditText onboardingAddressHouseNumber;

  /**
   * Typed as a plain View, so bind accepts any view carrying this id and does no cast for it.
   */
  public final View onboardingAddressHouseNumberDivider;

  public final TextInputLayout onboardingAddressHouseNumberLayout;

  public final TextInputEditText onboardingAddressLine1;

  public final TextInputLayout onboardingAddressLine1Layout;

  public final TextInputEditText onboardingAddressLine2;

  public final TextInputLayout onboardingAddressLine2Layout;

  public final TextInputEditText onboardingAddressPostcode;

  public final TextInputLayout onboardingAddressPostcodeLayout;

  /**
   * A ButtonStack separate from ctaContinue; each is looked up by its own id, so the layout must
   * declare both.
   */
  public final ButtonStack onboardingCtaContainer;

  public final Callout onboardingHomeAddressTitle;

  private final CoordinatorLayout rootView;

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static FragmentOnboardingManualAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  public static FragmentOnboardingManualAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters; attaching is done by hand so that bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_manual_address, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, once every lookup has succeeded; it stores each argument as given.
   */
  private FragmentOnboardingManualAddressBinding(CoordinatorLayout rootView,
      MaterialButton ctaContinue,
      CoordinatorLayout fragmentOnboardingAddressRoot, FrameLayout loadingView,
      TextInputEditText onboardingAddressCity,
      TextInputLayout onboardingAddressCityLayout,
      TextInputEditText onboardingAddressCountry,
      TextInputLayout onboardingAddressCountryLayout,
      TextInputEditText onboardingAddressHouseNumber,
      View onboardingAddressHouseNumberDivider,
      TextInputLayout onboardingAddressHouseNumberLayout,
      TextInputEditText onboardingAddressLine1,
      TextInputLayout onboardingAddressLine1Layout,
      TextInputEditText onboardingAddressLine2,
      TextInputLayout onboardingAddressLine2Layout,
      TextInputEditText onboardingAddressPostcode,
      TextInputLayout onboardingAddressPostcodeLayout,
      ButtonStack onboardingCtaContainer, Callout onboardingHomeAddressTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.fragmentOnboardingAddressRoot = fragmentOnboardingAddressRoot;
    this.loadingView = loadingView;
    this.onboardingAddressCity = onboardingAddressCity;
    this.onboardingAddressCityLayout = onboardingAddressCityLayout;
    this.onboardingAddressCountry = onboardingAddressCountry;
    this.onboardingAddressCountryLayout = onboardingAddressCountryLayout;
    this.onboardingAddressHouseNumber = onboardingAddressHouseNumber;
    this.onboardingAddressHouseNumberDivider = onboardingAddressHouseNumberDivider;
    this.onboardingAddressHouseNumberLayout = onboardingAddressHouseNumberLayout;
    this.onboardingAddressLine1 = onboardingAddressLine1;
    this.onboardingAddressLine1Layout = onboardingAddressLine1Layout;
    this.onboardingAddressLine2 = onboardingAddressLine2;
    this.onboardingAddressLine2Layout = onboardingAddressLine2Layout;
    this.onboardingAddressPostcode = onboardingAddressPostcode;
    this.onboardingAddressPostcodeLayout = onboardingAddressPostcodeLayout;
    this.onboardingCtaContainer = onboardingCtaContainer;
    this.onboardingHomeAddressTitle = onboardingHomeAddressTitle;
  }

  /**
   * Looks up each required child below rootView in the order written and builds the binding only
   * if all are found; when several are missing, only the first in this order is reported.
   */
  public static FragmentOnboardingManualAddressBinding bind(View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    // A break leaves the block with id still set to the failed lookup, and the block's only normal
    // exit is the return, so the code after it runs only for a missing view.
    missingId: {
      // id is set before each lookup so that a break reports the view being sought; for example,
      // if cta_continue and loading_view are found but onboarding_address_city is not, id holds
      // onboarding_address_city when the block ends.
      id = R.ViewId.cta_continue;
      MaterialButton ctaContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      // The root cast comes right after the first lookup and does not change id; a root of another
      // type throws ClassCastException once cta_continue has been found.
      CoordinatorLayout fragmentOnboardingAddressRoot = (CoordinatorLayout) rootView;

      id = R.ViewId.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_city;
      TextInputEditText onboardingAddressCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCity == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_city_layout;
      TextInputLayout onboardingAddressCityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCityLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_country;
      TextInputEditText onboardingAddressCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCountry == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_country_layout;
      TextInputLayout onboardingAddressCountryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCountryLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_house_number;
      TextInputEditText onboardingAddressHouseNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressHouseNumber == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_house_number_divider;
      // No cast here: the result is stored as a View, so only a missing id can fail this step.
      View onboardingAddressHouseNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressHouseNumberDivider == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_house_number_layout;
      TextInputLayout onboardingAddressHouseNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressHouseNumberLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_line_1;
      TextInputEditText onboardingAddressLine1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine1 == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_line_1_layout;
      TextInputLayout onboardingAddressLine1Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine1Layout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_line_2;
      TextInputEditText onboardingAddressLine2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine2 == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_line_2_layout;
      TextInputLayout onboardingAddressLine2Layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine2Layout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_postcode;
      TextInputEditText onboardingAddressPostcode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressPostcode == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_postcode_layout;
      TextInputLayout onboardingAddressPostcodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressPostcodeLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_cta_container;
      ButtonStack onboardingCtaContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCtaContainer == null) {
        break missingId;
      }

      // This is the last lookup: a layout missing only the title reports
      // onboarding_home_address_title, and success leads straight to the constructor.
      id = R.ViewId.onboarding_home_address_title;
      Callout onboardingHomeAddressTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeAddressTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so fragmentOnboardingAddressRoot and
      // getRoot() return the same object.
      return new FragmentOnboardingManualAddressBinding((CoordinatorLayout) rootView, ctaContinue,
          fragmentOnboardingAddressRoot, loadingView, onboardingAddressCity,
          onboardingAddressCityLayout, onboardingAddressCountry, onboardingAddressCountryLayout,
          onboardingAddressHouseNumber, onboardingAddressHouseNumberDivider,
          onboardingAddressHouseNumberLayout, onboardingAddressLine1, onboardingAddressLine1Layout,
          onboardingAddressLine2, onboardingAddressLine2Layout, onboardingAddressPostcode,
          onboardingAddressPostcodeLayout, onboardingCtaContainer, onboardingHomeAddressTitle);
    }
    // This is reached only through a break, with id naming the failed lookup; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
