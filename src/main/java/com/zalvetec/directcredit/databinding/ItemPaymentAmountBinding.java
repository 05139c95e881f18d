/*
 * Binds the views of the item_payment_amount layout to typed fields, so callers reach the currency
 * label, amount input, its layout, the list item and the radio button without repeated lookups.
 * Either inflate overload creates the layout and hands it to bind. bind resolves each child by ID
 * and builds the holder through the private constructor. getRoot returns the Panel at the top of
 * the tree.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.directcredit.R;

public final class ItemPaymentAmountBinding implements ViewBinding {
    private final Panel rootView;
    public final TextView paymentAmountCurrency;

    public final EditText paymentAmountInput;

    public final LinearLayout paymentAmountInputLayout;

    public final Panel paymentAmountItemLayout;

    public final ListItem paymentAmountListItem;

    public final ListItemRadio paymentAmountRadioButton;

    public static ItemPaymentAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is called with attachToRoot false, so the parent still supplies layout
     * parameters, and the view is attached by hand only when z is true. bind runs in both cases,
     * so a missing child fails here.
     */
    public static ItemPaymentAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_payment_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public Panel getRoot() {
        return this.rootView;
    }

    private ItemPaymentAmountBinding(Panel panel, TextView textView, EditText editText, LinearLayout linearLayout, Panel panel2, ListItem listItem, ListItemRadio listItemRadio) {
        this.rootView = panel;
        this.paymentAmountCurrency = textView;
        this.paymentAmountInput = editText;
        this.paymentAmountInputLayout = linearLayout;
        this.paymentAmountItemLayout = panel2;
        this.paymentAmountListItem = listItem;
        this.paymentAmountRadioButton = listItemRadio;
    }

    /**
     * Each lookup first stores its ID in i, so when a check fails the exception names the first
     * missing child. For example, if the currency label is found but the input is not, i still
     * holds payment_amount_input and that resource name is reported.
     */
    public static ItemPaymentAmountBinding bind(View view) {
        int i = R.id.payment_amount_currency;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.payment_amount_input;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.payment_amount_input_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root itself serves as the item layout, so the same Panel is passed twice
                    // to the constructor and no lookup is made for that ID. A root of another type
                    // fails this cast.
                    Panel panel = (Panel) view;
                    i = R.id.payment_amount_list_item;
                    ListItem listItem = (ListItem) ViewBindings.findChildViewById(view, i);
                    if (listItem != null) {
                        i = R.id.payment_amount_radio_button;
                        ListItemRadio listItemRadio = (ListItemRadio) ViewBindings.findChildViewById(view, i);
                        if (listItemRadio != null) {
                            return new ItemPaymentAmountBinding(panel, textView, editText, linearLayout, panel, listItem, listItemRadio);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
