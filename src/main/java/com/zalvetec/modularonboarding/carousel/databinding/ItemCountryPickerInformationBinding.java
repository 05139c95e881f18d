/*
 * Binds a layout made of a single Callout root, exposed both by getRoot and by
 * countryPickerInformationMessage. inflate creates it and passes it to bind, which only rejects
 * null and casts.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.carousel.R;

public final class ItemCountryPickerInformationBinding implements ViewBinding {
  @NonNull
  private final Callout rootView;

  /**
   * The same Callout instance as rootView; no child lookup is made for it.
   */
  @NonNull
  public final Callout countryPickerInformationMessage;

  private ItemCountryPickerInformationBinding(@NonNull Callout rootView,
      @NonNull Callout countryPickerInformationMessage) {
    this.rootView = rootView;
    this.countryPickerInformationMessage = countryPickerInformationMessage;
  }

  @Override
  @NonNull
  public Callout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPickerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPickerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_picker_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPickerInformationBinding bind(@NonNull View rootView) {
    // Guards against null because casting null succeeds, which would otherwise give a holder with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Callout. The second cast below is on the same
    // object, so it always succeeds.
    Callout countryPickerInformationMessage = (Callout) rootView;

    return new ItemCountryPickerInformationBinding((Callout) rootView,
        countryPickerInformationMessage);
  }
}
