/*
 * Binds the item_payment_day layout, a ConstraintLayout holding one TextView, so callers reach the
 * day text and its container directly. inflate hands the new view to bind, which checks the single
 * child before building the holder.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.directcredit.R;

public final class ItemPaymentDayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout paymentDayLayout;

    public final TextView paymentDayText;

    public static ItemPaymentDayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater and calling addView only when z is true keeps the parent's
     * layout parameters without attaching in every case.
     */
    public static ItemPaymentDayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_payment_day, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemPaymentDayBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.paymentDayLayout = constraintLayout2;
        this.paymentDayText = textView;
    }

    public static ItemPaymentDayBinding bind(View view) {
        // The root is cast before any lookup and fills both rootView and paymentDayLayout, so the
        // only check is payment_day_text. If that view is absent, the exception reports its
        // resource name.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.payment_day_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemPaymentDayBinding(constraintLayout, constraintLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
