/*
 * Binds the activity_renew_aisp_connection layout, a lone FrameLayout with no children looked up
 * by id. bind rejects null, casts the root and stores that one object as both rootView and
 * renewAispConnectionFragmentContainer.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.open_banking.R;

/**
 * A view binding for the Renew AISP Connection screen layout.
 */
public final class ActivityRenewAispConnectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView, so both getRoot and this field return the inflated FrameLayout.
     */
    @NonNull
    public final FrameLayout renewAispConnectionFragmentContainer;

    @NonNull
    public static ActivityRenewAispConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenewAispConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root, not the parent, is returned. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_renew_aisp_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ActivityRenewAispConnectionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout renewAispConnectionFragmentContainer) {
        this.rootView = rootView;
        this.renewAispConnectionFragmentContainer = renewAispConnectionFragmentContainer;
    }

    @NonNull
    public static ActivityRenewAispConnectionBinding bind(@NonNull View rootView) {
        // Null would pass the cast below unchanged, so it is rejected here with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        FrameLayout renewAispConnectionFragmentContainer = (FrameLayout) rootView;

        return new ActivityRenewAispConnectionBinding((FrameLayout) rootView, renewAispConnectionFragmentContainer);
    }

}
