/*
 * Shows a mixed list of LaunchpadItem subtypes in a RecyclerView, with ListAdapter diffing each
 * submitted list through LaunchpadItemDiffCallback. getItemViewType maps the item's subtype to a
 * constant. onCreateViewHolder turns that constant into the matching holder, and onBindViewHolder
 * casts the item to the type that holder expects. These three steps must stay in step: a new
 * subtype needs a constant, a holder branch and a bind branch.
 */
package com.zalvetec.launchpad.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.launchpad.databinding.ItemLaunchpadActivateCardBinding
import com.zalvetec.launchpad.databinding.ItemLaunchpadBannerBinding
import com.zalvetec.launchpad.databinding.ItemLaunchpadButtonBinding
import com.zalvetec.launchpad.databinding.ItemLaunchpadDeliveryCardBinding
import com.zalvetec.launchpad.model.LaunchpadItem

/**
 * onDismissClickListener defaults to a no-op, so callers that never show dismissible banners can
 * leave it out.
 */
class LaunchpadItemAdapter(
    private val onItemClickListener: (LaunchpadItem) -> Unit,
    private val onDismissClickListener: (String) -> Unit = {}
) : ListAdapter<LaunchpadItem, RecyclerView.ViewHolder>(LaunchpadItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it compiles only while it covers every LaunchpadItem subtype.
        return when (getItem(position)) {
            is LaunchpadItem.Banner ->  VIEW_TYPE_BANNER
            is LaunchpadItem.Button ->  VIEW_TYPE_BUTTON
            is LaunchpadItem.DeliveryCard -> VIEW_TYPE_DELIVERY_CARD
            is LaunchpadItem.ActivateCard -> VIEW_TYPE_ACTIVATE_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast holds only because the holder was created for this position's view type; a
        // mismatch would throw ClassCastException. The delivery card holder gets no listener.
        when (holder) {
            is LaunchpadBannerViewHolder -> holder.bind(item as LaunchpadItem.Banner, onItemClickListener, onDismissClickListener)
            is LaunchpadButtonViewHolder -> holder.bind(item as LaunchpadItem.Button, onItemClickListener)
            is LaunchpadDeliveryCardViewHolder -> holder.bind(item as LaunchpadItem.DeliveryCard)
            is LaunchpadActivateCardViewHolder -> holder.bind(item as LaunchpadItem.ActivateCard, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            VIEW_TYPE_BANNER -> {
                // attachToRoot is false because RecyclerView adds the view itself; parent still
                // supplies the layout params.
                val binding = ItemLaunchpadBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LaunchpadBannerViewHolder(binding)
            }
            VIEW_TYPE_BUTTON -> {
                val binding = ItemLaunchpadButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LaunchpadButtonViewHolder(binding)
            }
            VIEW_TYPE_DELIVERY_CARD -> {
                val binding = ItemLaunchpadDeliveryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LaunchpadDeliveryCardViewHolder(binding)
            }
            VIEW_TYPE_ACTIVATE_CARD -> {
                val binding = ItemLaunchpadActivateCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LaunchpadActivateCardViewHolder(binding)
            }
            else -> error("Unable to create view holder for viewType $viewType")
        }
    }

    companion object {
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_BUTTON = 1
        const val VIEW_TYPE_DELIVERY_CARD = 2

        const val VIEW_TYPE_ACTIVATE_CARD = 3
    }
}
