/*
 * Diffs pages by plain equality, so Data pages with equal origin and id count as unchanged, while
 * Loading and Error match only themselves.
 */
package com.zalvetec.subscription.productSelector.main.ui

import androidx.recyclerview.widget.DiffUtil

internal class ProductSelectorItemCallback : DiffUtil.ItemCallback<ProductSelectorItem>() {

    override fun areItemsTheSame(oldItem: ProductSelectorItem, newItem: ProductSelectorItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ProductSelectorItem, newItem: ProductSelectorItem): Boolean =
        oldItem == newItem
}
