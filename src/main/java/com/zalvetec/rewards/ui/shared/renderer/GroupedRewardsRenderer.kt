/*
 * Turns a list of GroupedOffers into RewardsViewType sections in input order, choosing a carousel,
 * list or category-carousel layout from the DisplayType in each group's data pair. Mappers first
 * convert the group's raw data into item models. A fresh adapter is then built and filled for each
 * section. Every adapter and header callback wraps its event in a GroupedRewardsIntent and passes
 * it to the intent function given to renderHub, so the caller handles all navigation and tracking.
 */
package com.zalvetec.rewards.ui.shared.renderer

import android.content.Context

import com.zalvetec.rewards.models.DisplayType
import com.zalvetec.rewards.models.GroupedOfferDataType
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.shared.adapters.RewardsCarouselAdapter
import com.zalvetec.rewards.ui.shared.adapters.RewardsCategoryCarouselAdapter
import com.zalvetec.rewards.ui.shared.adapters.RewardsListAdapter
import com.zalvetec.rewards.ui.shared.adapters.RewardsViewType
import com.zalvetec.rewards.ui.shared.decorators.CarouselItemDecoration
import com.zalvetec.rewards.ui.shared.decorators.CategoryCarouselItemDecoration
import com.zalvetec.rewards.ui.shared.models.CategoryCarouselItemData
import com.zalvetec.rewards.ui.shared.models.ListItemDataType
import com.zalvetec.rewards.ui.shared.renderer.mappers.CarouselMapper
import com.zalvetec.rewards.ui.shared.renderer.mappers.CategoryCarouselMapper
import com.zalvetec.rewards.ui.shared.renderer.mappers.ListMapper

internal class GroupedRewardsRenderer(
    private val context: Context,
    private val carouselMapper: CarouselMapper,
    private val listMapper: ListMapper,
    private val categoryCarouselMapper: CategoryCarouselMapper,
) {

    /**
     * Item clicks become a detail launch with the clicked item's id, and attach events forward
     * their tracking string unchanged.
     */
    private fun createCarouselAdapter(intent: (GroupedRewardsIntent) -> Unit) =
        RewardsCarouselAdapter(
            onItemClick = { carousel -> intent(GroupedRewardsIntent.LaunchRewardDetailScreen(carousel.id)) },
            attached = { trackingData -> intent(GroupedRewardsIntent.TrackingData(trackingData)) }
        )

    private fun createCategoryCarouselAdapter(intent: (GroupedRewardsIntent) -> Unit) =
        RewardsCategoryCarouselAdapter(
            onItemClick = { model ->
                when (model.type) {
                    CategoryCarouselItemData.Type.OFFER -> {
                        intent(GroupedRewardsIntent.LaunchRewardDetailScreen(model.id))
                    }

                    CategoryCarouselItemData.Type.CATEGORY -> {
                        // Category items send their title, not their id, to the all-rewards
                        // screen.
                        intent(GroupedRewardsIntent.LaunchAllRewardsScreen(model.title))
                    }

                    // renderHub filters INVALID items out before they reach this adapter, so this
                    // branch only keeps the when covering every Type value.
                    CategoryCarouselItemData.Type.INVALID -> kotlin.Unit // Do nothing
                }
            },
            attached = { trackingData -> intent(GroupedRewardsIntent.TrackingData(trackingData)) }
        )

    /**
     * The footer click builds its paging request from the group's name and groupNameTypeOffer, and
     * a null type becomes an empty string.
     */
    private fun createListAdapter(
        intent: (GroupedRewardsIntent) -> Unit,
        groupedOffers: GroupedOffers,
    ) = RewardsListAdapter(
        onItemClick = { carousel -> intent(GroupedRewardsIntent.LaunchRewardDetailScreen(carousel.id)) },
        onFooterItemClick = {
            intent(
                GroupedRewardsIntent.LaunchPaginationOfferScreen(
                    PagingGroupedOffer(
                        groupedOffers.name,
                        groupedOffers.groupNameTypeOffer ?: ""
                    )
                )
            )
        },
        attached = { trackingData -> intent(GroupedRewardsIntent.TrackingData(trackingData)) }
    )

    fun renderHub(
        groupedOffersList: List<GroupedOffers>,
        intent: (GroupedRewardsIntent) -> Unit
    ): List<RewardsViewType> = buildList {
        groupedOffersList.forEach { type ->
            when (type.data.first) {
                DisplayType.CAROUSEL -> {
                    // Assumes CAROUSEL groups always carry GroupedOffers data, and any other
                    // pairing throws ClassCastException here.
                    val data = (type.data.second as GroupedOfferDataType.GroupedOffers).offer
                    val carouselListItems = carouselMapper.createCarouselListItems(data)

                    // The decoration receives the size of the same list given to the adapter, so
                    // both see the same item count.
                    val carouselViewType = RewardsViewType.CarouselItems(
                        sectionHeaderText = type.name,
                        adapter = createCarouselAdapter(intent).apply {
                            update(carouselListItems)
                        },
                        itemDecoration = CarouselItemDecoration(carouselListItems.size)
                    )
                    add(carouselViewType)
                }

                DisplayType.LIST -> {
                    // More pages exist only when pageToken has visible text: null or "  " gives
                    // false, while "abc" gives true.
                    val hasMore = !type.pageToken.isNullOrBlank()
                    val data = (type.data.second as GroupedOfferDataType.GroupedOffers).offer
                    val typeListItems = listMapper.createListItems(context, data)
                        .toMutableList()

                    // The Footer row is appended after all mapped offers, so it is always the last
                    // row and appears only when hasMore is true. The mutable copy above is what
                    // allows the append.
                    if (hasMore) typeListItems.add(ListItemDataType.Footer)

                    // Positional arguments are the header text, the hasMore flag and a header
                    // click that sends the same paging request as the list footer.
                    val listViewType = RewardsViewType.ListItems(
                        type.name,
                        hasMore,
                        {
                            intent(
                                GroupedRewardsIntent.LaunchPaginationOfferScreen(
                                    PagingGroupedOffer(type.name, type.groupNameTypeOffer ?: "")
                                )
                            )
                        },
                        adapter = createListAdapter(intent, type).apply {
                            // This list adapter is filled with submitList, while both carousel
                            // adapters use update.
                            submitList(typeListItems)
                        }
                    )
                    add(listViewType)
                }

                DisplayType.PHOTO_CAROUSEL -> {
                    // PHOTO_CAROUSEL groups must carry Categories data, and a mismatch throws
                    // ClassCastException.
                    val categories = (type.data.second as GroupedOfferDataType.Categories).categoryCarousel
                    // INVALID items are dropped before both the adapter and the decoration count
                    // are set. For example, five mapped items with one INVALID give four shown
                    // items and a decoration count of 4.
                    val carouselListItems = categoryCarouselMapper.createCategoryCarouselListItems(categories)
                        .filterNot { it.type == CategoryCarouselItemData.Type.INVALID }

                    val catCarouselViewType = RewardsViewType.CategoryCarouselItems(
                        sectionHeaderText = type.name,
                        headerClickListener = { intent(GroupedRewardsIntent.LaunchAllRewardsScreen("All")) },
                        adapter = createCategoryCarouselAdapter(intent).apply {
                            update(carouselListItems)
                        },
                        itemDecoration = CategoryCarouselItemDecoration(carouselListItems.size)
                    )
                    add(catCarouselViewType)
                }
            }
        }
    }
}
