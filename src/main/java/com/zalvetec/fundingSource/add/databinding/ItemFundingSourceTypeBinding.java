package com.zalvetec.fundingSource.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.fundingSource.add.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Item funding source type binding.
 */
public final class ItemFundingSourceTypeBinding implements ViewBinding {
    /**
     * The layout's root must be a Panel, or bind fails on its final cast.
     */
    private final Panel rootView;

    /**
     * icon and item are both looked up under the root. Neither of them is the root itself.
     */
    public final ListItemIcon icon;

    public final ListItem item;

    private ItemFundingSourceTypeBinding(Panel rootView, ListItemIcon icon,
            ListItem item) {
        this.rootView = rootView;
        this.icon = icon;
        this.item = item;
    }

    @Override
    public Panel getRoot() {
        return rootView;
    }

    /**
     * Inflate item funding source type binding.
     *
     * @param inflater the inflater
     * @return the item funding source type binding
     */
    public static ItemFundingSourceTypeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item funding source type binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item funding source type binding
     */
    public static ItemFundingSourceTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches below if asked. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_funding_source_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item funding source type binding.
     *
     * @param rootView the root view
     * @return the item funding source type binding
     */
    public static ItemFundingSourceTypeBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // icon is checked before item. If both are missing, only the icon id is reported.
        missingId: {
            id = R.id.icon;
            ListItemIcon icon = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item;
            ListItem item = (ListItem) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            // The Panel cast runs only after both lookups succeed, so a missing child is reported
            // before a wrong root type.
            return new ItemFundingSourceTypeBinding((Panel) rootView, icon, item);
        }
        // id holds the first missing id when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
