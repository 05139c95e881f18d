package com.zalvetec.modularonboarding.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.countrypicker.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for an xml layout file.
 */
public final class ItemCountryPickerInformationBinding implements ViewBinding {
  /**
   * The same Callout as countryPickerInformationMessage, because the layout's root view is the
   * message itself.
   */
  private final Callout rootView;
  public final Callout countryPickerInformationMessage;

    /**
     * Create a new instance of this binding with default arguments.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An inflated instance of {@link ItemCountryPickerInformationBinding}.
     */
    public static ItemCountryPickerInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a new instance of this binding using the provided inflater and parent.
     * @param inflater The layout inflater to get the layout resource from.
     * @param parent The parent view to attach this layout to.
     * @param attachToParent Whether to attach this view to the provided {@code parent}.
     * @return An inflated instance of {@link ItemCountryPickerInformationBinding}.
     */
    public static ItemCountryPickerInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                           boolean attachToParent) {
        // Parent only supplies layout params; attaching happens below, so attachToParent with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_country_picker_information, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public Callout getRoot() {
    	return this.rootView;
  }

    private ItemCountryPickerInformationBinding(Callout rootView,
                          Callout countryPickerInformationMessage) {
        this.rootView = rootView;
        this.countryPickerInformationMessage = countryPickerInformationMessage;
    }

    /**
     * A factory method to bind the {@link android.view.View} to this class.
     * @param rootView The root view of the layout to bind.
     * @return An instance of this bound view.
     */
    public static ItemCountryPickerInformationBinding bind(View rootView) {
        // Casting null does not throw and there are no child lookups, so this is the only guard
        // against a binding holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Callout throws ClassCastException here.
        Callout countryPickerInformationMessage = (Callout) rootView;

        return new ItemCountryPickerInformationBinding((Callout) rootView,
                countryPickerInformationMessage
                );
    }
}
