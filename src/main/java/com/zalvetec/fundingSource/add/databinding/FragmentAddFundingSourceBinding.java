package com.zalvetec.fundingSource.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.fundingSource.add.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Fragment add funding source binding.
 */
public final class FragmentAddFundingSourceBinding implements ViewBinding {
    /**
     * The layout's root must be a LinearLayout, or bind fails on its final cast.
     */
    private final LinearLayout rootView;

    public final FragmentContainerView fragmentContainer;

    /**
     * Typed as plain View, so any view with this id is accepted and no cast can fail for it.
     */
    public final View pullView;

    private FragmentAddFundingSourceBinding(LinearLayout rootView,
            FragmentContainerView fragmentContainer, View pullView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.pullView = pullView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment add funding source binding.
     *
     * @param inflater the inflater
     * @return the fragment add funding source binding
     */
    public static FragmentAddFundingSourceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment add funding source binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment add funding source binding
     */
    public static FragmentAddFundingSourceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches below if asked. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_add_funding_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment add funding source binding.
     *
     * @param rootView the root view
     * @return the fragment add funding source binding
     */
    public static FragmentAddFundingSourceBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The container is checked before the pull view. If both are missing, only the container
        // id is reported.
        missingId: {
            id = R.id.fragmentContainer;
            // A view under this id that is not a FragmentContainerView throws ClassCastException,
            // not the missing-view exception.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.pull_view;
            // No cast is needed, because the field type is View.
            View pullView = ViewBindings.findChildViewById(rootView, id);
            if (pullView == null) {
                break missingId;
            }

            return new FragmentAddFundingSourceBinding((LinearLayout) rootView, fragmentContainer, pullView);
        }
        // id holds whichever lookup failed first when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
