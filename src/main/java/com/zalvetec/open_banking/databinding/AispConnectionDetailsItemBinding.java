/*
 * Binds the aisp_connection_details_item layout, a MaterialCardView root with four list-item
 * children. inflate creates the tree, and bind resolves the four children by id in a fixed order,
 * building the instance only when all are present. A missing child produces a NullPointerException
 * naming the first absent id, so callers never receive a partly filled binding.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.open_banking.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding representing the layout for details of a single AISP connection.
 */
public final class AispConnectionDetailsItemBinding implements ViewBinding {

    /**
     * bind casts the inflated root to MaterialCardView, so the layout must keep that root type.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Found by id here, unlike AccountBalancesItemBinding, where the field of this name is the
     * root itself.
     */
    @NonNull
    public final ListItem listItemAccountConnection;

    @NonNull
    public final ListItemCurrency listItemCurrencyAccountConnection;

    @NonNull
    public final ListItemLabel listItemLabelLinkedAccountName;

    @NonNull
    public final ListItem listItemLinkCard;

    @NonNull
    public static AispConnectionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AispConnectionDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.aisp_connection_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private AispConnectionDetailsItemBinding(@NonNull MaterialCardView rootView, @NonNull ListItem listItemAccountConnection, @NonNull ListItemCurrency listItemCurrencyAccountConnection, @NonNull ListItemLabel listItemLabelLinkedAccountName, @NonNull ListItem listItemLinkCard) {
        this.rootView = rootView;
        this.listItemAccountConnection = listItemAccountConnection;
        this.listItemCurrencyAccountConnection = listItemCurrencyAccountConnection;
        this.listItemLabelLinkedAccountName = listItemLabelLinkedAccountName;
        this.listItemLinkCard = listItemLinkCard;
    }

    @NonNull
    public static AispConnectionDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if list_item_account_connection and list_item_currency_account_connection are
        // present but list_item_label_linked_account_name is missing, the break leaves id at that
        // label's id, and list_item_link_card is never looked up.
        missingId: {
            id = R.id.list_item_account_connection;
            ListItem listItemAccountConnection = ViewBindings.findChildViewById(rootView, id);
            if (listItemAccountConnection == null) {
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

            return new AispConnectionDetailsItemBinding((MaterialCardView) rootView, listItemAccountConnection, listItemCurrencyAccountConnection, listItemLabelLinkedAccountName, listItemLinkCard);
        }
        // The id reaching here is always the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
