/*
 * Adapter for the product feature list. DiffUtil compares the submitted ProductFeatureType lists,
 * and each item maps to a view type. onCreateViewHolder inflates a FeatureItemViewHolder for that
 * type, and onBindViewHolder binds it with the callback given at construction.
 */
package com.zalvetec.subscribe.ui.productSelector.adapter.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemSubscribeProductFeatureBinding
import com.zalvetec.subscribe.model.Feature

class ProductFeatureListAdapter(
    private val onClickFeatureInformation: (Feature) -> Unit,
) : ListAdapter<ProductFeatureType, RecyclerView.ViewHolder>(ProductFeatureListDiffUtil()) {

    companion object {
        const val VIEW_TYPE_FEATURE = 0
    }

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed type has one branch, so every item maps to VIEW_TYPE_FEATURE. A
        // new subtype will not compile until it is handled here.
        return when (getItem(position)) {
            is ProductFeatureType.ProductFeature -> VIEW_TYPE_FEATURE
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is FeatureItemViewHolder) {
            // Marking the holder not recyclable stops RecyclerView from reusing it for another
            // position.
            viewHolder.setIsRecyclable(false)
            viewHolder.bind(getItem(position) as ProductFeatureType.ProductFeature, onClickFeatureInformation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_FEATURE -> FeatureItemViewHolder(
                binding = ItemSubscribeProductFeatureBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> throw IllegalStateException("Unable to create view holder for viewType $viewType")
        }

}
