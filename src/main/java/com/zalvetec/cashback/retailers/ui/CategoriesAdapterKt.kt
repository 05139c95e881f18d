/*
 * Decides how the category list is diffed: entries match by category id, and a row is redrawn only
 * when the whole entry, including its selection, differs.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.recyclerview.widget.DiffUtil

internal val CategoryDiffUtilCallback = object : DiffUtil.ItemCallback<RetailersState.CategoryWithSelection>() {

    // An entry without a category, which is shown as the all entry, has a null id, so any two such
    // entries count as the same row.
    override fun areItemsTheSame(
        oldItem: RetailersState.CategoryWithSelection,
        newItem: RetailersState.CategoryWithSelection,
    ) = oldItem.category?.id == newItem.category?.id

    override fun areContentsTheSame(
        oldItem: RetailersState.CategoryWithSelection,
        newItem: RetailersState.CategoryWithSelection,
    ) = oldItem == newItem
}
