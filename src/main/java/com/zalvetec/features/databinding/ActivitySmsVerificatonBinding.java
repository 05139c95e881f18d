/*
 * Binds the activity_sms_verificaton layout, a LinearLayout root containing a fragment container
 * and a toolbar, to typed final fields. The static inflate overloads create the view tree and hand
 * its root to bind. bind validates that both children exist before the private constructor runs,
 * so an instance exists only when every view was found. A missing view surfaces as a
 * NullPointerException that names its resource ID.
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

public final class ActivitySmsVerificatonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Toolbar smsVerificationToolbar;

    @NonNull
    public static ActivitySmsVerificatonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmsVerificatonBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always receives the layout's root rather than
        // the parent; attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sms_verificaton, parent, false);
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

    private ActivitySmsVerificatonBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout fragmentContainer,
                                          @NonNull Toolbar smsVerificationToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.smsVerificationToolbar = smsVerificationToolbar;
    }

    @NonNull
    public static ActivitySmsVerificatonBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order, fragment container first and toolbar second; id always holds
        // the ID of the lookup that just ran, so a break reports exactly the one that failed.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.sms_verification_toolbar;
            Toolbar smsVerificationToolbar = ViewBindings.findChildViewById(view, id);
            if (smsVerificationToolbar == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; otherwise this
            // line throws ClassCastException.
            return new ActivitySmsVerificatonBinding((LinearLayout) view, fragmentContainer,
                    smsVerificationToolbar);
        }

        // Reached only through a break, so id is the first missing view's ID.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
