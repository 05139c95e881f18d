/*
 * Converts a domain WalletCard into a ValidCard, copying its fields and splitting expiry into year
 * and month.
 */
package com.zalvetec.backup_card.model.mapper

import com.zalvetec.backup_card.model.ValidCard
import com.zalvetec.domain.entity.wallet.WalletCard

class ValidCardMapper {

    fun map(walletCard: WalletCard): ValidCard =
        ValidCard(
            id = walletCard.id,
            image = walletCard.imageUrl ?: "",
            nickname = walletCard.nickname,
            last4Digits = walletCard.lastFourDigits,
            removed = walletCard.removed,
            verified = walletCard.verified,
            expiryYear = walletCard.expiry.year,
            expiryMonth = walletCard.expiry.month
        )
}
