/*
 * Immutable data for one category carousel entry, tagged by Type as an offer, a category or
 * invalid.
 */
package com.zalvetec.rewards.ui.shared.models

data class CategoryCarouselItemData(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String,
    val type: Type
) {
    enum class Type {
        INVALID,
        OFFER,
        CATEGORY
    }
}
