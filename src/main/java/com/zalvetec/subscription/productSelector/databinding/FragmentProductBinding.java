/*
 * Wraps a product layout, a NestedScrollView root containing one RecyclerView, and exposes that
 * list as a typed field. inflate creates the view and passes it to bind. bind finds the list by ID
 * and throws a NullPointerException naming the ID when it is missing, so a built binding always
 * holds a non-null list.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final RecyclerView list;

    private FragmentProductBinding(final NestedScrollView rootView, final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentProductBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent is used for layout params only; this call never attaches.
        final View view = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent, or it throws NullPointerException.
            parent.addView(view);
        }
        return FragmentProductBinding.bind(view);
    }

    public static FragmentProductBinding bind(final View rootView) {

        final int id = R.id.list;
        final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // The readable resource name goes into the message so a layout without R.id.list is easy
        // to spot.
        if (list == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a NestedScrollView; another type throws ClassCastException.
        return new FragmentProductBinding((NestedScrollView) rootView, list);
    }
}
