package com.zalvetec.rewards.ui.shared.renderer.mappers

import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.ui.shared.models.CarouselItemData

internal class CarouselMapper {
    /**
     * Maps each offer to one carousel item in the same order; an empty list gives an empty list.
     */
    fun createCarouselListItems(offers: List<Offer>): List<CarouselItemData> {
        return offers.map {
            CarouselItemData(
                offerId = it.id,
                shortTitle = it.shortTitle,
                merchantName = it.merchantName,
                expiresAt = it.expiresAt,
                logoUrl = it.merchantLogoURL,
            )
        }
    }
}
