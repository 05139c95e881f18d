/*
 * Binds the fragment_address layout: a title, an autocomplete field, a confirm button, a country
 * input, two included address sub-layouts and a scroll view under a LinearLayout root. bind checks
 * seven IDs in a fixed order. For each included sub-layout it finds the include's root by ID and
 * then calls that layout's own bind, so the nested fields are validated too. A missing view at
 * either level throws a NullPointerException naming the missing ID, and only a fully bound tree
 * produces an instance.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.text.Callout;
import com.zalvetec.features.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Callout addressTitle;

    @NonNull
    public final MaterialAutoCompleteTextView autocompleteView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextInputLayout country;

    /**
     * Nested binding for the included non-UK address fields; its views are reached through this
     * object rather than as fields of this class.
     */
    @NonNull
    public final IncludeNoUkAddressBinding layoutNoUk;

    /**
     * Nested binding for the included UK address fields, populated by IncludeUkAddressBinding.bind
     * on the include's root.
     */
    @NonNull
    public final IncludeUkAddressBinding layoutUk;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, is what bind needs, hence attachToParent false; parent must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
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

    private FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull Callout addressTitle,
                                   @NonNull MaterialAutoCompleteTextView autocompleteView,
                                   @NonNull MaterialButton confirmButton,
                                   @NonNull TextInputLayout country,
                                   @NonNull IncludeNoUkAddressBinding layoutNoUk,
                                   @NonNull IncludeUkAddressBinding layoutUk,
                                   @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.addressTitle = addressTitle;
        this.autocompleteView = autocompleteView;
        this.confirmButton = confirmButton;
        this.country = country;
        this.layoutNoUk = layoutNoUk;
        this.layoutUk = layoutUk;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View view) {
        int id;
        // Each lookup assigns id first, so a break leaves id naming the first view missing in the
        // order title, autocomplete, confirm button, country, non-UK include, UK include, scroll
        // view.
        missingId: {
            id = R.id.address_title;
            Callout addressTitle = ViewBindings.findChildViewById(view, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.autocompleteView;
            MaterialAutoCompleteTextView autocompleteView = ViewBindings.findChildViewById(view, id);
            if (autocompleteView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.country;
            TextInputLayout country = ViewBindings.findChildViewById(view, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.layout_no_uk;
            // The include's root is fetched as a plain View because its concrete type is checked
            // by the nested binding's bind.
            View layoutNoUk = ViewBindings.findChildViewById(view, id);
            if (layoutNoUk == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming an inner ID, e.g.
            // house_number, so the message may name a view inside the include rather than one in
            // this layout.
            IncludeNoUkAddressBinding binding_layoutNoUk = IncludeNoUkAddressBinding.bind(layoutNoUk);

            id = R.id.layout_uk;
            View layoutUk = ViewBindings.findChildViewById(view, id);
            if (layoutUk == null) {
                break missingId;
            }
            // Runs only after the non-UK include bound successfully, so a failure inside that
            // include is reported before any problem in this one.
            IncludeUkAddressBinding binding_layoutUk = IncludeUkAddressBinding.bind(layoutUk);

            // The scroll view is checked last, so its absence is reported only when every earlier
            // view, including both includes, was found.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentAddressBinding((LinearLayout) view, addressTitle, autocompleteView,
                    confirmButton, country, binding_layoutNoUk, binding_layoutUk, scrollView);
        }

        // Reached only through a break in this method, never after a nested bind throws.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
