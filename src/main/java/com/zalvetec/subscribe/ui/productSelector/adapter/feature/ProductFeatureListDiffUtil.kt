package com.zalvetec.subscribe.ui.productSelector.adapter.feature

import androidx.recyclerview.widget.DiffUtil

/**
 * Both checks compare whole items for equality, so an item whose feature changes is treated as
 * removed and inserted rather than updated in place.
 */
class ProductFeatureListDiffUtil : DiffUtil.ItemCallback<ProductFeatureType>() {

    override fun areItemsTheSame(oldItem: ProductFeatureType, newItem: ProductFeatureType): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ProductFeatureType, newItem: ProductFeatureType): Boolean =
        oldItem == newItem

}
