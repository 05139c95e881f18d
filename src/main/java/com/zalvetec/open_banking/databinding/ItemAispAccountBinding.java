/*
 * Binds the single-account row layout, whose root is a ListItem holding a ListItemCurrency child.
 * bind finds the child by id, exposes the root both through getRoot and as
 * itemAispAccountListItem, and throws a NullPointerException naming the id if the child is absent.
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
import com.zalvetec.open_banking.R;

public final class ItemAispAccountBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    @NonNull
    public final ListItemCurrency itemAispAccountCurrencyListItem;

    /**
     * Same object as the root: bind fills it by casting rootView, not by a lookup.
     */
    @NonNull
    public final ListItem itemAispAccountListItem;

    private ItemAispAccountBinding(@NonNull ListItem rootView,
            @NonNull ListItemCurrency itemAispAccountCurrencyListItem,
            @NonNull ListItem itemAispAccountListItem) {
        this.rootView = rootView;
        this.itemAispAccountCurrencyListItem = itemAispAccountCurrencyListItem;
        this.itemAispAccountListItem = itemAispAccountListItem;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAispAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAispAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets a row get layout parameters from its
        // container while the caller keeps control of when it is added.
        View root = inflater.inflate(R.layout.item_aisp_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAispAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_aisp_account_currency_list_item;
            ListItemCurrency itemAispAccountCurrencyListItem = ViewBindings.findChildViewById(rootView, id);
            if (itemAispAccountCurrencyListItem == null) {
                break missingId;
            }

            // Cast after the lookup, so a missing currency view is reported by id even when the
            // root type is also wrong.
            ListItem itemAispAccountListItem = (ListItem) rootView;

            return new ItemAispAccountBinding((ListItem) rootView, itemAispAccountCurrencyListItem,
                    itemAispAccountListItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
