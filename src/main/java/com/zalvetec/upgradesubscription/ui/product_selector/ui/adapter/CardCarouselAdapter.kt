/*
 * Binds a list of card designs to carousel rows, each showing one design's image loaded from its
 * URL. List updates go through ListAdapter's background diffing, with DiffCallback deciding which
 * rows changed.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.upgradesubscription.databinding.ItemUpgradeSubscriptionCardCarouselEntryBinding
import com.zalvetec.upgradesubscription.ui.product_selector.model.Design

/**
 * Adapter showing card designs in a carousel. Implemented as a [ListAdapter] to take advantage
 * of the async differ.
 */
internal class CardCarouselAdapter :
    ListAdapter<Design, CardCarouselAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        return ViewHolder(ItemUpgradeSubscriptionCardCarouselEntryBinding.inflate(from, parent, false))
    }

    inner class ViewHolder(
        private val binding: ItemUpgradeSubscriptionCardCarouselEntryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Design) {
            // Every bind reloads the image, so a recycled holder shows the new design's picture
            // and not the previous one.
            binding.cardImage.loadFromUrl(url = item.url)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Design>() {
        override fun areItemsTheSame(oldItem: Design, newItem: Design) =
            oldItem == newItem

        /**
         * Runs only for pairs already matched by equality in areItemsTheSame, and then compares
         * just url and id.
         */
        override fun areContentsTheSame(oldItem: Design, newItem: Design) =
            oldItem.url == newItem.url &&
                oldItem.id == newItem.id
    }
}
