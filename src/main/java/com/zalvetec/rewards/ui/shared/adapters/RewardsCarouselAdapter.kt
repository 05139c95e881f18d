/*
 * Adapter for the cards inside one horizontal carousel, built on ListRecyclerViewAdapter, which
 * receives the card layout, an ItemBinder that fills each card, and the click callback. On top of
 * that it passes each card's id to attached whenever the card's view enters the window. Every
 * position uses the same view type.
 */
package com.zalvetec.rewards.ui.shared.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.models.CarouselItemData
import com.google.android.material.textview.MaterialTextView

internal class RewardsCarouselAdapter(
    val onItemClick: (CarouselItemData) -> Unit,
    val attached: (String) -> Unit
) : ListRecyclerViewAdapter<CarouselItemData>(
    layoutId = R.layout.item_rewards_carousel_item,
    itemBinder = ItemBinder(),
    onItemClick = onItemClick
) {

    // Reports the id of each item once its view is attached
    override fun onViewAttachedToWindow(holder: ListRecyclerViewAdapter.ViewHolder<CarouselItemData>) {
        super.onViewAttachedToWindow(holder)
        val item = getItem(holder.adapterPosition)
        // Runs on every attach, not only the first, so a card scrolled out and back in reports its
        // id again.
        attached(item.id)
    }

    /**
     * Reads the items list held by ListRecyclerViewAdapter.
     */
    fun getItem(position: Int): CarouselItemData = items[position]

    /**
     * One constant for every position, so all cards share a single holder type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_rewards_carousel_item

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<CarouselItemData> {
        /**
         * Views are looked up by id on each bind rather than cached in a holder.
         */
        override fun bindItem(view: View, item: CarouselItemData) {
            val iconStartImg = view.findViewById<AppCompatImageView>(R.id.iconStart)
            val txtTitle = view.findViewById<MaterialTextView>(R.id.txtTitle)
            val txtSubTitle = view.findViewById<MaterialTextView>(R.id.txtSubtitle)
            val miniImg = view.findViewById<AppCompatImageView>(R.id.iconMini)
            val miniTget = view.findViewById<MaterialTextView>(R.id.txtCaption)

            txtTitle.text = item.title
            txtSubTitle.text = item.subtitle
            // A null caption clears the caption; the mini icon is only set when iconMini is non-null.
            miniTget.text = item.caption
            item.iconMini?.let {
                miniImg.visibility = View.VISIBLE
                miniImg.setImageResource(it)
            }
            // An empty URL shows the general category drawable directly, with the same drawable as
            // the error source; a non-empty URL shows it as the placeholder while loading.
            if (item.iconStart.isNotEmpty()) {
                iconStartImg.loadFromUrl(url = item.iconStart) {
                    placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
                    fit = true
                }
            } else {
                iconStartImg.loadDrawable(drawable = R.drawable.ic_cat_general_24dp) {
                    error = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
                    fit = true
                }
            }
        }
    }
}
