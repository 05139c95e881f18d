/*
 * Binds a card-shaped list item that holds a question text and a yes/no radio group to typed
 * fields. inflate builds the card from its layout and passes it to bind. bind finds the radio
 * group, both radio buttons and the text view by id, then wraps them with the card as root. The
 * lookups run in a fixed order and stop at the first absent id, which bind reports by resource
 * name in a NullPointerException. The card appears only as the root and has no public field of its
 * own.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCreditFinancialStatusQuestionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The two radio buttons are looked up separately under the root rather than through this
     * group, so bind itself does not check that they sit inside it.
     */
    @NonNull
    public final RadioGroup itemCreditFinancialStatusChoiceGroup;

    @NonNull
    public final MaterialRadioButton itemCreditFinancialStatusNo;

    @NonNull
    public final MaterialTextView itemCreditFinancialStatusQuestion;

    @NonNull
    public final MaterialRadioButton itemCreditFinancialStatusYes;

    private ItemCreditFinancialStatusQuestionBinding(@NonNull MaterialCardView rootView,
            @NonNull RadioGroup itemCreditFinancialStatusChoiceGroup,
            @NonNull MaterialRadioButton itemCreditFinancialStatusNo,
            @NonNull MaterialTextView itemCreditFinancialStatusQuestion,
            @NonNull MaterialRadioButton itemCreditFinancialStatusYes) {
        this.rootView = rootView;
        this.itemCreditFinancialStatusChoiceGroup = itemCreditFinancialStatusChoiceGroup;
        this.itemCreditFinancialStatusNo = itemCreditFinancialStatusNo;
        this.itemCreditFinancialStatusQuestion = itemCreditFinancialStatusQuestion;
        this.itemCreditFinancialStatusYes = itemCreditFinancialStatusYes;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditFinancialStatusQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the card gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditFinancialStatusQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a parent given, the card gets layout params from the
        // parent, but adding it to the hierarchy is left to the caller.
        View root = inflater.inflate(R.layout.item_credit_financial_status_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditFinancialStatusQuestionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the code after this block; for example, a layout lacking the
        // yes button passes the first three lookups, breaks at the fourth, and the message names
        // the yes id.
        missingId: {
            id = R.id.item_credit_financial_status_choice_group;
            RadioGroup itemCreditFinancialStatusChoiceGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditFinancialStatusChoiceGroup == null) {
                break missingId;
            }

            id = R.id.item_credit_financial_status_no;
            MaterialRadioButton itemCreditFinancialStatusNo = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditFinancialStatusNo == null) {
                break missingId;
            }

            id = R.id.item_credit_financial_status_question;
            MaterialTextView itemCreditFinancialStatusQuestion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditFinancialStatusQuestion == null) {
                break missingId;
            }

            id = R.id.item_credit_financial_status_yes;
            MaterialRadioButton itemCreditFinancialStatusYes = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditFinancialStatusYes == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only here, after all four lookups pass, so a
            // different root type fails with a ClassCastException.
            return new ItemCreditFinancialStatusQuestionBinding((MaterialCardView) rootView, itemCreditFinancialStatusChoiceGroup, itemCreditFinancialStatusNo, itemCreditFinancialStatusQuestion, itemCreditFinancialStatusYes);
        }
        // id still holds the value from the lookup that broke out, which getResourceName turns
        // into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
