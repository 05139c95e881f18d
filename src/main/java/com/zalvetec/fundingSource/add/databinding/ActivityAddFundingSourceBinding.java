package com.zalvetec.fundingSource.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvetec.fundingSource.add.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Activity add funding source binding.
 */
public final class ActivityAddFundingSourceBinding implements ViewBinding {
    /**
     * The layout's root must be a FrameLayout, or bind fails on its cast.
     */
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView. The root is itself the container, so it is never looked
     * up.
     */
    public final FrameLayout fragmentContainer;

    private ActivityAddFundingSourceBinding(FrameLayout rootView,
            FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity add funding source binding.
     *
     * @param inflater the inflater
     * @return the activity add funding source binding
     */
    public static ActivityAddFundingSourceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity add funding source binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity add funding source binding
     */
    public static ActivityAddFundingSourceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches below if asked. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_add_funding_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity add funding source binding.
     *
     * @param rootView the root view
     * @return the activity add funding source binding
     */
    public static ActivityAddFundingSourceBinding bind(View rootView) {
        // Checked explicitly because there are no child lookups here that would fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout fragmentContainer = (FrameLayout) rootView;

        // Passes the same FrameLayout twice, once as root and once as the container field.
        return new ActivityAddFundingSourceBinding((FrameLayout) rootView, fragmentContainer);
    }
}
