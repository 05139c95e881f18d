package com.zalvetec.modularonboarding.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.modularonboarding.countrypicker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for an xml layout file.
 */
public final class ItemCountryBinding implements ViewBinding {
  /**
   * The same Panel as itemCountryPickerContainer. The root is the container, so it has no ID
   * lookup of its own.
   */
  private final Panel rootView;
  public final ListItem itemCountryPicker;
  public final Panel itemCountryPickerContainer;
  public final TextView itemCountryPickerFlag;
  public final ListItemRadio itemCountryPickerRadioButton;

    /**
     * Create a new instance of this binding with default arguments.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An inflated instance of {@link ItemCountryBinding}.
     */
    public static ItemCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a new instance of this binding using the provided inflater and parent.
     * @param inflater The layout inflater to get the layout resource from.
     * @param parent The parent view to attach this layout to.
     * @param attachToParent Whether to attach this view to the provided {@code parent}.
     * @return An inflated instance of {@link ItemCountryBinding}.
     */
    public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                           boolean attachToParent) {
        // Parent only supplies layout params; attaching is done below, so attachToParent with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public Panel getRoot() {
    	return this.rootView;
  }

    private ItemCountryBinding(Panel rootView,
                          ListItem itemCountryPicker,
                          Panel itemCountryPickerContainer,
                          TextView itemCountryPickerFlag,
                          ListItemRadio itemCountryPickerRadioButton) {
        this.rootView = rootView;
        this.itemCountryPicker = itemCountryPicker;
        this.itemCountryPickerContainer = itemCountryPickerContainer;
        this.itemCountryPickerFlag = itemCountryPickerFlag;
        this.itemCountryPickerRadioButton = itemCountryPickerRadioButton;
    }

    /**
     * A factory method to bind the {@link android.view.View} to this class.
     * @param rootView The root view of the layout to bind.
     * @return An instance of this bound view.
     */
    public static ItemCountryBinding bind(View rootView) {
        // Required children are checked in field order. The first one missing throws
        // NullPointerException with its resource name, and no binding is created.
        ListItem itemCountryPicker = ViewBindings.findChildViewById(rootView, R.id.item_country_picker);
        if(itemCountryPicker == null) {
            String resName = rootView.getResources().getResourceName(R.id.item_country_picker);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // Taken from the root, so it needs no null check. A root that is not a Panel throws
        // ClassCastException here, before the flag and radio button are looked up.
        Panel itemCountryPickerContainer = (Panel) rootView;

        TextView itemCountryPickerFlag = ViewBindings.findChildViewById(rootView, R.id.item_country_picker_flag);
        if(itemCountryPickerFlag == null) {
            String resName = rootView.getResources().getResourceName(R.id.item_country_picker_flag);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // Found anywhere under the root, not only inside itemCountryPicker; bind does not check
        // where it sits.
        ListItemRadio itemCountryPickerRadioButton = ViewBindings.findChildViewById(rootView, R.id.item_country_picker_radio_button);
        if(itemCountryPickerRadioButton == null) {
            String resName = rootView.getResources().getResourceName(R.id.item_country_picker_radio_button);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        return new ItemCountryBinding((Panel) rootView,
                itemCountryPicker,
                itemCountryPickerContainer,
                itemCountryPickerFlag,
                itemCountryPickerRadioButton
                );
    }
}
