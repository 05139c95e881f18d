/*
 * Binds the item_payment_card layout to typed references for its icon and radio, with the root
 * ListItem also serving as the item layout field. inflate builds the view and passes it to bind,
 * which checks the two children by ID before calling the private constructor.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.directcredit.R;

public final class ItemPaymentCardBinding implements ViewBinding {
    private final ListItem rootView;
    public final ListItemIcon paymentOptionIcon;

    public final ListItem paymentOptionItemLayout;

    public final ListItemRadio paymentOptionRadio;

    public static ItemPaymentCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false in the inflater call, so the view joins viewGroup only through
     * addView, and only when z is true.
     */
    public static ItemPaymentCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_payment_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ListItem getRoot() {
        return this.rootView;
    }

    private ItemPaymentCardBinding(ListItem listItem, ListItemIcon listItemIcon, ListItem listItem2, ListItemRadio listItemRadio) {
        this.rootView = listItem;
        this.paymentOptionIcon = listItemIcon;
        this.paymentOptionItemLayout = listItem2;
        this.paymentOptionRadio = listItemRadio;
    }

    /**
     * i always holds the ID last looked up. So if the icon is found but the radio is not, the
     * message names payment_option_radio.
     */
    public static ItemPaymentCardBinding bind(View view) {
        int i = R.id.payment_option_icon;
        ListItemIcon listItemIcon = (ListItemIcon) ViewBindings.findChildViewById(view, i);
        if (listItemIcon != null) {
            // The root is not searched for: it is cast and used both as rootView and as
            // paymentOptionItemLayout.
            ListItem listItem = (ListItem) view;
            i = R.id.payment_option_radio;
            ListItemRadio listItemRadio = (ListItemRadio) ViewBindings.findChildViewById(view, i);
            if (listItemRadio != null) {
                return new ItemPaymentCardBinding(listItem, listItemIcon, listItem, listItemRadio);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
