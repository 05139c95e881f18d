/*
 * Inflates the fragment_touch_tech_success layout and binds its cancel button and collection view
 * under a LinearLayout root. inflate delegates to bind, which looks up each child in turn and
 * throws a NullPointerException naming the first missing id.
 */
package com.zalvetec.transactionChallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.transactionChallenge.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTouchTechSuccessBinding implements ViewBinding {
    public final MaterialButton cancelAction;
    public final CollectionView collectionView;
    private final LinearLayout rootView;

    public static FragmentTouchTechSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTouchTechSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_touch_tech_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentTouchTechSuccessBinding(LinearLayout rootView, MaterialButton cancelAction, CollectionView collectionView) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.collectionView = collectionView;
    }

    public static FragmentTouchTechSuccessBinding bind(View rootView) {
        // The cancel button is checked first. If it is missing, id2 keeps its id and control goes
        // straight to the error.
        int id2 = R.id.cancel_action;
        MaterialButton cancelAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
        if (cancelAction != null) {
            int id3 = R.id.collection_view;
            CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id3);
            if (collectionView != null) {
                return new FragmentTouchTechSuccessBinding((LinearLayout) rootView, cancelAction, collectionView);
            }
            // Copies the collection view's id into id2 so the shared error path below names that
            // view, not the cancel button, which was found.
            id2 = id3;
        }
        // getResourceName turns the numeric id into a readable package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
