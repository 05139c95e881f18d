/*
 * Binds an employment-status choice row whose root is a ListItem containing a RadioButton. inflate
 * builds the row from its layout and calls bind. bind takes the root as the list item field, finds
 * the radio button by id and throws a NullPointerException naming that id if it is absent.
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

public final class ItemCreditOnboardingEmploymentStatusBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    /**
     * Same object as rootView; bind fills it from the root itself rather than from a lookup.
     */
    @NonNull
    public final ListItem creditEmploymentStatus;

    @NonNull
    public final RadioButton creditEmploymentStatusCheck;

    private ItemCreditOnboardingEmploymentStatusBinding(@NonNull ListItem rootView,
            @NonNull ListItem creditEmploymentStatus, @NonNull RadioButton creditEmploymentStatusCheck) {
        this.rootView = rootView;
        this.creditEmploymentStatus = creditEmploymentStatus;
        this.creditEmploymentStatusCheck = creditEmploymentStatusCheck;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditOnboardingEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row with no parent, so it has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditOnboardingEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row itself is returned; when attachToParent is true, a
        // non-null parent must be given for the following addView.
        View root = inflater.inflate(R.layout.item_credit_onboarding_employment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditOnboardingEmploymentStatusBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root doubles as this field, so only the radio button needs a lookup; a root that
            // is not a ListItem fails this cast with a ClassCastException.
            ListItem creditEmploymentStatus = (ListItem) rootView;

            id = R.id.credit_employment_status_check;
            RadioButton creditEmploymentStatusCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (creditEmploymentStatusCheck == null) {
                break missingId;
            }

            return new ItemCreditOnboardingEmploymentStatusBinding((ListItem) rootView, creditEmploymentStatus, creditEmploymentStatusCheck);
        }
        // Only a missing radio button reaches this point, so the message always names
        // credit_employment_status_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
