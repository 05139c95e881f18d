/*
 * Inflates the fragment_touch_tech layout and binds six child views: a collection view, a loading
 * frame with its progress bar, a content container, and approve and reject buttons. inflate builds
 * the view tree and passes its root to bind. bind looks each child up by id and throws if any is
 * absent. The constructor is private and only bind calls it, so a binding never holds a null view
 * field. The root must be a LinearLayout, because bind casts it to one.
 */
package com.zalvetec.transactionChallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.transactionChallenge.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTouchTechBinding implements ViewBinding {
    public final CollectionView collectionView;
    public final ProgressBar loadingProgressBar;
    private final LinearLayout rootView;
    public final MaterialButton touchTechApprove;
    public final LinearLayout touchTechContentContainer;
    public final FrameLayout touchTechLoading;
    public final MaterialButton touchTechReject;

    public static FragmentTouchTechBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTouchTechBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent. The root
        // is added to parent only when asked, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_touch_tech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentTouchTechBinding(LinearLayout rootView, CollectionView collectionView, ProgressBar loadingProgressBar, MaterialButton touchTechApprove, LinearLayout touchTechContentContainer, FrameLayout touchTechLoading, MaterialButton touchTechReject) {
        this.rootView = rootView;
        this.collectionView = collectionView;
        this.loadingProgressBar = loadingProgressBar;
        this.touchTechApprove = touchTechApprove;
        this.touchTechContentContainer = touchTechContentContainer;
        this.touchTechLoading = touchTechLoading;
        this.touchTechReject = touchTechReject;
    }

    public static FragmentTouchTechBinding bind(View rootView) {
        // Holds the id of the view currently looked up, so the error names the missing one
        int id2 = R.id.collection_view;
        // Lookups run in a fixed order, from the collection view to the reject button. Each one
        // runs only if the one before it succeeded, so id2 stays at the first id found missing.
        CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id2);
        if (collectionView != null) {
            id2 = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id2);
            if (loadingProgressBar != null) {
                id2 = R.id.touch_tech_approve;
                MaterialButton touchTechApprove = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
                if (touchTechApprove != null) {
                    id2 = R.id.touch_tech_content_container;
                    LinearLayout touchTechContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
                    if (touchTechContentContainer != null) {
                        id2 = R.id.touch_tech_loading;
                        FrameLayout touchTechLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
                        if (touchTechLoading != null) {
                            id2 = R.id.touch_tech_reject;
                            MaterialButton touchTechReject = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
                            if (touchTechReject != null) {
                                // Reached only when all six lookups returned non-null. The cast to
                                // LinearLayout throws ClassCastException if the layout root is
                                // another type.
                                return new FragmentTouchTechBinding((LinearLayout) rootView, collectionView, loadingProgressBar, touchTechApprove, touchTechContentContainer, touchTechLoading, touchTechReject);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the approve button is absent, id2 still holds R.id.touch_tech_approve.
        // getResourceName returns its full name in package:id/entry form, and the exception
        // message appends that name to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
