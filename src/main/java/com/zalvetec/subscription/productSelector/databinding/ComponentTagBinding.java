/*
 * Wraps a tag layout, a LinearLayout root with one required TextView, and exposes that text view
 * as a typed field. inflate passes the new view to bind. bind finds the child by ID and throws a
 * NullPointerException naming the resource when it is absent, so a returned binding always has a
 * non-null text.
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

public final class ComponentTagBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView text;

    private ComponentTagBinding(final LinearLayout rootView, final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentTagBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentTagBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // parent supplies layout params only; attaching is done separately so the view returned
        // here is always the layout root.
        final View view = inflater.inflate(R.layout.component_tag, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return ComponentTagBinding.bind(view);
    }

    public static ComponentTagBinding bind(final View rootView) {

        final int id = R.id.text;
        final TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A layout lacking R.id.text yields a message such as the full resource name of that ID
        // rather than a bare number.
        if (text == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ComponentTagBinding((LinearLayout) rootView, text);
    }
}
