/*
 * Inflates the activity_transaction_detail layout, whose root is a ConstraintLayout, and binds its
 * one fragment container. The inflate overloads create the view and delegate to bind. bind returns
 * a binding only when the container is found under the root, and otherwise throws a
 * NullPointerException naming the container's id.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.transactionDetail.R;

public final class ActivityTransactionDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView transactionDetailContainer;

    public static ActivityTransactionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransactionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. It is attached to parent
        // afterwards only on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityTransactionDetailBinding(ConstraintLayout rootView, FragmentContainerView transactionDetailContainer) {
        this.rootView = rootView;
        this.transactionDetailContainer = transactionDetailContainer;
    }

    public static ActivityTransactionDetailBinding bind(View rootView) {
        int id2 = R.id.transaction_detail_container;
        FragmentContainerView transactionDetailContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id2);
        if (transactionDetailContainer != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ActivityTransactionDetailBinding((ConstraintLayout) rootView, transactionDetailContainer);
        }
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
