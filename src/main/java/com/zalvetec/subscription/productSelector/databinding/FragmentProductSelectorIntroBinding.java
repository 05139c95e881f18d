/*
 * Wraps the product-selector intro layout, a ConstraintLayout root with a ButtonStack, a
 * CollectionView, a FrameLayout loading container and a navigate MaterialButton. Callers use these
 * typed fields instead of their own lookups. Both inflate overloads route to bind. bind finds the
 * four children in a fixed order and builds the binding only when all are present; the first
 * missing one stops the search and is named in the thrown NullPointerException.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductSelectorIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ButtonStack buttonStack;

    public final CollectionView collectionView;

    public final FrameLayout loadingView;

    public final MaterialButton navigateButton;

    private FragmentProductSelectorIntroBinding(final ConstraintLayout rootView,
            final ButtonStack buttonStack, final CollectionView collectionView,
            final FrameLayout loadingView, final MaterialButton navigateButton) {
        this.rootView = rootView;
        this.buttonStack = buttonStack;
        this.collectionView = collectionView;
        this.loadingView = loadingView;
        this.navigateButton = navigateButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductSelectorIntroBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductSelectorIntroBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent lends layout params only; attaching is done below when requested.
        final View view = inflater.inflate(R.layout.fragment_product_selector_intro, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return FragmentProductSelectorIntroBinding.bind(view);
    }

    public static FragmentProductSelectorIntroBinding bind(final View rootView) {

        int id;
        // Lookup order is buttonStack, collection_view, loading_view, navigate_button, with id set
        // before each; e.g. finding the first two but not loading_view leaves id as
        // R.id.loading_view and navigate_button is never searched.
        missingId: {
            id = R.id.buttonStack;
            final ButtonStack buttonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (buttonStack != null) {
                id = R.id.collection_view;
                final CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
                if (collectionView != null) {
                    id = R.id.loading_view;
                    // The loading container is found as a FrameLayout; a different view type under
                    // that ID throws ClassCastException.
                    final FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        id = R.id.navigate_button;
                        final MaterialButton navigateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (navigateButton != null) {
                            // All four children are non-null by this point; the root must be a
                            // ConstraintLayout or the cast throws.
                            return new FragmentProductSelectorIntroBinding(
                                    (ConstraintLayout) rootView, buttonStack, collectionView,
                                    loadingView, navigateButton);
                        }
                    }
                }
            }
        }
        // The message carries the readable resource name of the missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
