/*
 * Binds a linked-bank-account row whose root is itself a ListItem holding an icon. inflate builds
 * the row from its layout and hands it to bind. bind reuses the root as the list item field, looks
 * up only the icon by id, and throws a NullPointerException naming that id when it is absent.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.modularonboarding.credit.R;

public final class ItemCreditLinkedBankAccountBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    /**
     * Refers to the same object as rootView, because bind fills it from the root rather than from
     * a child lookup.
     */
    @NonNull
    public final ListItem itemCreditLinkedBankAccountListItem;

    @NonNull
    public final ListItemIcon itemCreditLinkedBankAccountListItemImage;

    private ItemCreditLinkedBankAccountBinding(@NonNull ListItem rootView,
            @NonNull ListItem itemCreditLinkedBankAccountListItem,
            @NonNull ListItemIcon itemCreditLinkedBankAccountListItemImage) {
        this.rootView = rootView;
        this.itemCreditLinkedBankAccountListItem = itemCreditLinkedBankAccountListItem;
        this.itemCreditLinkedBankAccountListItemImage = itemCreditLinkedBankAccountListItemImage;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditLinkedBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditLinkedBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row itself is returned; a true attachToParent then adds it
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_linked_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditLinkedBankAccountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // No lookup is needed here because the root is the list item; id is first assigned at
            // the icon lookup, the only one in this block that can break out.
            ListItem itemCreditLinkedBankAccountListItem = (ListItem) rootView;

            id = R.id.item_credit_linked_bank_account_list_item_image;
            ListItemIcon itemCreditLinkedBankAccountListItemImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditLinkedBankAccountListItemImage == null) {
                break missingId;
            }

            return new ItemCreditLinkedBankAccountBinding((ListItem) rootView, itemCreditLinkedBankAccountListItem, itemCreditLinkedBankAccountListItemImage);
        }
        // Reached only when the icon lookup returns null, so this message always names the icon
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
