/*
 * Drives an outer RecyclerView whose rows are each one of three section kinds: a horizontal
 * carousel, a vertical list or a category carousel. addItems replaces the whole list,
 * getItemViewType maps each RewardsViewType case to an int constant, onCreateViewHolder inflates
 * the layout and holder for that int, and onBindViewHolder casts the holder back by the item's
 * case. The three when blocks must stay in step, so a new case needs a constant, a create branch
 * and a bind branch.
 */
package com.zalvetec.rewards.ui.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.viewholder.RewardsCarouselViewHolder
import com.zalvetec.rewards.ui.shared.viewholder.RewardsCategoryCarouselViewHolder
import com.zalvetec.rewards.ui.shared.viewholder.RewardsListViewHolder

internal class RewardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Carousel and list holders created here all receive this one pool, so their inner lists can
     * reuse each other's child views; category carousel holders do not get it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val rewardItems = mutableListOf<RewardsViewType>()

    /**
     * Replaces the contents wholesale with no diffing, so every visible row is rebound; an empty
     * list clears the screen.
     */
    fun addItems(list: List<RewardsViewType>) {
        rewardItems.clear()
        rewardItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until size, including -1.
     */
    fun getItem(adapterPosition: Int): RewardsViewType = rewardItems[adapterPosition]

    override fun getItemCount(): Int = rewardItems.size

    override fun getItemViewType(position: Int): Int =
        when (rewardItems[position]) {
            is RewardsViewType.CarouselItems -> CAROUSEL_ITEM_TYPE
            is RewardsViewType.ListItems -> LIST_ITEM_TYPE
            is RewardsViewType.CategoryCarouselItems -> CATEGORY_CAROUSEL_ITEM_TYPE
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only because getItemViewType and onCreateViewHolder pair each case with
        // the same holder class; a mismatch throws ClassCastException.
        when (val item = rewardItems[position]) {
            is RewardsViewType.CarouselItems -> (holder as RewardsCarouselViewHolder).bind(item)
            is RewardsViewType.CategoryCarouselItems -> (holder as RewardsCategoryCarouselViewHolder).bind(item)
            is RewardsViewType.ListItems -> (holder as RewardsListViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CAROUSEL_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rewards_horizontal_carousel, parent, false)
                RewardsCarouselViewHolder(view).apply {
                    setViewPool(viewPool)
                }
            }
            LIST_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rewards_vertical_list, parent, false)
                RewardsListViewHolder(view).apply {
                    setViewPool(viewPool)
                }
            }
            CATEGORY_CAROUSEL_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rewards_horizontal_category_carousel, parent, false)
                // Unlike the other two branches, this holder is not given the shared view pool.
                RewardsCategoryCarouselViewHolder(view)
            }
            else -> throw IllegalStateException("Incorrect reward type")
        }

    /**
     * The values must stay distinct, because RecyclerView keys its recycled holders by view type.
     */
    companion object {
        const val CAROUSEL_ITEM_TYPE = 0
        const val LIST_ITEM_TYPE = 1
        const val CATEGORY_CAROUSEL_ITEM_TYPE = 2
    }
}
