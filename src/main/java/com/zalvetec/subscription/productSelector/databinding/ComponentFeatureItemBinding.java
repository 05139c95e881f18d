/*
 * Wraps one inflated feature-item layout so callers reach its description text and icon through
 * typed fields instead of repeated ID lookups. Both inflate overloads end in bind. bind searches
 * for each required child by ID and builds the binding only when all of them are found; otherwise
 * it throws, naming the first ID it could not find. The fields are set once in the constructor, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentFeatureItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView description;

    public final ImageView icon;

    private ComponentFeatureItemBinding(final ConstraintLayout rootView,
            final MaterialTextView description, final ImageView icon) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ComponentFeatureItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentFeatureItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater give the root layout params
        // from parent without adding it; the add, if wanted, happens just below.
        final View view = inflater.inflate(R.layout.component_feature_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return ComponentFeatureItemBinding.bind(view);
    }

    public static ComponentFeatureItemBinding bind(final View rootView) {

        int id;
        // Each step stores its ID in id before searching, so falling out of the block leaves id on
        // the view that was missing; e.g. description found but icon absent leaves id equal to
        // R.id.icon.
        missingId: {
            id = R.id.description;
            final MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.icon;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    // The cast requires the root to be a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    return new ComponentFeatureItemBinding((ConstraintLayout) rootView, description,
                            icon);
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name so the message says
        // which view was missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
