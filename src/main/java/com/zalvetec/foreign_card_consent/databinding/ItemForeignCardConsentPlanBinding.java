package com.zalvetec.foreign_card_consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.foreign_card_consent.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Item foreign card consent plan binding.
 */
public final class ItemForeignCardConsentPlanBinding implements ViewBinding {
    /**
     * The layout's root must be a ListItem, or bind fails on its cast.
     */
    private final ListItem rootView;

    /**
     * This is the same object as rootView. The root is itself the plan item, so it is never looked
     * up and can never be reported missing.
     */
    public final ListItem internalCardConsentPlanItem;

    public final ListItemIcon internalCardConsentPlanItemIcon;

    public final ListItemLabel internalCardConsentPlanItemLabel;

    private ItemForeignCardConsentPlanBinding(ListItem rootView,
            ListItem internalCardConsentPlanItem,
            ListItemIcon internalCardConsentPlanItemIcon,
            ListItemLabel internalCardConsentPlanItemLabel) {
        this.rootView = rootView;
        this.internalCardConsentPlanItem = internalCardConsentPlanItem;
        this.internalCardConsentPlanItemIcon = internalCardConsentPlanItemIcon;
        this.internalCardConsentPlanItemLabel = internalCardConsentPlanItemLabel;
    }

    @Override
    public ListItem getRoot() {
        return rootView;
    }

    /**
     * Inflate item foreign card consent plan binding.
     *
     * @param inflater the inflater
     * @return the item foreign card consent plan binding
     */
    public static ItemForeignCardConsentPlanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item foreign card consent plan binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item foreign card consent plan binding
     */
    public static ItemForeignCardConsentPlanBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches below if asked. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_foreign_card_consent_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item foreign card consent plan binding.
     *
     * @param rootView the root view
     * @return the item foreign card consent plan binding
     */
    public static ItemForeignCardConsentPlanBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast, not a lookup, gives the item field, so a root of another type throws
            // ClassCastException before any id is checked.
            ListItem internalCardConsentPlanItem = (ListItem) rootView;

            id = R.id.internalCardConsentPlanItemIcon;
            ListItemIcon internalCardConsentPlanItemIcon = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentPlanItemIcon == null) {
                break missingId;
            }

            id = R.id.internalCardConsentPlanItemLabel;
            ListItemLabel internalCardConsentPlanItemLabel = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
            if (internalCardConsentPlanItemLabel == null) {
                break missingId;
            }

            // Passes the same ListItem twice, once as root and once as the item field.
            return new ItemForeignCardConsentPlanBinding((ListItem) rootView, internalCardConsentPlanItem,
                    internalCardConsentPlanItemIcon, internalCardConsentPlanItemLabel);
        }
        // Only the icon or the label id can reach here, because the item itself is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
