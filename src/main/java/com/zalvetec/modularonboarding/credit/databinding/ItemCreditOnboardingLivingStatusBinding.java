/*
 * Binds a living-status choice row whose root is a ListItem containing a RadioButton. inflate
 * builds it from its layout and passes it to bind. bind reuses the root as the list item field,
 * looks up the radio button by id and throws a NullPointerException with that id's name when it is
 * absent.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.modularonboarding.credit.R;

public final class ItemCreditOnboardingLivingStatusBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    /**
     * Holds the same object as rootView, since bind assigns the root to it directly.
     */
    @NonNull
    public final ListItem creditLivingStatus;

    @NonNull
    public final RadioButton creditLivingStatusCheck;

    private ItemCreditOnboardingLivingStatusBinding(@NonNull ListItem rootView,
            @NonNull ListItem creditLivingStatus, @NonNull RadioButton creditLivingStatusCheck) {
        this.rootView = rootView;
        this.creditLivingStatus = creditLivingStatus;
        this.creditLivingStatusCheck = creditLivingStatusCheck;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditOnboardingLivingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditOnboardingLivingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself; when attachToParent is true, the parent must
        // be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.item_credit_onboarding_living_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditOnboardingLivingStatusBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root needs no lookup because it is the list item; the radio button lookup below
            // is the only one in this block that can break out.
            ListItem creditLivingStatus = (ListItem) rootView;

            id = R.id.credit_living_status_check;
            RadioButton creditLivingStatusCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (creditLivingStatusCheck == null) {
                break missingId;
            }

            return new ItemCreditOnboardingLivingStatusBinding((ListItem) rootView, creditLivingStatus, creditLivingStatusCheck);
        }
        // Reached only when the radio button is absent, so the message always names
        // credit_living_status_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
