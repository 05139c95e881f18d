/*
 * Wraps the product-selector screen layout, a ConstraintLayout root. Its typed fields cover a
 * TabLayout of dots, a constraint Barrier, a ComposeView used while dots load, a progress
 * indicator, two call-to-action buttons, a ButtonStack and a ViewPager2. Callers reach these
 * children through the fields instead of searching the tree. Both inflate overloads end in bind.
 * bind looks up all eight children in a fixed order and builds the binding only when every one is
 * found. On the first miss it stops and throws a NullPointerException naming that resource, so a
 * returned binding never holds a null field.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TabLayout dots;

    public final Barrier dotsBarrier;

    public final ComposeView dotsLoading;

    public final CircularProgressIndicator getCurveLoader;

    public final MaterialButton primaryCta;

    public final MaterialButton secondaryCta;

    public final ButtonStack stack;

    public final ViewPager2 viewPager;

    private FragmentProductSelectorBinding(final ConstraintLayout rootView, final TabLayout dots,
            final Barrier dotsBarrier, final ComposeView dotsLoading,
            final CircularProgressIndicator getCurveLoader, final MaterialButton primaryCta,
            final MaterialButton secondaryCta, final ButtonStack stack,
            final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dots = dots;
        this.dotsBarrier = dotsBarrier;
        this.dotsLoading = dotsLoading;
        this.getCurveLoader = getCurveLoader;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.stack = stack;
        this.viewPager = viewPager;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductSelectorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductSelectorBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent is passed only so the root gets layout params from it; this call never attaches.
        final View view = inflater.inflate(R.layout.fragment_product_selector, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; a null one throws NullPointerException here.
            parent.addView(view);
        }
        return FragmentProductSelectorBinding.bind(view);
    }

    public static FragmentProductSelectorBinding bind(final View rootView) {

        int id;
        // Each nested step assigns id before searching, so falling out of the block leaves id on
        // the first missing view. E.g. if dots, dots_barrier and dots_loading are found but
        // get_curve_loader is not, the later lookups never run and id is R.id.get_curve_loader.
        missingId: {
            id = R.id.dots;
            final TabLayout dots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (dots != null) {
                id = R.id.dots_barrier;
                // The Barrier is looked up like any other child and must exist for binding to
                // succeed.
                final Barrier dotsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (dotsBarrier != null) {
                    id = R.id.dots_loading;
                    final ComposeView dotsLoading = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (dotsLoading != null) {
                        id = R.id.get_curve_loader;
                        // Each cast assumes the layout declares that ID with the matching view
                        // type; a different type throws ClassCastException rather than returning
                        // null.
                        final CircularProgressIndicator getCurveLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (getCurveLoader != null) {
                            id = R.id.primary_cta;
                            final MaterialButton primaryCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (primaryCta != null) {
                                id = R.id.secondary_cta;
                                final MaterialButton secondaryCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (secondaryCta != null) {
                                    id = R.id.stack;
                                    // ButtonStack and both CTA buttons are located separately by
                                    // their own IDs.
                                    final ButtonStack stack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
                                    if (stack != null) {
                                        id = R.id.view_pager;
                                        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager != null) {
                                            // Reached only after all eight lookups returned
                                            // non-null; the root must be a ConstraintLayout or the
                                            // cast throws.
                                            return new FragmentProductSelectorBinding(
                                                    (ConstraintLayout) rootView, dots, dotsBarrier,
                                                    dotsLoading, getCurveLoader, primaryCta,
                                                    secondaryCta, stack, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
