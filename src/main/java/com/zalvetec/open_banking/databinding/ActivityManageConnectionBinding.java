/*
 * Binds the activity_manage_connection layout, whose root is a FragmentContainerView and which
 * needs no child lookups. bind checks the root for null, casts it and stores the same object as
 * both rootView and fragmentContainer. As a result, getRoot and fragmentContainer return the same
 * view.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.open_banking.R;

/**
 * A view binding for the Manage Connection screen layout.
 */
public final class ActivityManageConnectionBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Holds the root view itself, not a child found by id.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public static ActivityManageConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manage_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    private ActivityManageConnectionBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityManageConnectionBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so without this check a binding with null fields could be
        // returned. Instead, a null argument fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityManageConnectionBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
