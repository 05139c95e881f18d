/*
 * Binds one page of the credit introduction carousel, a ScrollView holding a collection view, a
 * list item and its icon, to typed fields. inflate builds the page from its layout and calls bind,
 * which finds the three children by id, casts each and passes them to the private constructor
 * together with the ScrollView root. An absent id stops bind with a NullPointerException carrying
 * that id's resource name, so a returned binding always has all three children.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.modularonboarding.credit.R;

public final class ItemCreditIntroductionCarouselPageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CollectionView itemCreditIntroductionCarouselPageCollectionView;

    @NonNull
    public final ListItem itemCreditIntroductionCarouselPageListItem;

    @NonNull
    public final ListItemIcon itemCreditIntroductionCarouselPageListItemIcon;

    /**
     * Private so instances are built only by bind once every child has been found.
     */
    private ItemCreditIntroductionCarouselPageBinding(@NonNull ScrollView rootView,
            @NonNull CollectionView itemCreditIntroductionCarouselPageCollectionView,
            @NonNull ListItem itemCreditIntroductionCarouselPageListItem,
            @NonNull ListItemIcon itemCreditIntroductionCarouselPageListItemIcon) {
        this.rootView = rootView;
        this.itemCreditIntroductionCarouselPageCollectionView = itemCreditIntroductionCarouselPageCollectionView;
        this.itemCreditIntroductionCarouselPageListItem = itemCreditIntroductionCarouselPageListItem;
        this.itemCreditIntroductionCarouselPageListItemIcon = itemCreditIntroductionCarouselPageListItemIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditIntroductionCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-supplied layout params and a detached page.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditIntroductionCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the page root itself; attaching, if asked
        // for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_introduction_carousel_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditIntroductionCarouselPageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this labelled block early; the checks run in a fixed order, so
        // a page missing both the list item and its icon reports only the list item.
        missingId: {
            id = R.id.item_credit_introduction_carousel_page_collection_view;
            CollectionView itemCreditIntroductionCarouselPageCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditIntroductionCarouselPageCollectionView == null) {
                break missingId;
            }

            id = R.id.item_credit_introduction_carousel_page_list_item;
            ListItem itemCreditIntroductionCarouselPageListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditIntroductionCarouselPageListItem == null) {
                break missingId;
            }

            id = R.id.item_credit_introduction_carousel_page_list_item_icon;
            ListItemIcon itemCreditIntroductionCarouselPageListItemIcon = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
            if (itemCreditIntroductionCarouselPageListItemIcon == null) {
                break missingId;
            }

            // The root is cast to ScrollView only once all lookups succeed, so a wrong root type
            // raises a ClassCastException instead of the missing-view error.
            return new ItemCreditIntroductionCarouselPageBinding((ScrollView) rootView, itemCreditIntroductionCarouselPageCollectionView, itemCreditIntroductionCarouselPageListItem, itemCreditIntroductionCarouselPageListItemIcon);
        }
        // Reached only through a break, with id pointing at the first view that was absent;
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
