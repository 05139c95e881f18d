/*
 * Binds the search_toolbar layout, whose root is itself a Toolbar containing one edit text.
 * inflate creates the tree and passes its root to bind, which checks that the edit text exists and
 * stores both views.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.features.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding implements ViewBinding {
    /**
     * Typed as Toolbar because the layout's root element is the toolbar itself, so getRoot returns
     * it without a cast.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatEditText searchViewPredictions;

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the toolbar root itself; attaching afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    private SearchToolbarBinding(@NonNull Toolbar rootView,
                                 @NonNull AppCompatEditText searchViewPredictions) {
        this.rootView = rootView;
        this.searchViewPredictions = searchViewPredictions;
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View view) {
        int id;
        // With a single lookup, the only ID that can be reported as missing is
        // search_view_predictions.
        missingId: {
            id = R.id.search_view_predictions;
            AppCompatEditText searchViewPredictions = ViewBindings.findChildViewById(view, id);
            if (searchViewPredictions == null) {
                break missingId;
            }

            // The cast requires the layout root to be a Toolbar; any other root type throws
            // ClassCastException here.
            return new SearchToolbarBinding((Toolbar) view, searchViewPredictions);
        }

        // Resolves the missing ID to its resource name for the exception message.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
