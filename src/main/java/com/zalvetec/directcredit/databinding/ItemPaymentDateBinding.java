/*
 * Binds the item_payment_date layout to typed fields for a calendar RecyclerView, a section
 * footer, a panel, a list item and a radio button. Both inflate overloads end in bind, which
 * checks five children by ID in a fixed order and passes them to the private constructor. The root
 * LinearLayout fills both rootView and paymentDateItemLayout, and getRoot hands it back.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.directcredit.R;

public final class ItemPaymentDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView paymentDateCalendar;

    public final SectionFooter paymentDateFooter;

    public final LinearLayout paymentDateItemLayout;

    public final Panel paymentDateItemPanel;

    public final ListItem paymentDateListItem;

    public final ListItemRadio paymentDateRadioButton;

    public static ItemPaymentDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated against viewGroup without attaching, then added only when z is true.
     * With z false, viewGroup may be null, as in the one-argument overload.
     */
    public static ItemPaymentDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_payment_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemPaymentDateBinding(LinearLayout linearLayout, RecyclerView recyclerView, SectionFooter sectionFooter, LinearLayout linearLayout2, Panel panel, ListItem listItem, ListItemRadio listItemRadio) {
        this.rootView = linearLayout;
        this.paymentDateCalendar = recyclerView;
        this.paymentDateFooter = sectionFooter;
        this.paymentDateItemLayout = linearLayout2;
        this.paymentDateItemPanel = panel;
        this.paymentDateListItem = listItem;
        this.paymentDateRadioButton = listItemRadio;
    }

    /**
     * The lookups run calendar, footer, panel, list item, then radio, each nested under the
     * previous success, and i is updated before each one. So if the calendar and footer exist but
     * the panel does not, the thrown message carries the resource name of payment_date_item_panel.
     */
    public static ItemPaymentDateBinding bind(View view) {
        int i = R.id.payment_date_calendar;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.payment_date_footer;
            SectionFooter sectionFooter = (SectionFooter) ViewBindings.findChildViewById(view, i);
            if (sectionFooter != null) {
                // The root is cast to LinearLayout only after the footer is found, and it is
                // reused as the item layout, so no lookup is made for that ID.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.payment_date_item_panel;
                Panel panel = (Panel) ViewBindings.findChildViewById(view, i);
                if (panel != null) {
                    i = R.id.payment_date_list_item;
                    ListItem listItem = (ListItem) ViewBindings.findChildViewById(view, i);
                    if (listItem != null) {
                        i = R.id.payment_date_radio_button;
                        ListItemRadio listItemRadio = (ListItemRadio) ViewBindings.findChildViewById(view, i);
                        if (listItemRadio != null) {
                            return new ItemPaymentDateBinding(linearLayout, recyclerView, sectionFooter, linearLayout, panel, listItem, listItemRadio);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
