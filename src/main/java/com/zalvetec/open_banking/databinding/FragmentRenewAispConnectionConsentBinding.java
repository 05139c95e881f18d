/*
 * Gives a fragment typed access to the views of the renew-AISP-connection consent layout. A caller
 * either uses one of the inflate methods, which inflate the layout resource and pass its root to
 * bind, or calls bind on a root it already holds. bind finds each required view by id under the
 * root, casts the root itself to ConstraintLayout, and builds the binding. The first id that is
 * not found stops the lookups and throws a NullPointerException carrying that id's resource name.
 * Every field is final and is set once, in the private constructor.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentRenewAispConnectionConsentBinding implements ViewBinding {
    /**
     * The view that bind received, reachable only through getRoot; it is the same object as
     * renewAispConnectionConsentRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonStack buttonStackRenewAispConnectionConsent;

    @NonNull
    public final LinearLayout linearLayoutRenewAispConnectionConsent;

    @NonNull
    public final Callout renewAispConnectionCallout;

    @NonNull
    public final MaterialButton renewAispConnectionConsentCta;

    @NonNull
    public final Panel renewAispConnectionConsentPermissionsPanel;

    @NonNull
    public final RecyclerView renewAispConnectionConsentRecyclerview;

    /**
     * Not looked up by id: bind fills it by casting the root, so this field and getRoot refer to
     * one view.
     */
    @NonNull
    public final ConstraintLayout renewAispConnectionConsentRoot;

    @NonNull
    public final NestedScrollView renewAispConnectionConsentScrollview;

    @NonNull
    public final MaterialToolbar renewAispConnectionToolbar;

    /**
     * Private, so bind is the only way to create an instance, and every argument has passed its
     * null check before one exists.
     */
    private FragmentRenewAispConnectionConsentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonStack buttonStackRenewAispConnectionConsent,
            @NonNull LinearLayout linearLayoutRenewAispConnectionConsent,
            @NonNull Callout renewAispConnectionCallout,
            @NonNull MaterialButton renewAispConnectionConsentCta,
            @NonNull Panel renewAispConnectionConsentPermissionsPanel,
            @NonNull RecyclerView renewAispConnectionConsentRecyclerview,
            @NonNull ConstraintLayout renewAispConnectionConsentRoot,
            @NonNull NestedScrollView renewAispConnectionConsentScrollview,
            @NonNull MaterialToolbar renewAispConnectionToolbar) {
        this.rootView = rootView;
        this.buttonStackRenewAispConnectionConsent = buttonStackRenewAispConnectionConsent;
        this.linearLayoutRenewAispConnectionConsent = linearLayoutRenewAispConnectionConsent;
        this.renewAispConnectionCallout = renewAispConnectionCallout;
        this.renewAispConnectionConsentCta = renewAispConnectionConsentCta;
        this.renewAispConnectionConsentPermissionsPanel = renewAispConnectionConsentPermissionsPanel;
        this.renewAispConnectionConsentRecyclerview = renewAispConnectionConsentRecyclerview;
        this.renewAispConnectionConsentRoot = renewAispConnectionConsentRoot;
        this.renewAispConnectionConsentScrollview = renewAispConnectionConsentScrollview;
        this.renewAispConnectionToolbar = renewAispConnectionToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because LayoutInflater would otherwise return the
        // parent instead of the inflated layout, and bind needs the layout root; the addView call
        // afterwards does the attaching.
        View root = inflater.inflate(R.layout.fragment_renew_aisp_connection_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message needs.
        int id;
        missingId: {
            id = R.id.button_stack_renew_aisp_connection_consent;
            // findChildViewById is generic, so this assignment casts; a view with this id but of
            // another class throws ClassCastException here instead of taking the missing-id path.
            ButtonStack buttonStackRenewAispConnectionConsent = ViewBindings.findChildViewById(rootView, id);
            if (buttonStackRenewAispConnectionConsent == null) {
                break missingId;
            }

            id = R.id.linear_layout_renew_aisp_connection_consent;
            LinearLayout linearLayoutRenewAispConnectionConsent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutRenewAispConnectionConsent == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_callout;
            Callout renewAispConnectionCallout = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionCallout == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_consent_cta;
            MaterialButton renewAispConnectionConsentCta = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentCta == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_consent_permissions_panel;
            Panel renewAispConnectionConsentPermissionsPanel = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentPermissionsPanel == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_consent_recyclerview;
            RecyclerView renewAispConnectionConsentRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentRecyclerview == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first six views were found, and before the scroll
            // view is checked.
            ConstraintLayout renewAispConnectionConsentRoot = (ConstraintLayout) rootView;

            id = R.id.renew_aisp_connection_consent_scrollview;
            NestedScrollView renewAispConnectionConsentScrollview = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentScrollview == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_toolbar;
            MaterialToolbar renewAispConnectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionToolbar == null) {
                break missingId;
            }

            return new FragmentRenewAispConnectionConsentBinding((ConstraintLayout) rootView,
                    buttonStackRenewAispConnectionConsent, linearLayoutRenewAispConnectionConsent,
                    renewAispConnectionCallout, renewAispConnectionConsentCta,
                    renewAispConnectionConsentPermissionsPanel, renewAispConnectionConsentRecyclerview,
                    renewAispConnectionConsentRoot, renewAispConnectionConsentScrollview,
                    renewAispConnectionToolbar);
        }
        // getResourceName turns the numeric id back into its package:id/entry form, so a missing
        // toolbar gives a message ending in id/renew_aisp_connection_toolbar rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
