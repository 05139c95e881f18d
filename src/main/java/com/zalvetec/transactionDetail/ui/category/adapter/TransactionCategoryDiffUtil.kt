/*
 * Tells the list adapter which Category rows are the same item (same id) and which need rebinding
 * (id or state changed).
 */
package com.zalvetec.transactionDetail.ui.category.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.transactionDetail.model.Category

class TransactionCategoryDiffUtil : DiffUtil.ItemCallback<Category>() {

    override fun areItemsTheSame(
        oldItem: Category,
        newItem: Category,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Category,
        newItem: Category,
    ): Boolean {
        // Only id and state are compared, so a change to any other field of a Category does not
        // rebind its row.
        return oldItem.id == newItem.id && oldItem.state == newItem.state
    }
}
