/*
 * Binds the fragment_aisp_connection_details layout, a FrameLayout root with sixteen required
 * views found by id beneath it. inflate creates the tree, and bind resolves each view in a fixed
 * order, stopping at the first that is absent and throwing a NullPointerException that names it.
 * The private constructor is reached only after all sixteen lookups succeed, so every public field
 * of a returned binding is non-null and refers to a view inside getRoot's tree. The binding holds
 * references only and sets no view state.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding representing the layout for details of a single AISP connection.
 */
public final class FragmentAispConnectionDetailsBinding implements ViewBinding {

    /**
     * The FrameLayout root that every lookup in bind searches; it is also what getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView aispAccountInformationCardView;

    /**
     * Found by aisp_provider_logo_icon. The binding holds the view but loads no image into it.
     */
    @NonNull
    public final Icon aispProviderLogoIcon;

    /**
     * Found by button_revoke_access. Any click handling is attached by whoever holds the binding.
     */
    @NonNull
    public final MaterialButton buttonRevokeAccess;

    /**
     * Looked up independently of the two time-left list fields. bind does not check that those
     * views sit inside this card.
     */
    @NonNull
    public final MaterialCardView cardViewAispAccountTimeLeft;

    @NonNull
    public final FrameLayout footerLayout;

    @NonNull
    public final ListItemLabel itemLabelAispAccountTimeLeft;

    /**
     * This id and the next three list ids are the same ones AispConnectionDetailsItemBinding
     * resolves, but here they are looked up under this fragment's root.
     */
    @NonNull
    public final ListItem listItemAccountConnection;

    @NonNull
    public final ListItem listItemConnectionTimeLeft;

    /**
     * Typed as ListItemCurrency, so bind's generic lookup returns that type. A view of another
     * class under this id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ListItemCurrency listItemCurrencyAccountConnection;

    @NonNull
    public final ListItemLabel listItemLabelLinkedAccountName;

    @NonNull
    public final ListItem listItemLinkCard;

    /**
     * Found by loading_progress_bar. The binding only exposes it and changes no visibility.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final Callout mainTitleAispAccountDetails;

    /**
     * Found by text_view_aisp_account_valid_period. Its text is not set by the binding.
     */
    @NonNull
    public final MaterialTextView textViewAispAccountValidPeriod;

    /**
     * Found by toolbar_aisp_account_details, a different id from the plain toolbar id that
     * ActivityBalancesBinding uses in its own layout.
     */
    @NonNull
    public final MaterialToolbar toolbarAispAccountDetails;

    /**
     * Found by view_container_scroll_view, the last lookup in bind, so it is checked only after
     * the fifteen before it succeed.
     */
    @NonNull
    public final NestedScrollView viewContainerScrollView;

