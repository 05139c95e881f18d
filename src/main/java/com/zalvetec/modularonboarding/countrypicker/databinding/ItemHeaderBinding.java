package com.zalvetec.modularonboarding.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.modularonboarding.countrypicker.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for an xml layout file.
 */
public final class ItemHeaderBinding implements ViewBinding {
  /**
   * Holds the same SectionHeader as itemCountryPickerHeader, because the header is the layout's
   * root view.
   */
  private final SectionHeader rootView;
  public final SectionHeader itemCountryPickerHeader;

    /**
     * Create a new instance of this binding with default arguments.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An inflated instance of {@link ItemHeaderBinding}.
     */
    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a new instance of this binding using the provided inflater and parent.
     * @param inflater The layout inflater to get the layout resource from.
     * @param parent The parent view to attach this layout to.
     * @param attachToParent Whether to attach this view to the provided {@code parent}.
     * @return An inflated instance of {@link ItemHeaderBinding}.
     */
    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                           boolean attachToParent) {
        // Parent is passed for layout params only, with attaching done below. A null parent is
        // fine unless attachToParent is true, when addView throws.
        View view = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public SectionHeader getRoot() {
    	return this.rootView;
  }

    private ItemHeaderBinding(SectionHeader rootView,
                          SectionHeader itemCountryPickerHeader) {
        this.rootView = rootView;
        this.itemCountryPickerHeader = itemCountryPickerHeader;
    }

    /**
     * A factory method to bind the {@link android.view.View} to this class.
     * @param rootView The root view of the layout to bind.
     * @return An instance of this bound view.
     */
    public static ItemHeaderBinding bind(View rootView) {
        // Casting null does not throw, so without this check the binding would be built holding
        // null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SectionHeader fails here with ClassCastException.
        SectionHeader itemCountryPickerHeader = (SectionHeader) rootView;

        return new ItemHeaderBinding((SectionHeader) rootView,
                itemCountryPickerHeader
                );
    }
}
