/*
 * Binds a card row whose root is a ListItem with one required ListItemIcon child. bind finds the
 * icon by id, exposes the root both through getRoot and as listItemLinkCurveCard, and throws a
 * NullPointerException naming list_item_img_card if the icon is absent.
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
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.open_banking.R;

public final class ItemCurveCardBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    @NonNull
    public final ListItemIcon listItemImgCard;

    /**
     * Same object as the root, filled by casting rootView in bind rather than by a lookup.
     */
    @NonNull
    public final ListItem listItemLinkCurveCard;

    private ItemCurveCardBinding(@NonNull ListItem rootView, @NonNull ListItemIcon listItemImgCard,
            @NonNull ListItem listItemLinkCurveCard) {
        this.rootView = rootView;
        this.listItemImgCard = listItemImgCard;
        this.listItemLinkCurveCard = listItemLinkCurveCard;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the ListItem root;
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_curve_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurveCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_item_img_card;
            ListItemIcon listItemImgCard = ViewBindings.findChildViewById(rootView, id);
            if (listItemImgCard == null) {
                break missingId;
            }

            // Runs after the icon lookup, so a root that is not a ListItem fails with
            // ClassCastException only once the icon has been found.
            ListItem listItemLinkCurveCard = (ListItem) rootView;

            return new ItemCurveCardBinding((ListItem) rootView, listItemImgCard, listItemLinkCurveCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
