/*
 * Holds five TextInputLayout fields for entering an address in free form: two address lines, a
 * house number, a postcode and a town, under a LinearLayout root. It can be inflated on its own,
 * or bound through FragmentAddressBinding.bind, which passes the included root found under
 * layout_no_uk. In both cases bind checks every field's ID and either returns a complete instance
 * or throws a NullPointerException naming the first missing ID.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.features.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeNoUkAddressBinding implements ViewBinding {
    /**
     * Root of the include; when bound from FragmentAddressBinding this is the view found by
     * layout_no_uk.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is the TextInputLayout wrapper; any editable text view inside it is not held by
     * this binding.
     */
    @NonNull
    public final TextInputLayout addressLine1;

    @NonNull
    public final TextInputLayout addressLine2;

    @NonNull
    public final TextInputLayout houseNumber;

    @NonNull
    public final TextInputLayout postcodeNonuk;

    @NonNull
    public final TextInputLayout town;

    @NonNull
    public static IncludeNoUkAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNoUkAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return this layout's root, which bind needs; the
        // later addView fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.include_no_uk_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private IncludeNoUkAddressBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextInputLayout addressLine1,
                                      @NonNull TextInputLayout addressLine2,
                                      @NonNull TextInputLayout houseNumber,
                                      @NonNull TextInputLayout postcodeNonuk,
                                      @NonNull TextInputLayout town) {
        this.rootView = rootView;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.houseNumber = houseNumber;
        this.postcodeNonuk = postcodeNonuk;
        this.town = town;
    }

    @NonNull
    public static IncludeNoUkAddressBinding bind(@NonNull View view) {
        int id;
        // Five lookups run in field order; id is set before each one, so when the block is left
        // early it holds the ID of the lookup that failed, e.g. town when only the last view is
        // missing.
        missingId: {
            id = R.id.address_line1;
            TextInputLayout addressLine1 = ViewBindings.findChildViewById(view, id);
            if (addressLine1 == null) {
                break missingId;
            }

            id = R.id.address_line2;
            TextInputLayout addressLine2 = ViewBindings.findChildViewById(view, id);
            if (addressLine2 == null) {
                break missingId;
            }

            id = R.id.house_number;
            TextInputLayout houseNumber = ViewBindings.findChildViewById(view, id);
            if (houseNumber == null) {
                break missingId;
            }

            id = R.id.postcode_nonuk;
            TextInputLayout postcodeNonuk = ViewBindings.findChildViewById(view, id);
            if (postcodeNonuk == null) {
                break missingId;
            }

            id = R.id.town;
            TextInputLayout town = ViewBindings.findChildViewById(view, id);
            if (town == null) {
                break missingId;
            }

            // The cast assumes the include's root is a LinearLayout; another root type throws
            // ClassCastException.
            return new IncludeNoUkAddressBinding((LinearLayout) view, addressLine1, addressLine2,
                    houseNumber, postcodeNonuk, town);
        }

        // The exception carries the resource name of the missing view; when called from
        // FragmentAddressBinding, this exception propagates out of that bind unchanged.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
