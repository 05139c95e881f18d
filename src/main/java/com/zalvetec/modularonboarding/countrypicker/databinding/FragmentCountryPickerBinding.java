package com.zalvetec.modularonboarding.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.countrypicker.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for an xml layout file.
 */
public final class FragmentCountryPickerBinding implements ViewBinding {
  /**
   * Same object bind received; it is cast to ConstraintLayout only after every child below has
   * been found.
   */
  private final ConstraintLayout rootView;
  /**
   * All seven views are required: bind throws rather than leave any of these fields null.
   */
  public final Button countryPickerButton;
  public final ButtonStack countryPickerButtonStack;
  public final Callout countryPickerEmptyMessage;
  public final RecyclerView countryPickerRecyclerview;
  public final LinearLayout countyPickerError;
  public final MaterialButton countyPickerErrorRetry;
  public final MaterialToolbar toolbar;

    /**
     * Create a new instance of this binding with default arguments.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An inflated instance of {@link FragmentCountryPickerBinding}.
     */
    public static FragmentCountryPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a new instance of this binding using the provided inflater and parent.
     * @param inflater The layout inflater to get the layout resource from.
     * @param parent The parent view to attach this layout to.
     * @param attachToParent Whether to attach this view to the provided {@code parent}.
     * @return An inflated instance of {@link FragmentCountryPickerBinding}.
     */
    public static FragmentCountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                           boolean attachToParent) {
        // Parent only supplies layout params; attaching is done below, so attachToParent with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_country_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
    	return this.rootView;
  }

    private FragmentCountryPickerBinding(ConstraintLayout rootView,
                          Button countryPickerButton,
                          ButtonStack countryPickerButtonStack,
                          Callout countryPickerEmptyMessage,
                          RecyclerView countryPickerRecyclerview,
                          LinearLayout countyPickerError,
                          MaterialButton countyPickerErrorRetry,
                          MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.countryPickerButton = countryPickerButton;
        this.countryPickerButtonStack = countryPickerButtonStack;
        this.countryPickerEmptyMessage = countryPickerEmptyMessage;
        this.countryPickerRecyclerview = countryPickerRecyclerview;
        this.countyPickerError = countyPickerError;
        this.countyPickerErrorRetry = countyPickerErrorRetry;
        this.toolbar = toolbar;
    }

    /**
     * A factory method to bind the {@link android.view.View} to this class.
     * @param rootView The root view of the layout to bind.
     * @return An instance of this bound view.
     */
    public static FragmentCountryPickerBinding bind(View rootView) {
        // Children are checked in field order. The first missing one aborts binding with a
        // NullPointerException naming its ID, and later children are never looked up.
        Button countryPickerButton = ViewBindings.findChildViewById(rootView, R.id.country_picker_button);
        if(countryPickerButton == null) {
            // The ID is turned into its resource name only on this failure path, to make the
            // message readable.
            String resName = rootView.getResources().getResourceName(R.id.country_picker_button);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        ButtonStack countryPickerButtonStack = ViewBindings.findChildViewById(rootView, R.id.country_picker_button_stack);
        if(countryPickerButtonStack == null) {
            String resName = rootView.getResources().getResourceName(R.id.country_picker_button_stack);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        Callout countryPickerEmptyMessage = ViewBindings.findChildViewById(rootView, R.id.country_picker_empty_message);
        if(countryPickerEmptyMessage == null) {
            String resName = rootView.getResources().getResourceName(R.id.country_picker_empty_message);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        RecyclerView countryPickerRecyclerview = ViewBindings.findChildViewById(rootView, R.id.country_picker_recyclerview);
        if(countryPickerRecyclerview == null) {
            String resName = rootView.getResources().getResourceName(R.id.country_picker_recyclerview);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        LinearLayout countyPickerError = ViewBindings.findChildViewById(rootView, R.id.county_picker_error);
        if(countyPickerError == null) {
            String resName = rootView.getResources().getResourceName(R.id.county_picker_error);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // Looked up from rootView, not from inside countyPickerError, so bind does not require the
        // retry button to be nested in that error layout.
        MaterialButton countyPickerErrorRetry = ViewBindings.findChildViewById(rootView, R.id.county_picker_error_retry);
        if(countyPickerErrorRetry == null) {
            String resName = rootView.getResources().getResourceName(R.id.county_picker_error_retry);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if(toolbar == null) {
            String resName = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
        // seven lookups have succeeded.
        return new FragmentCountryPickerBinding((ConstraintLayout) rootView,
                countryPickerButton,
                countryPickerButtonStack,
                countryPickerEmptyMessage,
                countryPickerRecyclerview,
                countyPickerError,
                countyPickerErrorRetry,
                toolbar
                );
    }
}
