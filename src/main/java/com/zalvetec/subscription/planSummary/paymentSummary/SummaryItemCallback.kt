/*
 * Compares SummaryItem rows for DiffUtil by data-class equality.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import androidx.recyclerview.widget.DiffUtil

internal class SummaryItemCallback : DiffUtil.ItemCallback<SummaryItem>() {
    /**
     * Because identity is full equality, any changed property makes DiffUtil treat the row as
     * removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean  = oldItem == newItem
}