    @NonNull
    public static FragmentAispConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAispConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value while still letting parent
        // supply layout params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_aisp_connection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, after all sixteen views are found.
     */
    private FragmentAispConnectionDetailsBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView aispAccountInformationCardView, @NonNull Icon aispProviderLogoIcon, @NonNull MaterialButton buttonRevokeAccess, @NonNull MaterialCardView cardViewAispAccountTimeLeft, @NonNull FrameLayout footerLayout, @NonNull ListItemLabel itemLabelAispAccountTimeLeft, @NonNull ListItem listItemAccountConnection, @NonNull ListItem listItemConnectionTimeLeft, @NonNull ListItemCurrency listItemCurrencyAccountConnection, @NonNull ListItemLabel listItemLabelLinkedAccountName, @NonNull ListItem listItemLinkCard, @NonNull ProgressBar loadingProgressBar, @NonNull Callout mainTitleAispAccountDetails, @NonNull MaterialTextView textViewAispAccountValidPeriod, @NonNull MaterialToolbar toolbarAispAccountDetails, @NonNull NestedScrollView viewContainerScrollView) {
        this.rootView = rootView;
        this.aispAccountInformationCardView = aispAccountInformationCardView;
        this.aispProviderLogoIcon = aispProviderLogoIcon;
        this.buttonRevokeAccess = buttonRevokeAccess;
        this.cardViewAispAccountTimeLeft = cardViewAispAccountTimeLeft;
        this.footerLayout = footerLayout;
        this.itemLabelAispAccountTimeLeft = itemLabelAispAccountTimeLeft;
        this.listItemAccountConnection = listItemAccountConnection;
        this.listItemConnectionTimeLeft = listItemConnectionTimeLeft;
        this.listItemCurrencyAccountConnection = listItemCurrencyAccountConnection;
        this.listItemLabelLinkedAccountName = listItemLabelLinkedAccountName;
        this.listItemLinkCard = listItemLinkCard;
        this.loadingProgressBar = loadingProgressBar;
        this.mainTitleAispAccountDetails = mainTitleAispAccountDetails;
        this.textViewAispAccountValidPeriod = textViewAispAccountValidPeriod;
        this.toolbarAispAccountDetails = toolbarAispAccountDetails;
        this.viewContainerScrollView = viewContainerScrollView;
    }

    @NonNull
    public static FragmentAispConnectionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, and each assigns id before searching, so on a break id
        // is the first missing one. For example, if the first five are found but
        // item_label_aisp_account_time_left is missing, the exception names that id and the
        // remaining ten are not searched.
        missingId: {
            id = R.id.aisp_account_information_card_view;
            MaterialCardView aispAccountInformationCardView = ViewBindings.findChildViewById(rootView, id);
            if (aispAccountInformationCardView == null) {
                break missingId;
            }

            id = R.id.aisp_provider_logo_icon;
            Icon aispProviderLogoIcon = ViewBindings.findChildViewById(rootView, id);
            if (aispProviderLogoIcon == null) {
                break missingId;
            }

            id = R.id.button_revoke_access;
            MaterialButton buttonRevokeAccess = ViewBindings.findChildViewById(rootView, id);
            if (buttonRevokeAccess == null) {
                break missingId;
            }

            id = R.id.card_view_aisp_account_time_left;
            MaterialCardView cardViewAispAccountTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAispAccountTimeLeft == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.item_label_aisp_account_time_left;
            ListItemLabel itemLabelAispAccountTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemLabelAispAccountTimeLeft == null) {
                break missingId;
            }

            id = R.id.list_item_account_connection;
            ListItem listItemAccountConnection = ViewBindings.findChildViewById(rootView, id);
            if (listItemAccountConnection == null) {
                break missingId;
            }

            id = R.id.list_item_connection_time_left;
            ListItem listItemConnectionTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (listItemConnectionTimeLeft == null) {
                break missingId;
            }

            id = R.id.list_item_currency_account_connection;
            ListItemCurrency listItemCurrencyAccountConnection = ViewBindings.findChildViewById(rootView, id);
            if (listItemCurrencyAccountConnection == null) {
                break missingId;
            }

            id = R.id.list_item_label_linked_account_name;
            ListItemLabel listItemLabelLinkedAccountName = ViewBindings.findChildViewById(rootView, id);
            if (listItemLabelLinkedAccountName == null) {
                break missingId;
            }

            id = R.id.list_item_link_card;
            ListItem listItemLinkCard = ViewBindings.findChildViewById(rootView, id);
            if (listItemLinkCard == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.main_title_aisp_account_details;
            Callout mainTitleAispAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleAispAccountDetails == null) {
                break missingId;
            }

            id = R.id.text_view_aisp_account_valid_period;
            MaterialTextView textViewAispAccountValidPeriod = ViewBindings.findChildViewById(rootView, id);
            if (textViewAispAccountValidPeriod == null) {
                break missingId;
            }

            id = R.id.toolbar_aisp_account_details;
            MaterialToolbar toolbarAispAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAispAccountDetails == null) {
                break missingId;
            }

            // This is the final lookup: reaching the return below means all sixteen views were
            // found.
            id = R.id.view_container_scroll_view;
            NestedScrollView viewContainerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (viewContainerScrollView == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the layout root is changed to
            // another type.
            return new FragmentAispConnectionDetailsBinding((FrameLayout) rootView, aispAccountInformationCardView, aispProviderLogoIcon, buttonRevokeAccess, cardViewAispAccountTimeLeft, footerLayout, itemLabelAispAccountTimeLeft, listItemAccountConnection, listItemConnectionTimeLeft, listItemCurrencyAccountConnection, listItemLabelLinkedAccountName, listItemLinkCard, loadingProgressBar, mainTitleAispAccountDetails, textViewAispAccountValidPeriod, toolbarAispAccountDetails, viewContainerScrollView);
        }
        // Only reached through a break. getResourceName turns the failing id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
