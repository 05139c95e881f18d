/*
 * Holds a panel-container layout whose root is itself a Panel; no child views are looked up, so
 * the binding only keeps and returns that root. inflate builds the view and hands it to bind.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.panel.Panel;
import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentPanelContainerBinding implements ViewBinding {
    private final Panel rootView;

    private ComponentPanelContainerBinding(final Panel rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Panel getRoot() {
        return this.rootView;
    }

    public static ComponentPanelContainerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentPanelContainerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params here; it is added to parent below only when
        // attachToParent is true.
        final View view = inflater.inflate(R.layout.component_panel_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ComponentPanelContainerBinding.bind(view);
    }

    public static ComponentPanelContainerBinding bind(final View rootView) {

        // With no children to find, null is the only case checked; a non-null root that is not a
        // Panel throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ComponentPanelContainerBinding((Panel) rootView);
    }
}
