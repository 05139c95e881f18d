/*
 * Binds a connection-details row whose root is a Panel holding four required views: a ListItem, a
 * nested RecyclerView, a ListItemLabel and a ListItemIcon. inflate passes the inflated root to
 * bind, which finds all four by id in that order and only then casts the root to Panel. The first
 * missing id ends the lookups with a NullPointerException naming it.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.open_banking.R;

public final class ItemAispConnectionDetailsBinding implements ViewBinding {
    @NonNull
    private final Panel rootView;

    /**
     * Unlike the row bindings with a ListItem root, this ListItem is a child found by id; the root
     * is the Panel from getRoot.
     */
    @NonNull
    public final ListItem itemAispConnectionDetails;

    /**
     * A RecyclerView nested inside this row, found by id like the other children; whatever fills
     * it is set up outside this class.
     */
    @NonNull
    public final RecyclerView itemAispConnectionDetailsAccounts;

    @NonNull
    public final ListItemLabel itemAispConnectionDetailsExpirationLabel;

    @NonNull
    public final ListItemIcon itemAispConnectionDetailsIcon;

    /**
     * Private; reached only from bind, so all four child fields are non-null.
     */
    private ItemAispConnectionDetailsBinding(@NonNull Panel rootView,
            @NonNull ListItem itemAispConnectionDetails,
            @NonNull RecyclerView itemAispConnectionDetailsAccounts,
            @NonNull ListItemLabel itemAispConnectionDetailsExpirationLabel,
            @NonNull ListItemIcon itemAispConnectionDetailsIcon) {
        this.rootView = rootView;
        this.itemAispConnectionDetails = itemAispConnectionDetails;
        this.itemAispConnectionDetailsAccounts = itemAispConnectionDetailsAccounts;
        this.itemAispConnectionDetailsExpirationLabel = itemAispConnectionDetailsExpirationLabel;
        this.itemAispConnectionDetailsIcon = itemAispConnectionDetailsIcon;
    }

    @Override
    @NonNull
    public Panel getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAispConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAispConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is always the Panel root because attachToRoot is false; attachToParent
        // true then adds it through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_aisp_connection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAispConnectionDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_aisp_connection_details;
            ListItem itemAispConnectionDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemAispConnectionDetails == null) {
                break missingId;
            }

            id = R.id.item_aisp_connection_details_accounts;
            RecyclerView itemAispConnectionDetailsAccounts = ViewBindings.findChildViewById(rootView, id);
            if (itemAispConnectionDetailsAccounts == null) {
                break missingId;
            }

            id = R.id.item_aisp_connection_details_expiration_label;
            ListItemLabel itemAispConnectionDetailsExpirationLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemAispConnectionDetailsExpirationLabel == null) {
                break missingId;
            }

            id = R.id.item_aisp_connection_details_icon;
            ListItemIcon itemAispConnectionDetailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemAispConnectionDetailsIcon == null) {
                break missingId;
            }

            // The Panel cast comes after all lookups, so a wrong root type surfaces as
            // ClassCastException only when every child was found.
            return new ItemAispConnectionDetailsBinding((Panel) rootView, itemAispConnectionDetails,
                    itemAispConnectionDetailsAccounts, itemAispConnectionDetailsExpirationLabel,
                    itemAispConnectionDetailsIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
