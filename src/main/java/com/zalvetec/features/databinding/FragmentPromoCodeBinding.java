/*
 * Binds the fragment_promo_code layout, whose root is a ConstraintLayout, to typed fields for a
 * confirm button, a skip button, a text input field and a title. inflate creates the view tree and
 * passes its root to bind. bind looks up the four children in order, then constructs an instance
 * holding all of them. If any lookup fails it throws a NullPointerException naming that view's
 * resource ID, so no instance with a null field can exist.
 */
package com.zalvetec.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.features.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromoCodeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton promoCodeConfirm;

    @NonNull
    public final MaterialButton promoCodeSkip;

    @NonNull
    public final TextInputEditText promoCodeText;

    @NonNull
    public final Callout promoCodeTitle;

    @NonNull
    public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no attachment; getRoot() must be added to a hierarchy
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so the result is the layout's root; the manual addView
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentPromoCodeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton promoCodeConfirm,
                                     @NonNull MaterialButton promoCodeSkip,
                                     @NonNull TextInputEditText promoCodeText,
                                     @NonNull Callout promoCodeTitle) {
        this.rootView = rootView;
        this.promoCodeConfirm = promoCodeConfirm;
        this.promoCodeSkip = promoCodeSkip;
        this.promoCodeText = promoCodeText;
        this.promoCodeTitle = promoCodeTitle;
    }

    @NonNull
    public static FragmentPromoCodeBinding bind(@NonNull View view) {
        int id;
        // The order confirm, skip, text, title decides the reported ID: if only the text field and
        // title are missing, the message names promo_code_text.
        missingId: {
            id = R.id.promo_code_confirm;
            MaterialButton promoCodeConfirm = ViewBindings.findChildViewById(view, id);
            if (promoCodeConfirm == null) {
                break missingId;
            }

            id = R.id.promo_code_skip;
            MaterialButton promoCodeSkip = ViewBindings.findChildViewById(view, id);
            if (promoCodeSkip == null) {
                break missingId;
            }

            id = R.id.promo_code_text;
            // Bound as the editable field itself, so callers read and write its text directly.
            TextInputEditText promoCodeText = ViewBindings.findChildViewById(view, id);
            if (promoCodeText == null) {
                break missingId;
            }

            id = R.id.promo_code_title;
            Callout promoCodeTitle = ViewBindings.findChildViewById(view, id);
            if (promoCodeTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentPromoCodeBinding((ConstraintLayout) view, promoCodeConfirm,
                    promoCodeSkip, promoCodeText, promoCodeTitle);
        }

        // id still holds the failed lookup's ID, which is turned into its resource name for the
        // message.
        String missingId =
            view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
