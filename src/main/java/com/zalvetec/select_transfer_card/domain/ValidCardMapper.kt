/*
 * Maps a WalletCard to a ValidCard, taking month and year from its expiry.
 */
package com.zalvetec.select_transfer_card.domain

import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard

interface ValidCardMapper {
    /**
     * A null image URL becomes an empty string.
     */
    fun WalletCard.toValidCard() = ValidCard(
        id = id,
        image = imageUrl ?: "",
        nickname = nickname,
        last4Digits = lastFourDigits,
        expireMonth = expiry.month,
        expireYear = expiry.year
    )
}
