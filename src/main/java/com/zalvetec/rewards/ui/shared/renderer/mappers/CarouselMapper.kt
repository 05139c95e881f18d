/*
 * Turns each offer into one carousel item, keeping the input order, with the short title, the
 * merchant name, the expiry value as caption and the merchant logo as the start icon.
 */
package com.zalvetec.rewards.ui.shared.renderer.mappers

import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.ui.shared.models.CarouselItemData

internal class CarouselMapper {
    fun createCarouselListItems(offers: List<Offer>): List<CarouselItemData> {
        return offers.map {
            CarouselItemData(
                id = it.id,
                title = it.shortTitle,
                subtitle = it.merchantName,
                caption = it.expiresAt,
                iconStart = it.merchantLogoURL,
            )
        }
    }
}
