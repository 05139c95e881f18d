/*
 * Holds direct references to the views of the account_balances_item layout, whose root is itself a
 * ListItem. Both inflate overloads hand the inflated root to bind. bind casts the root, looks up
 * two child views by id and only then calls the private constructor, so every public field of a
 * returned binding is non-null. A missing child makes bind throw a NullPointerException that names
 * the absent id.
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
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.open_banking.R;

/**
 * A view binding representing the layout for list items on the Balances Account screen.
 */
public final class AccountBalancesItemBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    /**
     * This is the same object as rootView: bind casts the root to ListItem and stores it under
     * this name as well.
     */
    @NonNull
    public final ListItem listItemAccountConnection;

    @NonNull
    public final ListItemCurrency listItemCurrencyAccountConnection;

    @NonNull
    public final ListItemIcon listItemImgAccountBalances;

    @NonNull
    public static AccountBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because with true it would return the parent instead
        // of the inflated root. The parent still supplies layout params, and addView below
        // attaches the root by hand. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.account_balances_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    private AccountBalancesItemBinding(@NonNull ListItem rootView, @NonNull ListItem listItemAccountConnection, @NonNull ListItemCurrency listItemCurrencyAccountConnection, @NonNull ListItemIcon listItemImgAccountBalances) {
        this.rootView = rootView;
        this.listItemAccountConnection = listItemAccountConnection;
        this.listItemCurrencyAccountConnection = listItemCurrencyAccountConnection;
        this.listItemImgAccountBalances = listItemImgAccountBalances;
    }

    @NonNull
    public static AccountBalancesItemBinding bind(@NonNull View rootView) {
        ListItem listItemAccountConnection = (ListItem) rootView;

        int id;
        // Each failed lookup breaks out of this block with id still holding the missing id. For
        // example, if list_item_img_account_balances is absent, the exception message names that
        // id.
        missingId: {
            id = R.id.list_item_currency_account_connection;
            ListItemCurrency listItemCurrencyAccountConnection = ViewBindings.findChildViewById(rootView, id);
            if (listItemCurrencyAccountConnection == null) {
                break missingId;
            }

            id = R.id.list_item_img_account_balances;
            ListItemIcon listItemImgAccountBalances = ViewBindings.findChildViewById(rootView, id);
            if (listItemImgAccountBalances == null) {
                break missingId;
            }

            return new AccountBalancesItemBinding((ListItem) rootView, listItemAccountConnection, listItemCurrencyAccountConnection, listItemImgAccountBalances);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
