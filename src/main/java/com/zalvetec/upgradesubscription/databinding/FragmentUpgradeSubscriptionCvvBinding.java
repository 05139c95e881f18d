/*
 * Inflates the fragment_upgrade_subscription_cvv layout and resolves seven of its descendant views
 * by id into public final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so a returned
 * binding holds no null view. bind checks the ids in a fixed order and stops at the first one it
 * cannot find, throwing NullPointerException with that id's resource name. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.upgradesubscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_upgrade_subscription_cvv.xml layout file.
 *
 * Provides references to each XML element with identifiers.
 */
@SuppressWarnings("unused")
public final class FragmentUpgradeSubscriptionCvvBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton buttonContinue;

    public final TextInputEditText cvvEditText;

    public final TextInputLayout cvvInput;

    public final FrameLayout cvvProgressBarContainer;

    public final MaterialTextView cvvSubtitle;

    public final Toolbar cvvToolbar;

    public final ProgressBar loadingProgressBar;

    // Overload without specified parent which creates a view without attaching it
    public static FragmentUpgradeSubscriptionCvvBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params, and false keeps addView from ever
        // being called on that null parent.
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static FragmentUpgradeSubscriptionCvvBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than the
        // parent; attaching is done separately by addView, so bind gets the same root either way.
        View root = inflater.inflate(R.layout.fragment_upgrade_subscription_cvv, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The return type narrows View to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private FragmentUpgradeSubscriptionCvvBinding(ConstraintLayout rootView,
            MaterialButton buttonContinue, TextInputEditText cvvEditText, TextInputLayout cvvInput,
            FrameLayout cvvProgressBarContainer, MaterialTextView cvvSubtitle,
            Toolbar cvvToolbar, ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.cvvEditText = cvvEditText;
        this.cvvInput = cvvInput;
        this.cvvProgressBarContainer = cvvProgressBarContainer;
        this.cvvSubtitle = cvvSubtitle;
        this.cvvToolbar = cvvToolbar;
        this.loadingProgressBar = loadingProgressBar;
    }

    // Function which binds different ids to view objects
    public static FragmentUpgradeSubscriptionCvvBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int buttonContinueId = R.id.button_continue;
        // findChildViewById looks among the root's children and their subtrees, not at the root
        // itself, and returns null when no view has the id; a view of another type under this id
        // fails with ClassCastException at this assignment.
        MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, buttonContinueId);
        // getResourceName yields a name of the form package:id/button_continue, so the message
        // names the absent id instead of a bare integer.
        if (buttonContinue == null) { missingId = rootView.getResources().getResourceName(buttonContinueId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int cvvEditTextId = R.id.cvv_edit_text;
        TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, cvvEditTextId);
        // Lookups run top to bottom: if cvv_edit_text is absent, button_continue has already been
        // found, the later five ids are never checked, and only this first gap is reported.
        if (cvvEditText == null) { missingId = rootView.getResources().getResourceName(cvvEditTextId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int cvvInputId = R.id.cvv_input;
        TextInputLayout cvvInput = ViewBindings.findChildViewById(rootView, cvvInputId);
        if (cvvInput == null) { missingId = rootView.getResources().getResourceName(cvvInputId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int cvvProgressBarContainerId = R.id.cvv_progress_bar_container;
        FrameLayout cvvProgressBarContainer = ViewBindings.findChildViewById(rootView, cvvProgressBarContainerId);
        if (cvvProgressBarContainer == null) { missingId = rootView.getResources().getResourceName(cvvProgressBarContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int cvvSubtitleId = R.id.cvv_subtitle;
        MaterialTextView cvvSubtitle = ViewBindings.findChildViewById(rootView, cvvSubtitleId);
        if (cvvSubtitle == null) { missingId = rootView.getResources().getResourceName(cvvSubtitleId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int cvvToolbarId = R.id.cvv_toolbar;
        Toolbar cvvToolbar = ViewBindings.findChildViewById(rootView, cvvToolbarId);
        if (cvvToolbar == null) { missingId = rootView.getResources().getResourceName(cvvToolbarId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int loadingProgressBarId = R.id.loading_progress_bar;
        // The select-card binding also looks up loading_progress_bar; each binding searches only
        // its own root, so the two do not clash.
        ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, loadingProgressBarId);
        if (loadingProgressBar == null) { missingId = rootView.getResources().getResourceName(loadingProgressBarId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The cast runs only after all seven lookups succeed; a root of another type then fails
        // with ClassCastException.
        return new FragmentUpgradeSubscriptionCvvBinding((ConstraintLayout) rootView, buttonContinue,
                cvvEditText, cvvInput, cvvProgressBarContainer, cvvSubtitle, cvvToolbar,
                loadingProgressBar);
    }
}
