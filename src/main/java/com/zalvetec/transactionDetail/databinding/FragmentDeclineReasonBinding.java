/*
 * Inflates the fragment_decline_reason layout, whose root is an InfoBadge, and wraps that root in
 * a view binding that has no child views to look up.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.transactionDetail.R;

public final class FragmentDeclineReasonBinding implements ViewBinding {
    private final InfoBadge rootView;

    public static FragmentDeclineReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the badge itself, which is then added to parent
        // only on request.
        View root = inflater.inflate(R.layout.fragment_decline_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public InfoBadge getRoot() {
        return this.rootView;
    }

    private FragmentDeclineReasonBinding(InfoBadge rootView) {
        this.rootView = rootView;
    }

    public static FragmentDeclineReasonBinding bind(View rootView) {
        // Only the root is checked. A null root throws a NullPointerException with the message
        // rootView, and a root that is not an InfoBadge throws ClassCastException at the cast.
        if (rootView != null) {
            return new FragmentDeclineReasonBinding((InfoBadge) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
