package com.zalvetec.subscribe.ui.productSelector.adapter.card

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.subscribe.databinding.ItemSubscribeCardCarouselBinding
import com.zalvetec.subscribe.model.Design

/**
 * Class that represents the card carousel item holder in the card carousel.
 */
class CardCarouselViewHolder(
    private val binding: ItemSubscribeCardCarouselBinding
) : RecyclerView.ViewHolder(binding.root){


    /**
     * Bind the design list item.
     *
     * @param item The [Design] item of the carousel.
     */
    fun bind(item: Design) {
        binding.run {
            // Runs on every bind because holders are recycled, so each reused view must be given
            // the new design's image.
            cardImage.loadImage(item.imageUrl)
        }
    }
}
