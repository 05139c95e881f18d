package com.zalvetec.modularonboarding.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.modularonboarding.countrypicker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for an xml layout file.
 */
public final class ActivityCountryPickerBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FragmentContainerView countryPickerContainer;

    /**
     * Create a new instance of this binding with default arguments.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An inflated instance of {@link ActivityCountryPickerBinding}.
     */
    public static ActivityCountryPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a new instance of this binding using the provided inflater and parent.
     * @param inflater The layout inflater to get the layout resource from.
     * @param parent The parent view to attach this layout to.
     * @param attachToParent Whether to attach this view to the provided {@code parent}.
     * @return An inflated instance of {@link ActivityCountryPickerBinding}.
     */
    public static ActivityCountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                           boolean attachToParent) {
        // Parent only supplies layout params here; attaching is done below, so attachToParent with
        // a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_country_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
    	return this.rootView;
  }

    private ActivityCountryPickerBinding(LinearLayout rootView,
                          FragmentContainerView countryPickerContainer) {
        this.rootView = rootView;
        this.countryPickerContainer = countryPickerContainer;
    }

    /**
     * A factory method to bind the {@link android.view.View} to this class.
     * @param rootView The root view of the layout to bind.
     * @return An instance of this bound view.
     */
    public static ActivityCountryPickerBinding bind(View rootView) {
        // The container is a required child, found by ID somewhere under rootView rather than
        // taken from the root itself.
        FragmentContainerView countryPickerContainer = ViewBindings.findChildViewById(rootView, R.id.country_picker_container);
        if(countryPickerContainer == null) {
            // The resource name is resolved only on failure, so the message reads like "Missing
            // required view with ID: <package>:id/country_picker_container".
            String resName = rootView.getResources().getResourceName(R.id.country_picker_container);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root is cast only after the container is found, so a root that is not a LinearLayout
        // raises ClassCastException only once that lookup has succeeded.
        return new ActivityCountryPickerBinding((LinearLayout) rootView,
                countryPickerContainer
                );
    }
}
