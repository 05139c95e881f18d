/*
 * Adapter for the cards of a category carousel, built on ListRecyclerViewAdapter like the plain
 * carousel adapter, with a binder that fills the title, the subtitle and an image loaded from a
 * URL. Clicks go through the callback handed to the parent, and every position shares one view
 * type.
 */
package com.zalvetec.rewards.ui.shared.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.models.CategoryCarouselItemData
import com.google.android.material.textview.MaterialTextView

internal class RewardsCategoryCarouselAdapter(
    val onItemClick: (CategoryCarouselItemData) -> Unit,
    val attached: (String) -> Unit
) : ListRecyclerViewAdapter<CategoryCarouselItemData>(
    layoutId = R.layout.item_rewards_category_carousel_item,
    itemBinder = ItemBinder(),
    onItemClick = onItemClick
) {

    override fun onViewAttachedToWindow(holder: ListRecyclerViewAdapter.ViewHolder<CategoryCarouselItemData>) {
        super.onViewAttachedToWindow(holder)
    }

    fun getItem(position: Int): CategoryCarouselItemData = items[position]

    /**
     * Any constant works here as long as it is the same for every position, since the parent
     * inflates its one layoutId.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_rewards_carousel_item

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<CategoryCarouselItemData> {
        override fun bindItem(view: View, item: CategoryCarouselItemData) {
            val iconStartImg = view.findViewById<AppCompatImageView>(R.id.iconStart)
            val txtTitle = view.findViewById<MaterialTextView>(R.id.txtTitle)
            val txtSubTitle = view.findViewById<MaterialTextView>(R.id.txtSubtitle)
            txtTitle.text = item.title
            txtSubTitle.text = item.subtitle
            // Unlike the other binders, this one makes no empty-URL check; the general category
            // drawable is the placeholder during loading.
            iconStartImg.loadFromUrl(url = item.image) {
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
                fit = true
            }
        }
    }
}
