/*
 * Binds the country picker screen: a ConstraintLayout with a MaterialToolbar, a RecyclerView, a
 * Callout for the empty message, a LinearLayout error group with a retry MaterialButton, and a
 * ButtonStack with a Button. inflate produces the view tree and passes it to bind. bind checks all
 * seven children in sequence before building the holder, so every public field is non-null once an
 * instance exists.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.carousel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button countryPickerButton;

  @NonNull
  public final ButtonStack countryPickerButtonStack;

  @NonNull
  public final Callout countryPickerEmptyMessage;

  @NonNull
  public final RecyclerView countryPickerRecyclerview;

  @NonNull
  public final LinearLayout countyPickerError;

  @NonNull
  public final MaterialButton countyPickerErrorRetry;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives views that bind has already checked for null. The constructor is private, so bind is
   * the only way to get an instance.
   */
  private FragmentCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button countryPickerButton, @NonNull ButtonStack countryPickerButtonStack,
      @NonNull Callout countryPickerEmptyMessage,
      @NonNull RecyclerView countryPickerRecyclerview, @NonNull LinearLayout countyPickerError,
      @NonNull MaterialButton countyPickerErrorRetry, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.countryPickerButton = countryPickerButton;
    this.countryPickerButtonStack = countryPickerButtonStack;
    this.countryPickerEmptyMessage = countryPickerEmptyMessage;
    this.countryPickerRecyclerview = countryPickerRecyclerview;
    this.countyPickerError = countyPickerError;
    this.countyPickerErrorRetry = countyPickerErrorRetry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value triggers addView on the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, and a null result breaks to the throw with that id. For
    // example, a layout lacking only the retry button fails at the sixth check and names
    // county_picker_error_retry.
    missingId: {
      id = R.id.country_picker_button;
      Button countryPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerButton == null) {
        break missingId;
      }

      id = R.id.country_picker_button_stack;
      ButtonStack countryPickerButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerButtonStack == null) {
        break missingId;
      }

      id = R.id.country_picker_empty_message;
      Callout countryPickerEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerEmptyMessage == null) {
        break missingId;
      }

      id = R.id.country_picker_recyclerview;
      RecyclerView countryPickerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerRecyclerview == null) {
        break missingId;
      }

      id = R.id.county_picker_error;
      LinearLayout countyPickerError = ViewBindings.findChildViewById(rootView, id);
      if (countyPickerError == null) {
        break missingId;
      }

      id = R.id.county_picker_error_retry;
      MaterialButton countyPickerErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (countyPickerErrorRetry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups passed. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      return new FragmentCountryPickerBinding((ConstraintLayout) rootView, countryPickerButton,
          countryPickerButtonStack, countryPickerEmptyMessage, countryPickerRecyclerview,
          countyPickerError, countyPickerErrorRetry, toolbar);
    }
    // Resolves the numeric id to its resource name for a readable message. The
    // NullPointerException comes from bind whether it was called directly or through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
