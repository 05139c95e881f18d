/*
 * Binds the activity_profile_phone layout to final public fields: a LinearLayout root holding a
 * fragment container and a toolbar. inflate builds the view tree and delegates to bind. bind finds
 * both children by ID and either returns a fully populated instance or throws, so callers never
 * see a null field.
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

public final class ActivityProfilePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Toolbar profilePhoneToolbar;

    @NonNull
    public static ActivityProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree with no parent; the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; it is never attached during inflation, so
        // the returned view is always the layout's own root.
        View root = inflater.inflate(R.layout.activity_profile_phone, parent, false);
        // Passing a null parent with attachToParent true makes this addView call throw
        // NullPointerException.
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

    private ActivityProfilePhoneBinding(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout fragmentContainer, @NonNull Toolbar profilePhoneToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.profilePhoneToolbar = profilePhoneToolbar;
    }

    @NonNull
    public static ActivityProfilePhoneBinding bind(@NonNull View view) {
        int id;
        // The fragment container is checked before the toolbar, so when both are absent the
        // message names fragment_container.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.profile_phone_toolbar;
            Toolbar profilePhoneToolbar = ViewBindings.findChildViewById(view, id);
            if (profilePhoneToolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a root of any other type throws
            // ClassCastException here.
            return new ActivityProfilePhoneBinding((LinearLayout) view, fragmentContainer, profilePhoneToolbar);
        }

        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
