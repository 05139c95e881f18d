/*
 * Describes the section kinds a rewards screen can show. Each kind pairs a header text with an
 * already built adapter, so a renderer can pick the layout from the subtype and pass the adapter
 * on unchanged.
 */
package com.zalvetec.rewards.ui.shared.adapters

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.rewards.ui.shared.models.CarouselItemData
import com.zalvetec.rewards.ui.shared.models.CategoryCarouselItemData

internal sealed class RewardsViewType {
    /**
     * Only this variant has a see-all flag; the two carousel variants carry an item decoration
     * instead.
     */
    data class ListItems(
        val sectionHeaderText: String,
        val isSeeAllVisible: Boolean,
        val headerClickListener: () -> Unit,
        val adapter: RewardsListAdapter,
    ) : RewardsViewType()

    data class CarouselItems(
        val sectionHeaderText: String,
        val adapter: ListRecyclerViewAdapter<CarouselItemData>,
        val itemDecoration: RecyclerView.ItemDecoration,
    ) : RewardsViewType()

    data class CategoryCarouselItems(
        val sectionHeaderText: String,
        val headerClickListener: () -> Unit,
        val adapter: ListRecyclerViewAdapter<CategoryCarouselItemData>,
        val itemDecoration: RecyclerView.ItemDecoration,
    ) : RewardsViewType()
}
