/*
 * Binds an eligible-card row whose root is a ListItem holding a ListItemIcon and a ProgressBar.
 * Unlike the other bindings here, bind casts the root before any lookup, then finds the icon and
 * the progress bar by id. The first absent id ends the lookups with a NullPointerException naming
 * it.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.open_banking.R;

public final class ItemEligibleCardBinding implements ViewBinding {
    @NonNull
    private final ListItem rootView;

    /**
     * The root itself, obtained by the cast in bind; getRoot returns the same object.
     */
    @NonNull
    public final ListItem listItemEligibleCard;

    @NonNull
    public final ListItemIcon listItemImgEligibleCard;

    /**
     * Required: bind throws unless a ProgressBar with this id exists below the root.
     */
    @NonNull
    public final ProgressBar progressBarEligibleCard;

    private ItemEligibleCardBinding(@NonNull ListItem rootView, @NonNull ListItem listItemEligibleCard,
            @NonNull ListItemIcon listItemImgEligibleCard, @NonNull ProgressBar progressBarEligibleCard) {
        this.rootView = rootView;
        this.listItemEligibleCard = listItemEligibleCard;
        this.listItemImgEligibleCard = listItemImgEligibleCard;
        this.progressBarEligibleCard = progressBarEligibleCard;
    }

    @Override
    @NonNull
    public ListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEligibleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEligibleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation keeps the inflated ListItem as the view passed to bind; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_eligible_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEligibleCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before id is ever assigned, which is fine, since only a break after
            // an id assignment reaches the throw below.
            ListItem listItemEligibleCard = (ListItem) rootView;

            id = R.id.list_item_img_eligible_card;
            ListItemIcon listItemImgEligibleCard = ViewBindings.findChildViewById(rootView, id);
            if (listItemImgEligibleCard == null) {
                break missingId;
            }

            id = R.id.progress_bar_eligible_card;
            ProgressBar progressBarEligibleCard = ViewBindings.findChildViewById(rootView, id);
            if (progressBarEligibleCard == null) {
                break missingId;
            }

            return new ItemEligibleCardBinding((ListItem) rootView, listItemEligibleCard, listItemImgEligibleCard,
                    progressBarEligibleCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
