/*
 * Diff rules for RetailerWithSelection lists: two entries are the same row when their retailer ids
 * match, and that row is redrawn only when the items are unequal by ==.
 */
@file:JvmName("RetailersPagingAdapterKt")

package com.zalvetec.cashback.retailers.ui

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.cashback.retailers.ui.RetailersState.RetailerWithSelection

internal val RetailerDiffUtilCallback = object : DiffUtil.ItemCallback<RetailerWithSelection>() {

    override fun areContentsTheSame(oldItem: RetailerWithSelection, newItem: RetailerWithSelection): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: RetailerWithSelection, newItem: RetailerWithSelection): Boolean {
        return oldItem.retailer.id == newItem.retailer.id
    }
}
