/*
 * Binds the two views of the renew-AISP-connection success layout, a MaterialButton and a
 * ButtonStack, under a ConstraintLayout root. inflate hands the inflated root to bind, which finds
 * both views by id and throws a NullPointerException naming the first one absent.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.open_banking.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRenewAispConnectionSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton renewSuccessButtonDone;

    @NonNull
    public final ButtonStack renewSuccessButtonStack;

    /**
     * Private; bind constructs it only after both lookups return non-null views.
     */
    private FragmentRenewAispConnectionSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton renewSuccessButtonDone, @NonNull ButtonStack renewSuccessButtonStack) {
        this.rootView = rootView;
        this.renewSuccessButtonDone = renewSuccessButtonDone;
        this.renewSuccessButtonStack = renewSuccessButtonStack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenewAispConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewAispConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind; a parent
        // given here only shapes layout parameters unless attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_renew_aisp_connection_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewAispConnectionSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.renew_success_button_done;
            MaterialButton renewSuccessButtonDone = ViewBindings.findChildViewById(rootView, id);
            if (renewSuccessButtonDone == null) {
                break missingId;
            }

            id = R.id.renew_success_button_stack;
            ButtonStack renewSuccessButtonStack = ViewBindings.findChildViewById(rootView, id);
            if (renewSuccessButtonStack == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a layout missing a button reports
            // that id before a wrong root type could show up as ClassCastException.
            return new FragmentRenewAispConnectionSuccessBinding((ConstraintLayout) rootView,
                    renewSuccessButtonDone, renewSuccessButtonStack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
