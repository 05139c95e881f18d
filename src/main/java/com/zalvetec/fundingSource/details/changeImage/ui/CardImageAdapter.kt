/*
 * Renders each card image option as a list item. The image is loaded from its URL with rounded
 * corners and an optional fallback drawable. A check mark is shown on the item whose URL matches
 * the selected URL given at construction. A tap on any item passes that item's URL to the
 * callback. List updates go through ListAdapter diffing, using DiffCallback.
 */
package com.zalvetec.fundingSource.details.changeImage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.fundingSource.details.databinding.CardImageListItemBinding

class CardImageAdapter(
    private val selectedImageUrl: String,
    private val onImageUrlSelected: (String) -> Unit
) : ListAdapter<ChangeImageState.Loaded.Image, CardImageAdapter.CardImageItemViewHolder>(DiffCallback()) {
    override fun onBindViewHolder(holder: CardImageItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardImageItemViewHolder(
        CardImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * areItemsTheSame uses reference identity. A newly submitted list of new but equal Image
     * objects therefore diffs as removals plus insertions. areContentsTheSame compares with
     * equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<ChangeImageState.Loaded.Image>() {
        override fun areItemsTheSame(
            oldItem: ChangeImageState.Loaded.Image,
            newItem: ChangeImageState.Loaded.Image
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: ChangeImageState.Loaded.Image,
            newItem: ChangeImageState.Loaded.Image
        ): Boolean = oldItem == newItem
    }

    inner class CardImageItemViewHolder(val binding: CardImageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: ChangeImageState.Loaded.Image) {
            binding.image.loadFromUrl(url = image.imageUrl) {
                // A non-null fallbackImage becomes the error drawable shown when the URL fails to
                // load. When it is null, no error source is set.
                image.fallbackImage?.let { error = LoadImageRequest.Source.Drawable(it) }
                transformations.add(LoadImageRequest.Transformation.RoundCorners(CARD_RADIUS))
            }
            // selectedImageUrl never changes inside the adapter, so the check can only move if a
            // new adapter is created. The match uses exact string equality.
            binding.check.isVisible = image.imageUrl == selectedImageUrl
            // The listener is set again on every bind, so a recycled holder reports the URL of the
            // item it currently shows.
            binding.root.setOnClickListener {
                onImageUrlSelected(
                    image.imageUrl
                )
            }
        }
    }

    companion object {
        /**
         * Corner radius passed to every RoundCorners transformation.
         */
        private const val CARD_RADIUS = 20f
    }
}
