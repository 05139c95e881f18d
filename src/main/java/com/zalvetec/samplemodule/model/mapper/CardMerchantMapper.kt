/*
 * Builds display details from a card merchant; an empty merchant name means the card has never
 * been used.
 */
package com.zalvetec.samplemodule.model.mapper

import com.zalvetec.data.legacy.domain.CardMerchant
import com.zalvetec.samplemodule.model.CardMerchantDetails

class CardMerchantMapper {
    fun map(cardMerchant: CardMerchant): CardMerchantDetails {
        return CardMerchantDetails(
            cardName = cardMerchant.cardName,
            cardImageUrl = cardMerchant.cardImageUrl,
            cardDetails = "**** ${cardMerchant.lastFour} | Exp: ${cardMerchant.expiry}",
            lastUsed = if (cardMerchant.merchantName.isEmpty()) "Card has never been used" else "Last transaction at: ${cardMerchant.merchantName}"
        )
    }
}
