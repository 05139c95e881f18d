/*
 * Inflates the fragment_category layout and binds three children of its ConstraintLayout root: a
 * recycler view, a Callout title and a toolbar. inflate creates the tree and calls bind, which
 * checks the children in that order and builds the binding only when all three are found.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.transactionDetail.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView transactionCategoryRecyclerView;
    public final Callout transactionCategoryTitle;
    public final MaterialToolbar transactionCategoryToolbar;

    public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root. Passing attachToParent true
        // with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentCategoryBinding(ConstraintLayout rootView, RecyclerView transactionCategoryRecyclerView, Callout transactionCategoryTitle, MaterialToolbar transactionCategoryToolbar) {
        this.rootView = rootView;
        this.transactionCategoryRecyclerView = transactionCategoryRecyclerView;
        this.transactionCategoryTitle = transactionCategoryTitle;
        this.transactionCategoryToolbar = transactionCategoryToolbar;
    }

    public static FragmentCategoryBinding bind(View rootView) {
        // id2 starts at the recycler view's id. It is overwritten below only by the id of a later
        // view that turns out to be missing, so it ends at the first absent one.
        int id2 = R.id.transaction_category_recycler_view;
        RecyclerView transactionCategoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
        if (transactionCategoryRecyclerView != null) {
            int id3 = R.id.transaction_category_title;
            Callout transactionCategoryTitle = (Callout) ViewBindings.findChildViewById(rootView, id3);
            if (transactionCategoryTitle != null) {
                int id4 = R.id.transaction_category_toolbar;
                MaterialToolbar transactionCategoryToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id4);
                if (transactionCategoryToolbar != null) {
                    return new FragmentCategoryBinding((ConstraintLayout) rootView, transactionCategoryRecyclerView, transactionCategoryTitle, transactionCategoryToolbar);
                }
                // Reached when the recycler view and title were found but the toolbar was not, so
                // the toolbar's id becomes the one reported.
                id2 = id4;
            } else {
                // The title is missing, so its id replaces the recycler view's, which was found.
                id2 = id3;
            }
        }
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
