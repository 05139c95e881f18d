/*
 * Binds the UK address sub-layout: a RecyclerView address list, a text view, a postcode edit text,
 * two TextInputLayout fields and a progress bar under a LinearLayout root.
 * FragmentAddressBinding.bind obtains it by passing the root found under layout_uk, and it can
 * also be inflated directly. bind validates all six child IDs before the private constructor runs,
 * so every public field is non-null once an instance exists. The first missing ID aborts binding
 * with a NullPointerException that carries its resource name.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.features.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeUkAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final AppCompatTextView addressesText;

    /**
     * Bound as the edit text itself, unlike the TextInputLayout wrapper fields, so its text is
     * read directly from this field.
     */
    @NonNull
    public final TextInputEditText etUkPostcode;

    @NonNull
    public final TextInputLayout fullAddress;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final TextInputLayout ukPostcode;

    @NonNull
    public static IncludeUkAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUkAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and then added by hand; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_uk_address, parent, false);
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

    private IncludeUkAddressBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView addressList,
                                    @NonNull AppCompatTextView addressesText,
                                    @NonNull TextInputEditText etUkPostcode,
                                    @NonNull TextInputLayout fullAddress,
                                    @NonNull ProgressBar loadingProgressBar,
                                    @NonNull TextInputLayout ukPostcode) {
        this.rootView = rootView;
        this.addressList = addressList;
        this.addressesText = addressesText;
        this.etUkPostcode = etUkPostcode;
        this.fullAddress = fullAddress;
        this.loadingProgressBar = loadingProgressBar;
        this.ukPostcode = ukPostcode;
    }

    @NonNull
    public static IncludeUkAddressBinding bind(@NonNull View view) {
        int id;
        // Lookup order is address list, addresses text, postcode edit text, full address, progress
        // bar, postcode layout; the first one not found ends the block, e.g. a missing progress
        // bar is reported even if uk_postcode is missing as well.
        missingId: {
            id = R.id.address_list;
            RecyclerView addressList = ViewBindings.findChildViewById(view, id);
            if (addressList == null) {
                break missingId;
            }

            id = R.id.addresses_text;
            AppCompatTextView addressesText = ViewBindings.findChildViewById(view, id);
            if (addressesText == null) {
                break missingId;
            }

            id = R.id.et_uk_postcode;
            TextInputEditText etUkPostcode = ViewBindings.findChildViewById(view, id);
            if (etUkPostcode == null) {
                break missingId;
            }

            id = R.id.full_address;
            TextInputLayout fullAddress = ViewBindings.findChildViewById(view, id);
            if (fullAddress == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(view, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.uk_postcode;
            TextInputLayout ukPostcode = ViewBindings.findChildViewById(view, id);
            if (ukPostcode == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast assumes a LinearLayout root
            // and throws ClassCastException otherwise.
            return new IncludeUkAddressBinding((LinearLayout) view, addressList, addressesText,
                    etUkPostcode, fullAddress, loadingProgressBar, ukPostcode);
        }

        // id holds the failing lookup's ID at this point and is resolved to its resource name for
        // the message.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
