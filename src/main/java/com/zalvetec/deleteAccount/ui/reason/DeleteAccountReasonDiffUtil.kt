/*
 * Tells ListAdapter which Reason rows are the same item and when a kept row needs rebinding, and
 * supplies a payload that triggers the adapter's partial bind.
 */
package com.zalvetec.deleteAccount.ui.reason

import androidx.recyclerview.widget.DiffUtil

class DeleteAccountReasonDiffUtil : DiffUtil.ItemCallback<Reason>() {

    /**
     * Two Reasons with equal text count as one item.
     */
    override fun areItemsTheSame(oldItem: Reason, newItem: Reason): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: Reason, newItem: Reason): Boolean {
        return oldItem.text == newItem.text
                && oldItem.isSelected == newItem.isSelected
    }

    /**
     * This is reached only for rows with equal text, so only isSelected differs. Returning the
     * non-null new item selects the payload bind path.
     */
    override fun getChangePayload(oldItem: Reason, newItem: Reason): Any? {
        return newItem
    }
}
