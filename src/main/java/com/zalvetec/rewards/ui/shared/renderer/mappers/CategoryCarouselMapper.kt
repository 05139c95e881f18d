/*
 * Turns photo category carousel entries into category carousel items in input order. It copies the
 * id, title, subtitle and image, and translates the entry type through a private enum mapping.
 */
package com.zalvetec.rewards.ui.shared.renderer.mappers

import com.zalvetec.rewards.models.PhotoCategoryCarousel
import com.zalvetec.rewards.ui.shared.models.CategoryCarouselItemData

internal class CategoryCarouselMapper {
    /**
     * This when covers every source type, so a new source type needs a branch here before the code
     * compiles.
     */
    private fun mapCategoryCarouselType(data: PhotoCategoryCarousel.Type) = when (data) {
        PhotoCategoryCarousel.Type.INVALID -> CategoryCarouselItemData.Type.INVALID
        PhotoCategoryCarousel.Type.OFFER -> CategoryCarouselItemData.Type.OFFER
        PhotoCategoryCarousel.Type.CATEGORY -> CategoryCarouselItemData.Type.CATEGORY
    }

    internal fun createCategoryCarouselListItems(categoryCarousel: List<PhotoCategoryCarousel>): List<CategoryCarouselItemData> {
        return categoryCarousel.map {
            CategoryCarouselItemData(
                id = it.id,
                title = it.title,
                subtitle = it.subtitle,
                image = it.image,
                type = mapCategoryCarouselType(it.type),
            )
        }
    }
}
