package com.zalvetec.fundingSource.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.fundingSource.add.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Fragment available funding source types binding.
 */
public final class FragmentAvailableFundingSourceTypesBinding implements ViewBinding {
    /**
     * The layout's root must be a FrameLayout, or bind fails on its final cast.
     */
    private final FrameLayout rootView;

    /**
     * All six views are required. bind throws if any one of them is absent from the layout.
     */
    public final ConstraintLayout content;

    public final ButtonStack error;

    public final RecyclerView list;

    /**
     * This is a ContentLoadingProgressBar, not a plain ProgressBar. The lookup casts to this exact
     * type.
     */
    public final ContentLoadingProgressBar loading;

    public final MaterialButton retry;

    public final MaterialTextView title;

    private FragmentAvailableFundingSourceTypesBinding(FrameLayout rootView,
            ConstraintLayout content, ButtonStack error, RecyclerView list,
            ContentLoadingProgressBar loading, MaterialButton retry,
            MaterialTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.error = error;
        this.list = list;
        this.loading = loading;
        this.retry = retry;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment available funding source types binding.
     *
     * @param inflater the inflater
     * @return the fragment available funding source types binding
     */
    public static FragmentAvailableFundingSourceTypesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment available funding source types binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment available funding source types binding
     */
    public static FragmentAvailableFundingSourceTypesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_available_funding_source_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment available funding source types binding.
     *
     * @param rootView the root view
     * @return the fragment available funding source types binding
     */
    public static FragmentAvailableFundingSourceTypesBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go content, error, list, loading, retry, title. The first null leaves the block,
        // and only that id is named in the exception.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.error;
            // error is a ButtonStack here. A view of another type under this id throws
            // ClassCastException.
            ButtonStack error = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // R here is this module's resource class, so this id is the one declared in this
            // module's layouts.
            id = R.id.loading;
            ContentLoadingProgressBar loading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.retry;
            MaterialButton retry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views.
            return new FragmentAvailableFundingSourceTypesBinding((FrameLayout) rootView, content, error, list, loading,
                    retry, title);
        }
        // The message names only the first missing view, in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
