/*
 * Tells ListAdapter how to match and compare selectable reasons between lists.
 */
package com.zalvetec.cardreissue.reason.ui

import androidx.recyclerview.widget.DiffUtil

internal class CardReissueReasonDiffUtil : DiffUtil.ItemCallback<SelectableReason>() {
    override fun areItemsTheSame(oldItem: SelectableReason, newItem: SelectableReason): Boolean {
        // Rows are matched by title resource, so the same reason matches even when its selection
        // differs.
        return oldItem.reason.title == newItem.reason.title
    }

    override fun areContentsTheSame(oldItem: SelectableReason, newItem: SelectableReason): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: SelectableReason, newItem: SelectableReason): Any {
        // A non-null payload sends changed rows down the adapter's partial-bind path.
        return newItem
    }
}
