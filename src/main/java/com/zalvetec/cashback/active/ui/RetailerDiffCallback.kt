/*
 * Lets DiffUtil treat two retailers as the same row when their ids match, and redraw that row only
 * when data-class equality differs.
 */
package com.zalvetec.cashback.active.ui

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.cashback.api.model.Retailer

internal class RetailerDiffCallback : DiffUtil.ItemCallback<Retailer>() {

    override fun areItemsTheSame(oldItem: Retailer, newItem: Retailer): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Retailer, newItem: Retailer): Boolean =
        oldItem == newItem
}
