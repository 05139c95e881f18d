/*
 * Inflates the fragment_upgrade_subscription_plan_select_card layout and binds eighteen of its
 * descendant views, among them a toolbar, a NestedScrollView, a RecyclerView, section headers,
 * list items, buttons, a progress bar and layout containers, to public final fields. Both inflate
 * overloads lead to bind, the only caller of the private constructor, so a returned binding holds
 * a non-null reference in every field. bind resolves the ids one at a time in alphabetical field
 * order and throws NullPointerException naming the first missing id. The root must be a
 * LinearLayout; only the view references are kept, and no view is configured here.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.upgradesubscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_upgrade_subscription_plan_select_card.xml layout file.
 *
 * Provides references to each XML element with identifiers.
 */
@SuppressWarnings("unused")
public final class FragmentUpgradeSubscriptionPlanSelectCardBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; it is never itself one of the eighteen
     * looked-up views.
     */
    private final LinearLayout rootView;

    /**
     * Typed as android.widget.Button, unlike selectCardTryAgain, which is a MaterialButton; a
     * MaterialButton in the layout fits either field because it extends Button.
     */
    public final Button addNewCard;

    public final NestedScrollView content;

    /**
     * A CollectionView, the same view type bound for the error layout's collection view.
     */
    public final CollectionView emptyContainer;

    /**
     * Shares the loading_progress_bar id with the CVV layout; each binding searches only its own
     * root, so the ids do not collide.
     */
    public final ProgressBar loadingProgressBar;

    public final ListItem selectCardCardCharged;

    /**
     * A MaterialCardView found by its own id, separately from the charged ListItem and
     * ListItemIcon; bind does not check that it contains them.
     */
    public final MaterialCardView selectCardCardChargedContainer;

    public final ListItemIcon selectCardCardChargedImage;

    public final SectionHeader selectCardChangeCardSection;

    public final SectionHeader selectCardChargedSection;

    /**
     * A ConstraintLayout found inside the LinearLayout root; because findChildViewById skips the
     * root, this is always a descendant and never the root.
     */
    public final ConstraintLayout selectCardContainer;

    public final ListItem selectCardDeclineReason;

    public final ListItem selectCardFailedDate;

    /**
     * A ListItemLabel, a different design type from the ListItem fields around it.
     */
    public final ListItemLabel selectCardPrice;

    public final FrameLayout selectCardProgressBarContainer;

    /**
     * bind only finds the RecyclerView; no adapter or layout manager is set in this class.
     */
    public final RecyclerView selectCardRecyclerviewCards;

    public final MaterialTextView selectCardTitle;

    public final Toolbar selectCardToolbar;

    public final MaterialButton selectCardTryAgain;

    // Overload without specified parent which creates a view without attaching it
    public static FragmentUpgradeSubscriptionPlanSelectCardBinding inflate(LayoutInflater inflater) {
        // Null parent and false leave the root without parent layout params and skip addView.
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static FragmentUpgradeSubscriptionPlanSelectCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, not the parent, so bind
        // always starts from the inflated view.
        View root = inflater.inflate(R.layout.fragment_upgrade_subscription_plan_select_card, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, so lookups begin there rather than at the parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parameters follow the same alphabetical order as the fields and the lookups in bind; since
     * several share a type, two SectionHeaders and three ListItems, a swapped argument would still
     * compile.
     */
    private FragmentUpgradeSubscriptionPlanSelectCardBinding(LinearLayout rootView,
            Button addNewCard, NestedScrollView content, CollectionView emptyContainer,
            ProgressBar loadingProgressBar, ListItem selectCardCardCharged,
            MaterialCardView selectCardCardChargedContainer,
            ListItemIcon selectCardCardChargedImage, SectionHeader selectCardChangeCardSection,
            SectionHeader selectCardChargedSection, ConstraintLayout selectCardContainer,
            ListItem selectCardDeclineReason, ListItem selectCardFailedDate,
            ListItemLabel selectCardPrice, FrameLayout selectCardProgressBarContainer,
            RecyclerView selectCardRecyclerviewCards, MaterialTextView selectCardTitle,
            Toolbar selectCardToolbar, MaterialButton selectCardTryAgain) {
        this.rootView = rootView;
        this.addNewCard = addNewCard;
        this.content = content;
        this.emptyContainer = emptyContainer;
        this.loadingProgressBar = loadingProgressBar;
        this.selectCardCardCharged = selectCardCardCharged;
        this.selectCardCardChargedContainer = selectCardCardChargedContainer;
        this.selectCardCardChargedImage = selectCardCardChargedImage;
        this.selectCardChangeCardSection = selectCardChangeCardSection;
        this.selectCardChargedSection = selectCardChargedSection;
        this.selectCardContainer = selectCardContainer;
        this.selectCardDeclineReason = selectCardDeclineReason;
        this.selectCardFailedDate = selectCardFailedDate;
        this.selectCardPrice = selectCardPrice;
        this.selectCardProgressBarContainer = selectCardProgressBarContainer;
        this.selectCardRecyclerviewCards = selectCardRecyclerviewCards;
        this.selectCardTitle = selectCardTitle;
        this.selectCardToolbar = selectCardToolbar;
        this.selectCardTryAgain = selectCardTryAgain;
    }

    // Function which binds different ids to view objects
    public static FragmentUpgradeSubscriptionPlanSelectCardBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int addNewCardId = R.id.add_new_card;
        // findChildViewById searches the root's children and their subtrees and returns null when
        // the id is absent; a view of another type fails with ClassCastException at this
        // assignment.
        Button addNewCard = ViewBindings.findChildViewById(rootView, addNewCardId);
        // getResourceName produces a name of the form package:id/add_new_card, so the exception
        // names the id rather than an integer.
        if (addNewCard == null) { missingId = rootView.getResources().getResourceName(addNewCardId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int contentId = R.id.content;
        NestedScrollView content = ViewBindings.findChildViewById(rootView, contentId);
        if (content == null) { missingId = rootView.getResources().getResourceName(contentId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int emptyContainerId = R.id.empty_container;
        CollectionView emptyContainer = ViewBindings.findChildViewById(rootView, emptyContainerId);
        if (emptyContainer == null) { missingId = rootView.getResources().getResourceName(emptyContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int loadingProgressBarId = R.id.loading_progress_bar;
        ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, loadingProgressBarId);
        if (loadingProgressBar == null) { missingId = rootView.getResources().getResourceName(loadingProgressBarId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardCardChargedId = R.id.select_card_card_charged;
        // The three charged views, the ListItem, its MaterialCardView container and the
        // ListItemIcon, are looked up independently by id, so any one of them can be reported
        // missing on its own.
        ListItem selectCardCardCharged = ViewBindings.findChildViewById(rootView, selectCardCardChargedId);
        if (selectCardCardCharged == null) { missingId = rootView.getResources().getResourceName(selectCardCardChargedId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardCardChargedContainerId = R.id.select_card_card_charged_container;
        MaterialCardView selectCardCardChargedContainer = ViewBindings.findChildViewById(rootView, selectCardCardChargedContainerId);
        if (selectCardCardChargedContainer == null) { missingId = rootView.getResources().getResourceName(selectCardCardChargedContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardCardChargedImageId = R.id.select_card_card_charged_image;
        ListItemIcon selectCardCardChargedImage = ViewBindings.findChildViewById(rootView, selectCardCardChargedImageId);
        if (selectCardCardChargedImage == null) { missingId = rootView.getResources().getResourceName(selectCardCardChargedImageId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardChangeCardSectionId = R.id.select_card_change_card_section;
        SectionHeader selectCardChangeCardSection = ViewBindings.findChildViewById(rootView, selectCardChangeCardSectionId);
        if (selectCardChangeCardSection == null) { missingId = rootView.getResources().getResourceName(selectCardChangeCardSectionId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardChargedSectionId = R.id.select_card_charged_section;
        SectionHeader selectCardChargedSection = ViewBindings.findChildViewById(rootView, selectCardChargedSectionId);
        if (selectCardChargedSection == null) { missingId = rootView.getResources().getResourceName(selectCardChargedSectionId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardContainerId = R.id.select_card_container;
        ConstraintLayout selectCardContainer = ViewBindings.findChildViewById(rootView, selectCardContainerId);
        if (selectCardContainer == null) { missingId = rootView.getResources().getResourceName(selectCardContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardDeclineReasonId = R.id.select_card_decline_reason;
        ListItem selectCardDeclineReason = ViewBindings.findChildViewById(rootView, selectCardDeclineReasonId);
        if (selectCardDeclineReason == null) { missingId = rootView.getResources().getResourceName(selectCardDeclineReasonId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardFailedDateId = R.id.select_card_failed_date;
        ListItem selectCardFailedDate = ViewBindings.findChildViewById(rootView, selectCardFailedDateId);
        if (selectCardFailedDate == null) { missingId = rootView.getResources().getResourceName(selectCardFailedDateId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardPriceId = R.id.select_card_price;
        // Example: if select_card_price is missing, the twelve lookups from add_new_card to
        // select_card_failed_date succeed, this check throws naming select_card_price, and the
        // last five ids are never examined.
        ListItemLabel selectCardPrice = ViewBindings.findChildViewById(rootView, selectCardPriceId);
        if (selectCardPrice == null) { missingId = rootView.getResources().getResourceName(selectCardPriceId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardProgressBarContainerId = R.id.select_card_progress_bar_container;
        FrameLayout selectCardProgressBarContainer = ViewBindings.findChildViewById(rootView, selectCardProgressBarContainerId);
        if (selectCardProgressBarContainer == null) { missingId = rootView.getResources().getResourceName(selectCardProgressBarContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardRecyclerviewCardsId = R.id.select_card_recyclerview_cards;
        RecyclerView selectCardRecyclerviewCards = ViewBindings.findChildViewById(rootView, selectCardRecyclerviewCardsId);
        if (selectCardRecyclerviewCards == null) { missingId = rootView.getResources().getResourceName(selectCardRecyclerviewCardsId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardTitleId = R.id.select_card_title;
        MaterialTextView selectCardTitle = ViewBindings.findChildViewById(rootView, selectCardTitleId);
        if (selectCardTitle == null) { missingId = rootView.getResources().getResourceName(selectCardTitleId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardToolbarId = R.id.select_card_toolbar;
        Toolbar selectCardToolbar = ViewBindings.findChildViewById(rootView, selectCardToolbarId);
        if (selectCardToolbar == null) { missingId = rootView.getResources().getResourceName(selectCardToolbarId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int selectCardTryAgainId = R.id.select_card_try_again;
        MaterialButton selectCardTryAgain = ViewBindings.findChildViewById(rootView, selectCardTryAgainId);
        // Last lookup; reaching the next line means all eighteen ids resolved to views of the
        // expected types.
        if (selectCardTryAgain == null) { missingId = rootView.getResources().getResourceName(selectCardTryAgainId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The LinearLayout cast runs only after every lookup has passed, so a root of another type
        // fails with ClassCastException only when all ids exist.
        return new FragmentUpgradeSubscriptionPlanSelectCardBinding((LinearLayout) rootView,
                addNewCard, content, emptyContainer, loadingProgressBar, selectCardCardCharged,
                selectCardCardChargedContainer, selectCardCardChargedImage,
                selectCardChangeCardSection, selectCardChargedSection, selectCardContainer,
                selectCardDeclineReason, selectCardFailedDate, selectCardPrice,
                selectCardProgressBarContainer, selectCardRecyclerviewCards, selectCardTitle,
                selectCardToolbar, selectCardTryAgain);
    }
}
