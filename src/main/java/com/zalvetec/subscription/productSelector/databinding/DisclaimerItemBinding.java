/*
 * Wraps a disclaimer-item layout, a LinearLayout root holding a description and a title TextView,
 * behind typed fields. Both inflate overloads route to bind. bind looks up description first and
 * then title, and only builds the binding when both exist. When either is missing it throws a
 * NullPointerException carrying that child's resource name.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisclaimerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView description;

    public final TextView title;

    private DisclaimerItemBinding(final LinearLayout rootView, final TextView description,
            final TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static DisclaimerItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DisclaimerItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent gives the root its layout params; attaching only happens below when requested.
        final View view = inflater.inflate(R.layout.disclaimer_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DisclaimerItemBinding.bind(view);
    }

    public static DisclaimerItemBinding bind(final View rootView) {

        int id;
        // id is set before each lookup, so after falling out of the block it names the missing
        // view; e.g. a found description but missing title leaves id as R.id.title.
        missingId: {
            id = R.id.description;
            final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Requires a LinearLayout root; another type throws ClassCastException.
                    return new DisclaimerItemBinding((LinearLayout) rootView, description, title);
                }
            }
        }
        // The message holds the resource name of the first ID in lookup order that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
