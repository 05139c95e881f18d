/*
 * Shows Design items in a RecyclerView carousel. Each row inflates its own item binding, and its
 * holder loads that design's image. ListAdapter compares each submitted list with
 * CardCarouselListDiffUtil off the main thread.
 */
package com.zalvetec.subscribe.ui.productSelector.adapter.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.subscribe.databinding.ItemSubscribeCardCarouselBinding
import com.zalvetec.subscribe.model.Design

class CardCarouselListAdapter : ListAdapter<Design, CardCarouselViewHolder>(CardCarouselListDiffUtil()) {

    override fun onBindViewHolder(holder: CardCarouselViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardCarouselViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ItemSubscribeCardCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardCarouselViewHolder(binding)
    }
}
