/*
 * Gives typed access to the activity_promo_code layout: a LinearLayout root, a FrameLayout
 * promo-code container and a toolbar. Callers either inflate the layout, which passes the new root
 * to bind, or call bind on an existing root. getRoot returns the root stored by the private
 * constructor.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.features.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPromoCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout promoCodeContainer;

    @NonNull
    public final Toolbar promoCodeToolbar;

    @NonNull
    public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the new root view itself, while parent, if
        // given, still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityPromoCodeBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout promoCodeContainer, @NonNull Toolbar promoCodeToolbar) {
        this.rootView = rootView;
        this.promoCodeContainer = promoCodeContainer;
        this.promoCodeToolbar = promoCodeToolbar;
    }

    @NonNull
    public static ActivityPromoCodeBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path, with id
        // still set to the ID that was not found.
        missingId: {
            id = R.id.promo_code_container;
            FrameLayout promoCodeContainer = ViewBindings.findChildViewById(view, id);
            if (promoCodeContainer == null) {
                break missingId;
            }

            id = R.id.promo_code_toolbar;
            Toolbar promoCodeToolbar = ViewBindings.findChildViewById(view, id);
            if (promoCodeToolbar == null) {
                break missingId;
            }

            // Only reached when both lookups found a view, so every constructor argument is
            // non-null.
            return new ActivityPromoCodeBinding((LinearLayout) view, promoCodeContainer, promoCodeToolbar);
        }

        // Resolves the ID to its resource name rather than its number for the message, e.g. naming
        // promo_code_toolbar when only the toolbar is missing.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
