package com.zalvetec.data.rewards.domain

/**
 * Content of one group: either category carousel entries or offers.
 */
sealed class GroupedOfferDataTypeEntity {
    /**
     * Returns a list of categories
     */
    data class Categories(val categoryCarousel: List<PhotoCarouselEntity>) : GroupedOfferDataTypeEntity()

    /**
     * Returns a list of offers
     */
    data class GroupedOffers(val offers: List<OfferEntity>) : GroupedOfferDataTypeEntity()
}
