/*
 * Shows product features as RecyclerView rows: getItemViewType maps each item to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and hands over the
 * information listener. ProductFeatureType has a single subtype, so every row uses
 * VIEW_TYPE_FEATURE and FeatureItemViewHolder.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.upgradesubscription.databinding.ItemUpgradeSubscriptionProductFeatureEntryBinding
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature

/**
 * Allows the adaption of one or more [ProductFeatureType]'s into a [RecyclerView]
 */
internal class ProductFeatureAdapter :
    ListAdapter<ProductFeatureType, ProductFeatureViewHolder>(DiffCallback()) {

    var onDocumentListener: ((Feature) -> Unit)? = null
    var termsListener: ((Feature) -> Unit)? = null
    /**
     * Read at bind time and passed into each holder, so a new value reaches a row only when that
     * row is bound again.
     */
    var onFeatureInformationListener: ((Feature) -> Unit)? = null

    override fun onBindViewHolder(holder: ProductFeatureViewHolder, position: Int) {
        // The cast relies on getItemViewType giving this holder type only to ProductFeature items.
        when (holder) {
            is ProductFeatureViewHolder.FeatureItemViewHolder -> holder.bind(
                getItem(position) as ProductFeatureType.ProductFeature,
                onFeatureInformationListener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFeatureViewHolder {
        return when (viewType) {
            // Any view type other than VIEW_TYPE_FEATURE throws IllegalStateException.
            VIEW_TYPE_FEATURE ->
                ProductFeatureViewHolder.FeatureItemViewHolder(
                    ItemUpgradeSubscriptionProductFeatureEntryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> throw IllegalStateException("Unable to create view holder for viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProductFeatureType.ProductFeature -> VIEW_TYPE_FEATURE
    }

    companion object {
        const val VIEW_TYPE_FEATURE = 0
    }

    class DiffCallback : DiffUtil.ItemCallback<ProductFeatureType>() {
        /**
         * Because identity uses full equality, a feature whose data changes is diffed as a removal
         * plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: ProductFeatureType,
            newItem: ProductFeatureType
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ProductFeatureType,
            newItem: ProductFeatureType
        ) =
            oldItem == newItem
    }
}
