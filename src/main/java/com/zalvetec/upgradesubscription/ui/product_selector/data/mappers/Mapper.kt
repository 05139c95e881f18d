/*
 * Turns a ValidCard into the Card shown for selection, copying its fields and building a display
 * subtitle. Every mapped card starts unselected.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.data.mappers

import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.ValidCard

internal class Mapper {

    /**
     * last4Digits is inserted as given. The month is zero-padded to two digits, so 3 prints as 03,
     * while the year is printed unpadded as it arrives.
     */
    private fun formatSubtitle(last4Digits: String, expireMonth: Int, expireYear: Int): String {
        return "**** %s | Exp: %02d/%d".format(last4Digits, expireMonth, expireYear)
    }

    fun mapToCardModel(validCard: ValidCard) = Card(
        id = validCard.id,
        image = validCard.image,
        title = validCard.nickname,
        subtitle = formatSubtitle(validCard.last4Digits, validCard.expireMonth, validCard.expireYear),
        selected = false,
        expireMonth = validCard.expireMonth,
        expireYear = validCard.expireYear,
        lastFourDigits =  validCard.last4Digits,
    )
}
