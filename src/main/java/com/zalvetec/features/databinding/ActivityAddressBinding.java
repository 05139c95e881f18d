/*
 * Holds typed references to the toolbar and fragment container of the activity_address layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID and either returns an instance with every field
 * set or throws, so no field is ever null.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.features.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar addressToolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, which is what bind expects. Attaching is done by hand afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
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

    private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addressToolbar,
                                   @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.addressToolbar = addressToolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first ID not
        // found. The toolbar is checked first, so it is the one reported when both views are
        // missing.
        missingId: {
            id = R.id.address_toolbar;
            Toolbar addressToolbar = ViewBindings.findChildViewById(view, id);
            if (addressToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityAddressBinding((LinearLayout) view, addressToolbar, fragmentContainer);
        }

        // Converts the numeric ID into its resource name so the exception message names the view
        // instead of a number.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
