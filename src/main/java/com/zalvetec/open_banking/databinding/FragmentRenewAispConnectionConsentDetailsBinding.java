/*
 * Gives a fragment typed access to the views of the renew-AISP-connection consent details layout.
 * It takes the same route as the consent binding: inflate produces the layout and passes its root
 * to bind, which finds each required view by id, casts the root to ConstraintLayout and constructs
 * the object. Four of its ids, for the button stack, linear layout, callout and toolbar, are the
 * same R.id constants the consent binding uses. A missing-view message naming one of them
 * therefore does not by itself say which of the two layouts lacked it.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentRenewAispConnectionConsentDetailsBinding implements ViewBinding {
    /**
     * The root handed to bind, returned by getRoot and also stored as
     * renewAispConnectionConsentDetailsRoot.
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
    public final MaterialButton renewAispConnectionConsentDetailsCta;

    /**
     * Required like every other field: bind throws if the layout has no FrameLayout with this id,
     * and a view of another class there fails the cast.
     */
    @NonNull
    public final FrameLayout renewAispConnectionConsentDetailsLoading;

    @NonNull
    public final RecyclerView renewAispConnectionConsentDetailsRecyclerview;

    /**
     * Filled by casting the root rather than by a lookup, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout renewAispConnectionConsentDetailsRoot;

    @NonNull
    public final NestedScrollView renewAispConnectionConsentDetailsScrollview;

    @NonNull
    public final MaterialToolbar renewAispConnectionToolbar;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private FragmentRenewAispConnectionConsentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonStack buttonStackRenewAispConnectionConsent,
            @NonNull LinearLayout linearLayoutRenewAispConnectionConsent,
            @NonNull Callout renewAispConnectionCallout,
            @NonNull MaterialButton renewAispConnectionConsentDetailsCta,
            @NonNull FrameLayout renewAispConnectionConsentDetailsLoading,
            @NonNull RecyclerView renewAispConnectionConsentDetailsRecyclerview,
            @NonNull ConstraintLayout renewAispConnectionConsentDetailsRoot,
            @NonNull NestedScrollView renewAispConnectionConsentDetailsScrollview,
            @NonNull MaterialToolbar renewAispConnectionToolbar) {
        this.rootView = rootView;
        this.buttonStackRenewAispConnectionConsent = buttonStackRenewAispConnectionConsent;
        this.linearLayoutRenewAispConnectionConsent = linearLayoutRenewAispConnectionConsent;
        this.renewAispConnectionCallout = renewAispConnectionCallout;
        this.renewAispConnectionConsentDetailsCta = renewAispConnectionConsentDetailsCta;
        this.renewAispConnectionConsentDetailsLoading = renewAispConnectionConsentDetailsLoading;
        this.renewAispConnectionConsentDetailsRecyclerview = renewAispConnectionConsentDetailsRecyclerview;
        this.renewAispConnectionConsentDetailsRoot = renewAispConnectionConsentDetailsRoot;
        this.renewAispConnectionConsentDetailsScrollview = renewAispConnectionConsentDetailsScrollview;
        this.renewAispConnectionToolbar = renewAispConnectionToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot to a container itself
        // before the views show on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the layout root even when a
        // parent is given; attaching happens separately below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_renew_aisp_connection_consent_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewAispConnectionConsentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Every path that breaks out of this block has just assigned id, so the code after the
        // block always reports the lookup that failed.
        missingId: {
            id = R.id.button_stack_renew_aisp_connection_consent;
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

            id = R.id.renew_aisp_connection_consent_details_cta;
            MaterialButton renewAispConnectionConsentDetailsCta = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentDetailsCta == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_consent_details_loading;
            // The FrameLayout type comes from the assignment target; findChildViewById itself only
            // searches below rootView by id.
            FrameLayout renewAispConnectionConsentDetailsLoading = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentDetailsLoading == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_consent_details_recyclerview;
            RecyclerView renewAispConnectionConsentDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentDetailsRecyclerview == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after six successful lookups
            // and before the scroll view and the toolbar are checked.
            ConstraintLayout renewAispConnectionConsentDetailsRoot = (ConstraintLayout) rootView;

            id = R.id.renew_aisp_connection_consent_details_scrollview;
            NestedScrollView renewAispConnectionConsentDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionConsentDetailsScrollview == null) {
                break missingId;
            }

            id = R.id.renew_aisp_connection_toolbar;
            MaterialToolbar renewAispConnectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (renewAispConnectionToolbar == null) {
                break missingId;
            }

            return new FragmentRenewAispConnectionConsentDetailsBinding((ConstraintLayout) rootView,
                    buttonStackRenewAispConnectionConsent, linearLayoutRenewAispConnectionConsent,
                    renewAispConnectionCallout, renewAispConnectionConsentDetailsCta,
                    renewAispConnectionConsentDetailsLoading, renewAispConnectionConsentDetailsRecyclerview,
                    renewAispConnectionConsentDetailsRoot, renewAispConnectionConsentDetailsScrollview,
                    renewAispConnectionToolbar);
        }
        // getResourceName also throws if id has no resource name, but every id here comes from
        // R.id, so the lookup has a name to give.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
