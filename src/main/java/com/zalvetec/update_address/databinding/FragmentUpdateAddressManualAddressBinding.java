package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.update_address.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUpdateAddressManualAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText updateAddressManualCity;

  /**
   * The edit text and its layout are distinct views with distinct ids; bind looks up the edit text
   * first, so if both are missing the message names update_address_manual_city.
   */
  @NonNull
  public final TextInputLayout updateAddressManualCityLayout;

  @NonNull
  public final ScrollView updateAddressManualContainer;

  @NonNull
  public final MaterialButton updateAddressManualContinue;

  @NonNull
  public final TextInputEditText updateAddressManualCountry;

  @NonNull
  public final TextInputLayout updateAddressManualCountryLayout;

  @NonNull
  public final TextInputEditText updateAddressManualFlatNumber;

  @NonNull
  public final TextInputLayout updateAddressManualFlatNumberLayout;

  @NonNull
  public final TextInputEditText updateAddressManualLine1;

  @NonNull
  public final TextInputLayout updateAddressManualLine1Layout;

  @NonNull
  public final TextInputEditText updateAddressManualLine2;

  @NonNull
  public final TextInputLayout updateAddressManualLine2Layout;

  /**
   * bind needs this view present in the layout; findChildViewById finds a view regardless of its
   * visibility, so a hidden loading view still satisfies the lookup.
   */
  @NonNull
  public final FrameLayout updateAddressManualLoadingView;

  @NonNull
  public final TextInputEditText updateAddressManualPostcode;

  @NonNull
  public final TextInputLayout updateAddressManualPostcodeLayout;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the cast root, so it is never
   * looked up and never reported missing.
   */
  @NonNull
  public final CoordinatorLayout updateAddressManualRoot;

  @NonNull
  public final MaterialTextView updateAddressManualTitle;

  @NonNull
  public final Toolbar updateAddressManualToolbar;

  /**
   * bind looks this button up last, so it is named in the error only when every other child was
   * found.
   */
  @NonNull
  public final MaterialButton updateAddressSearchNewAddress;

  /**
   * The constructor is private and is called from bind, which has checked each view argument for
   * null before passing it.
   */
  private FragmentUpdateAddressManualAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText updateAddressManualCity,
      @NonNull TextInputLayout updateAddressManualCityLayout,
      @NonNull ScrollView updateAddressManualContainer,
      @NonNull MaterialButton updateAddressManualContinue,
      @NonNull TextInputEditText updateAddressManualCountry,
      @NonNull TextInputLayout updateAddressManualCountryLayout,
      @NonNull TextInputEditText updateAddressManualFlatNumber,
      @NonNull TextInputLayout updateAddressManualFlatNumberLayout,
      @NonNull TextInputEditText updateAddressManualLine1,
      @NonNull TextInputLayout updateAddressManualLine1Layout,
      @NonNull TextInputEditText updateAddressManualLine2,
      @NonNull TextInputLayout updateAddressManualLine2Layout,
      @NonNull FrameLayout updateAddressManualLoadingView,
      @NonNull TextInputEditText updateAddressManualPostcode,
      @NonNull TextInputLayout updateAddressManualPostcodeLayout,
      @NonNull CoordinatorLayout updateAddressManualRoot,
      @NonNull MaterialTextView updateAddressManualTitle,
      @NonNull Toolbar updateAddressManualToolbar,
      @NonNull MaterialButton updateAddressSearchNewAddress) {
    this.rootView = rootView;
    this.updateAddressManualCity = updateAddressManualCity;
    this.updateAddressManualCityLayout = updateAddressManualCityLayout;
    this.updateAddressManualContainer = updateAddressManualContainer;
    this.updateAddressManualContinue = updateAddressManualContinue;
    this.updateAddressManualCountry = updateAddressManualCountry;
    this.updateAddressManualCountryLayout = updateAddressManualCountryLayout;
    this.updateAddressManualFlatNumber = updateAddressManualFlatNumber;
    this.updateAddressManualFlatNumberLayout = updateAddressManualFlatNumberLayout;
    this.updateAddressManualLine1 = updateAddressManualLine1;
    this.updateAddressManualLine1Layout = updateAddressManualLine1Layout;
    this.updateAddressManualLine2 = updateAddressManualLine2;
    this.updateAddressManualLine2Layout = updateAddressManualLine2Layout;
    this.updateAddressManualLoadingView = updateAddressManualLoadingView;
    this.updateAddressManualPostcode = updateAddressManualPostcode;
    this.updateAddressManualPostcodeLayout = updateAddressManualPostcodeLayout;
    this.updateAddressManualRoot = updateAddressManualRoot;
    this.updateAddressManualTitle = updateAddressManualTitle;
    this.updateAddressManualToolbar = updateAddressManualToolbar;
    this.updateAddressSearchNewAddress = updateAddressSearchNewAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; with attachToParent true the view is added to parent by hand,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_update_address_manual_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed; the order,
    // city through search new address with the root cast between the postcode layout and the
    // title, decides which id is reported when several are missing.
    missingId: {
      id = R.id.update_address_manual_city;
      TextInputEditText updateAddressManualCity = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualCity == null) {
        break missingId;
      }

      id = R.id.update_address_manual_city_layout;
      TextInputLayout updateAddressManualCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualCityLayout == null) {
        break missingId;
      }

      id = R.id.update_address_manual_container;
      ScrollView updateAddressManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualContainer == null) {
        break missingId;
      }

      id = R.id.update_address_manual_continue;
      MaterialButton updateAddressManualContinue = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualContinue == null) {
        break missingId;
      }

      id = R.id.update_address_manual_country;
      TextInputEditText updateAddressManualCountry = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualCountry == null) {
        break missingId;
      }

      id = R.id.update_address_manual_country_layout;
      TextInputLayout updateAddressManualCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualCountryLayout == null) {
        break missingId;
      }

      id = R.id.update_address_manual_flat_number;
      TextInputEditText updateAddressManualFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualFlatNumber == null) {
        break missingId;
      }

      id = R.id.update_address_manual_flat_number_layout;
      TextInputLayout updateAddressManualFlatNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualFlatNumberLayout == null) {
        break missingId;
      }

      id = R.id.update_address_manual_line_1;
      TextInputEditText updateAddressManualLine1 = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualLine1 == null) {
        break missingId;
      }

      id = R.id.update_address_manual_line_1_layout;
      TextInputLayout updateAddressManualLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualLine1Layout == null) {
        break missingId;
      }

      id = R.id.update_address_manual_line_2;
      TextInputEditText updateAddressManualLine2 = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualLine2 == null) {
        break missingId;
      }

      id = R.id.update_address_manual_line_2_layout;
      TextInputLayout updateAddressManualLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualLine2Layout == null) {
        break missingId;
      }

      id = R.id.update_address_manual_loading_view;
      FrameLayout updateAddressManualLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualLoadingView == null) {
        break missingId;
      }

      id = R.id.update_address_manual_postcode;
      TextInputEditText updateAddressManualPostcode = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualPostcode == null) {
        break missingId;
      }

      id = R.id.update_address_manual_postcode_layout;
      TextInputLayout updateAddressManualPostcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualPostcodeLayout == null) {
        break missingId;
      }

      // Not a lookup but the root itself cast to CoordinatorLayout, so id still holds the postcode
      // layout's id until the title lookup sets its own; a root of another type throws
      // ClassCastException.
      CoordinatorLayout updateAddressManualRoot = (CoordinatorLayout) rootView;

      id = R.id.update_address_manual_title;
      MaterialTextView updateAddressManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualTitle == null) {
        break missingId;
      }

      id = R.id.update_address_manual_toolbar;
      Toolbar updateAddressManualToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualToolbar == null) {
        break missingId;
      }

      id = R.id.update_address_search_new_address;
      MaterialButton updateAddressSearchNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressSearchNewAddress == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as updateAddressManualRoot, so both fields
      // refer to one view.
      return new FragmentUpdateAddressManualAddressBinding((CoordinatorLayout) rootView,
          updateAddressManualCity, updateAddressManualCityLayout, updateAddressManualContainer,
          updateAddressManualContinue, updateAddressManualCountry, updateAddressManualCountryLayout,
          updateAddressManualFlatNumber, updateAddressManualFlatNumberLayout,
          updateAddressManualLine1, updateAddressManualLine1Layout, updateAddressManualLine2,
          updateAddressManualLine2Layout, updateAddressManualLoadingView,
          updateAddressManualPostcode, updateAddressManualPostcodeLayout, updateAddressManualRoot,
          updateAddressManualTitle, updateAddressManualToolbar, updateAddressSearchNewAddress);
    }
    // Reached only by a break; e.g. if the layout lacks update_address_manual_toolbar but has
    // every earlier view, the message ends with a name of the form
    // package:id/update_address_manual_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
