/*
 * Binds a country picker layout, rooted in a LinearLayout, to a holder with one required
 * FragmentContainerView. Callers either inflate the layout with inflate, which then hands off to
 * bind, or pass an existing view straight to bind. Both paths end in the same lookup, which throws
 * a NullPointerException naming the container if it is absent.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.modularonboarding.carousel.R;

public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView countryPickerContainer;

  private ActivityCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView countryPickerContainer) {
    this.rootView = rootView;
    this.countryPickerContainer = countryPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so a supplied parent only provides layout
    // parameters. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.country_picker_container;
      FragmentContainerView countryPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCountryPickerBinding((LinearLayout) rootView, countryPickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
