/*
 * Binds the activity_link_curve layout, a ConstraintLayout root with seven required children found
 * by id. Both inflate overloads go through bind, which checks each child in a fixed order and
 * builds the instance only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The constructor is private and reached only from bind, so every
 * public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding representing the layout for linking card and account page.
 */
public final class ActivityLinkCurveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonCtaDone;

    @NonNull
    public final LinearLayout calloutLayout;

    @NonNull
    public final MaterialButton cancelCta;

    @NonNull
    public final ButtonStack containerButtonCta;

    @NonNull
    public final FrameLayout containerProgressBar;

    @NonNull
    public final RecyclerView recyclerViewAccounts;

    @NonNull
    public final Callout sharingInformationPrompt;

    @NonNull
    public static ActivityLinkCurveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkCurveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent. Attachment, when asked for, is done by addView below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_link_curve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityLinkCurveBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCtaDone, @NonNull LinearLayout calloutLayout, @NonNull MaterialButton cancelCta, @NonNull ButtonStack containerButtonCta, @NonNull FrameLayout containerProgressBar, @NonNull RecyclerView recyclerViewAccounts, @NonNull Callout sharingInformationPrompt) {
        this.rootView = rootView;
        this.buttonCtaDone = buttonCtaDone;
        this.calloutLayout = calloutLayout;
        this.cancelCta = cancelCta;
        this.containerButtonCta = containerButtonCta;
        this.containerProgressBar = containerProgressBar;
        this.recyclerViewAccounts = recyclerViewAccounts;
        this.sharingInformationPrompt = sharingInformationPrompt;
    }

    @NonNull
    public static ActivityLinkCurveBinding bind(@NonNull View rootView) {
        int id;
        // Checks run top to bottom and stop at the first missing view. For example, if
        // button_cta_done and callout_layout are present but cancel_cta is absent, the block exits
        // with id set to cancel_cta and the remaining four ids are never looked up.
        missingId: {
            id = R.id.button_cta_done;
            MaterialButton buttonCtaDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonCtaDone == null) {
                break missingId;
            }

            id = R.id.callout_layout;
            LinearLayout calloutLayout = ViewBindings.findChildViewById(rootView, id);
            if (calloutLayout == null) {
                break missingId;
            }

            id = R.id.cancel_cta;
            MaterialButton cancelCta = ViewBindings.findChildViewById(rootView, id);
            if (cancelCta == null) {
                break missingId;
            }

            id = R.id.container_button_cta;
            ButtonStack containerButtonCta = ViewBindings.findChildViewById(rootView, id);
            if (containerButtonCta == null) {
                break missingId;
            }

            id = R.id.container_progress_bar;
            FrameLayout containerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (containerProgressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_accounts;
            RecyclerView recyclerViewAccounts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAccounts == null) {
                break missingId;
            }

            id = R.id.sharing_information_prompt;
            Callout sharingInformationPrompt = ViewBindings.findChildViewById(rootView, id);
            if (sharingInformationPrompt == null) {
                break missingId;
            }

            // All seven children were found here. The root is cast to ConstraintLayout, which
            // throws ClassCastException for any other root type.
            return new ActivityLinkCurveBinding((ConstraintLayout) rootView, buttonCtaDone, calloutLayout, cancelCta, containerButtonCta, containerProgressBar, recyclerViewAccounts, sharingInformationPrompt);
        }
        // This is reached only through a break, so id holds the lookup that failed.
        // getResourceName converts it to a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
