/*
 * Gives typed access to the activity_balances layout: a LinearLayout root holding a fragment
 * container and a toolbar. inflate creates the view tree and passes it to bind. bind finds both
 * children by id and builds the instance through the private constructor, so the fields are
 * non-null whenever an instance exists.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for the Balance screen layout.
 */
public final class ActivityBalancesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView balancesFragment;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityBalancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the root itself. attachToParent true
        // then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_balances, parent, false);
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

    private ActivityBalancesBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView balancesFragment, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.balancesFragment = balancesFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBalancesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, balances_fragment then toolbar. The first one not found stops the
        // rest and leaves its id for the error message.
        missingId: {
            id = R.id.balances_fragment;
            FragmentContainerView balancesFragment = ViewBindings.findChildViewById(rootView, id);
            if (balancesFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityBalancesBinding((LinearLayout) rootView, balancesFragment, toolbar);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
