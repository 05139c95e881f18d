/*
 * Gives typed access to twelve required views of the fragment_foreign_card_consent layout, so
 * callers need no id lookups of their own. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up each id in a fixed order and builds the holder only when all
 * twelve are found. The first id with no view ends the lookup and is reported in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later at use.
 */
package com.zalvetec.foreign_card_consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.foreign_card_consent.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Fragment foreign card consent binding.
 */
public final class FragmentForeignCardConsentBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts it to LinearLayout and getRoot returns it, and it is
     * not one of the twelve looked-up views.
     */
    private final LinearLayout rootView;

    public final MaterialButton internalCardConsentCancel;

    public final SectionFooter internalCardConsentFooter;

    public final ImageView internalCardConsentImage;

    public final Callout internalCardConsentTitle;

    public final Panel internationalCardCurrentPlan;

    public final ListItem internationalCardCurrentPlanItem;

    public final ListItemLabel internationalCardCurrentPlanItemLabel;

    public final Panel internationalCardUpgradeOptions;

    public final FrameLayout loading;

    public final ProgressBar loadingProgressBar;

    /**
     * Only the reference is held; any adapter and layout manager must be set by the caller.
     */
    public final RecyclerView plansRecycler;

    /**
     * A ConstraintLayout Group draws nothing itself, but a visibility set on it applies to every
     * view it references in the layout.
     */
    public final Group successLayout;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private FragmentForeignCardConsentBinding(LinearLayout rootView,
            MaterialButton internalCardConsentCancel, SectionFooter internalCardConsentFooter,
            ImageView internalCardConsentImage, Callout internalCardConsentTitle,
            Panel internationalCardCurrentPlan, ListItem internationalCardCurrentPlanItem,
            ListItemLabel internationalCardCurrentPlanItemLabel,
            Panel internationalCardUpgradeOptions, FrameLayout loading,
            ProgressBar loadingProgressBar, RecyclerView plansRecycler,
            Group successLayout) {
        this.rootView = rootView;
        this.internalCardConsentCancel = internalCardConsentCancel;
        this.internalCardConsentFooter = internalCardConsentFooter;
        this.internalCardConsentImage = internalCardConsentImage;
        this.internalCardConsentTitle = internalCardConsentTitle;
        this.internationalCardCurrentPlan = internationalCardCurrentPlan;
        this.internationalCardCurrentPlanItem = internationalCardCurrentPlanItem;
        this.internationalCardCurrentPlanItemLabel = internationalCardCurrentPlanItemLabel;
        this.internationalCardUpgradeOptions = internationalCardUpgradeOptions;
        this.loading = loading;
        this.loadingProgressBar = loadingProgressBar;
        this.plansRecycler = plansRecycler;
        this.successLayout = successLayout;
    }

    /**
     * The covariant return type lets callers use LinearLayout methods on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment foreign card consent binding.
     *
     * @param inflater the inflater
     * @return the fragment foreign card consent binding
     */
    public static FragmentForeignCardConsentBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the root detached, and layout attributes on the root that
        // need a parent do not become layout params; the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment foreign card consent binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment foreign card consent binding
     */
    public static FragmentForeignCardConsentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can build layout params that fit the parent's
        // type, but attaching is done by hand below, so bind always gets the inflated root rather
        // than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_foreign_card_consent, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment foreign card consent binding.
     *
     * @param rootView the root view
     * @return the fragment foreign card consent binding
     */
    public static FragmentForeignCardConsentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Any break jumps past the return to the error code below, with id still holding the id
        // just looked up, so a run that finds every view never reaches the throw.
        missingId: {
            id = R.id.internalCardConsentCancel;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; the cast throws ClassCastException if the view found is another class, such
            // as a plain Button declared with this id.
            MaterialButton internalCardConsentCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentCancel == null) {
                break missingId;
            }

            id = R.id.internalCardConsentFooter;
            SectionFooter internalCardConsentFooter = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentFooter == null) {
                break missingId;
            }

            id = R.id.internalCardConsentImage;
            ImageView internalCardConsentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentImage == null) {
                break missingId;
            }

            id = R.id.internalCardConsentTitle;
            Callout internalCardConsentTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentTitle == null) {
                break missingId;
            }

            // The panel, its list item and the item's label are each looked up from rootView, not
            // from one another, so their nesting may change in the layout as long as every id
            // stays under the root.
            id = R.id.internationalCardCurrentPlan;
            Panel internationalCardCurrentPlan = (Panel) ViewBindings.findChildViewById(rootView, id);
            if (internationalCardCurrentPlan == null) {
                break missingId;
            }

            id = R.id.internationalCardCurrentPlanItem;
            ListItem internationalCardCurrentPlanItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
            if (internationalCardCurrentPlanItem == null) {
                break missingId;
            }

            id = R.id.internationalCardCurrentPlanItemLabel;
            ListItemLabel internationalCardCurrentPlanItemLabel = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
            if (internationalCardCurrentPlanItemLabel == null) {
                break missingId;
            }

            id = R.id.internationalCardUpgradeOptions;
            Panel internationalCardUpgradeOptions = (Panel) ViewBindings.findChildViewById(rootView, id);
            if (internationalCardUpgradeOptions == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several are missing;
            // with both loading and this bar absent, the message names loading.
            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.plansRecycler;
            RecyclerView plansRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (plansRecycler == null) {
                break missingId;
            }

            id = R.id.successLayout;
            Group successLayout = (Group) ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            // All twelve lookups succeeded; rootView is cast here, so a layout whose root is not a
            // LinearLayout passes every id check and still fails with ClassCastException.
            return new FragmentForeignCardConsentBinding((LinearLayout) rootView, internalCardConsentCancel,
                    internalCardConsentFooter, internalCardConsentImage, internalCardConsentTitle,
                    internationalCardCurrentPlan, internationalCardCurrentPlanItem,
                    internationalCardCurrentPlanItemLabel, internationalCardUpgradeOptions, loading, loadingProgressBar,
                    plansRecycler, successLayout);
        }
        // getResourceName returns the full package:type/entry name, so a layout missing the
        // recycler yields a message ending in :id/plansRecycler; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
