/*
 * Binds the balances_empty_state_container layout: a LinearLayout root holding a button and an
 * image. Both inflate overloads end in bind, which looks up the two children by id and builds the
 * instance only if both are found. Otherwise it throws a NullPointerException with the missing
 * id's resource name.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.open_banking.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding representing the layout for when there are no accounts connected for the Balances screen.
 */
public final class BalancesEmptyStateContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonConnectToAccount;

    @NonNull
    public final ImageView emptyStateAccountImage;

    @NonNull
    public static BalancesEmptyStateContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancesEmptyStateContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false means the inflated root is returned. addView attaches it by hand when asked
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.balances_empty_state_container, parent, false);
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

    private BalancesEmptyStateContainerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonConnectToAccount, @NonNull ImageView emptyStateAccountImage) {
        this.rootView = rootView;
        this.buttonConnectToAccount = buttonConnectToAccount;
        this.emptyStateAccountImage = emptyStateAccountImage;
    }

    @NonNull
    public static BalancesEmptyStateContainerBinding bind(@NonNull View rootView) {
        int id;
        // button_connect_to_account is checked first. If it is missing, empty_state_account_image
        // is never looked up and the message names the button's id.
        missingId: {
            id = R.id.button_connect_to_account;
            MaterialButton buttonConnectToAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnectToAccount == null) {
                break missingId;
            }

            id = R.id.empty_state_account_image;
            ImageView emptyStateAccountImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateAccountImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // LinearLayout.
            return new BalancesEmptyStateContainerBinding((LinearLayout) rootView, buttonConnectToAccount, emptyStateAccountImage);
        }
        // getResourceName makes the failing id readable in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
