package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;

/**
 * Binding for activity_onboarding_billing_address: the billing address form (house number, two lines, city, postcode, country, state) with its title, continue button and loading view. The root is exposed again as activityOnboardingBillingAddressRoot.
 */
public final class ActivityOnboardingBillingAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityOnboardingBillingAddressRoot;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextInputEditText onboardingBillingAddressCity;

  @NonNull
  public final TextInputLayout onboardingBillingAddressCityLayout;

  @NonNull
  public final TextInputEditText onboardingBillingAddressCountry;

  @NonNull
  public final TextInputEditText onboardingBillingAddressFlatNumber;

  @NonNull
  public final TextInputLayout onboardingBillingAddressFlatNumberLayout;

  @NonNull
  public final TextInputEditText onboardingBillingAddressLine1;

  @NonNull
  public final TextInputLayout onboardingBillingAddressLine1Layout;

  @NonNull
  public final TextInputEditText onboardingBillingAddressLine2;

  @NonNull
  public final TextInputLayout onboardingBillingAddressLine2Layout;

  @NonNull
  public final TextInputEditText onboardingBillingAddressPostcode;

  @NonNull
  public final TextInputLayout onboardingBillingAddressPostcodeLayout;

  @NonNull
  public final MaterialAutoCompleteTextView onboardingBillingAddressState;

  @NonNull
  public final TextInputLayout onboardingBillingAddressStateLayout;

  @NonNull
  public final Callout onboardingBillingAddressTitle;

  private ActivityOnboardingBillingAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout activityOnboardingBillingAddressRoot, @NonNull MaterialButton ctaContinue, @NonNull FrameLayout loadingView, @NonNull TextInputEditText onboardingBillingAddressCity, @NonNull TextInputLayout onboardingBillingAddressCityLayout, @NonNull TextInputEditText onboardingBillingAddressCountry, @NonNull TextInputEditText onboardingBillingAddressFlatNumber, @NonNull TextInputLayout onboardingBillingAddressFlatNumberLayout, @NonNull TextInputEditText onboardingBillingAddressLine1, @NonNull TextInputLayout onboardingBillingAddressLine1Layout, @NonNull TextInputEditText onboardingBillingAddressLine2, @NonNull TextInputLayout onboardingBillingAddressLine2Layout, @NonNull TextInputEditText onboardingBillingAddressPostcode, @NonNull TextInputLayout onboardingBillingAddressPostcodeLayout, @NonNull MaterialAutoCompleteTextView onboardingBillingAddressState, @NonNull TextInputLayout onboardingBillingAddressStateLayout, @NonNull Callout onboardingBillingAddressTitle) {
    this.rootView = rootView;
    this.activityOnboardingBillingAddressRoot = activityOnboardingBillingAddressRoot;
    this.ctaContinue = ctaContinue;
    this.loadingView = loadingView;
    this.onboardingBillingAddressCity = onboardingBillingAddressCity;
    this.onboardingBillingAddressCityLayout = onboardingBillingAddressCityLayout;
    this.onboardingBillingAddressCountry = onboardingBillingAddressCountry;
    this.onboardingBillingAddressFlatNumber = onboardingBillingAddressFlatNumber;
    this.onboardingBillingAddressFlatNumberLayout = onboardingBillingAddressFlatNumberLayout;
    this.onboardingBillingAddressLine1 = onboardingBillingAddressLine1;
    this.onboardingBillingAddressLine1Layout = onboardingBillingAddressLine1Layout;
    this.onboardingBillingAddressLine2 = onboardingBillingAddressLine2;
    this.onboardingBillingAddressLine2Layout = onboardingBillingAddressLine2Layout;
    this.onboardingBillingAddressPostcode = onboardingBillingAddressPostcode;
    this.onboardingBillingAddressPostcodeLayout = onboardingBillingAddressPostcodeLayout;
    this.onboardingBillingAddressState = onboardingBillingAddressState;
    this.onboardingBillingAddressStateLayout = onboardingBillingAddressStateLayout;
    this.onboardingBillingAddressTitle = onboardingBillingAddressTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_city;
      TextInputEditText onboardingBillingAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressCity == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_city_layout;
      TextInputLayout onboardingBillingAddressCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressCityLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_country;
      TextInputEditText onboardingBillingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressCountry == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_flat_number;
      TextInputEditText onboardingBillingAddressFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressFlatNumber == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_flat_number_layout;
      TextInputLayout onboardingBillingAddressFlatNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressFlatNumberLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_line1;
      TextInputEditText onboardingBillingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_line1_layout;
      TextInputLayout onboardingBillingAddressLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressLine1Layout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_line2;
      TextInputEditText onboardingBillingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_line2_layout;
      TextInputLayout onboardingBillingAddressLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressLine2Layout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_postcode;
      TextInputEditText onboardingBillingAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressPostcode == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_postcode_layout;
      TextInputLayout onboardingBillingAddressPostcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_state;
      MaterialAutoCompleteTextView onboardingBillingAddressState = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressState == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_state_layout;
      TextInputLayout onboardingBillingAddressStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressStateLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_billing_address_title;
      Callout onboardingBillingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBillingAddressTitle == null) {
        break missingId;
      }

      CoordinatorLayout activityOnboardingBillingAddressRoot = (CoordinatorLayout) rootView;

      return new ActivityOnboardingBillingAddressBinding((CoordinatorLayout) rootView, activityOnboardingBillingAddressRoot, ctaContinue, loadingView, onboardingBillingAddressCity, onboardingBillingAddressCityLayout, onboardingBillingAddressCountry, onboardingBillingAddressFlatNumber, onboardingBillingAddressFlatNumberLayout, onboardingBillingAddressLine1, onboardingBillingAddressLine1Layout, onboardingBillingAddressLine2, onboardingBillingAddressLine2Layout, onboardingBillingAddressPostcode, onboardingBillingAddressPostcodeLayout, onboardingBillingAddressState, onboardingBillingAddressStateLayout, onboardingBillingAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
