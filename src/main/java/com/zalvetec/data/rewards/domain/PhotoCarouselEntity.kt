package com.zalvetec.data.rewards.domain

data class PhotoCarouselEntity(

    // ID of the Offer
    val id: String,

    // title of the Offer
    val title: String,

    // Sub title can be empty
    val subtitle: String,

    // Image url
    val image: String,

    // type of the offer
    val type: Type,
) {
    /**
     * INVALID is declared first, so it has ordinal zero and sorts lowest.
     */
    enum class Type {
        INVALID,
        OFFER,
        CATEGORY
    }
}
