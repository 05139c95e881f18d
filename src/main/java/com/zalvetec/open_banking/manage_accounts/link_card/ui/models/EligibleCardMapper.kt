/*
 * Converts wallet card data models into link-card UI models for any class that implements this
 * interface. The list mapper passes each card through the single-card mapper, which also converts
 * the card's expiry.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui.models

import com.zalvetec.data.openBanking.repository.models.ExpiryModel
import com.zalvetec.data.openBanking.repository.models.WalletCardModel

internal interface EligibleCardMapper {

    /**
     * A card is selected only when its id equals linkedCardId exactly, and loading always starts
     * false.
     */
    fun WalletCardModel.toEligibleCard(linkedCardId: String): EligibleCard =
        EligibleCard(
            id = id,
            nickname = nickname,
            imageUrl = imageUrl,
            lastFourDigits = details.lastFourDigits,
            expiry = details.expiry.toExpiryUIModel(),
            isSelected = linkedCardId == id,
            isLoading = false
        )

    fun List<WalletCardModel>.toEligibleCardsList(linkedCardId: String): List<EligibleCard> =
        map { walletCard ->
            walletCard.toEligibleCard(
                linkedCardId = linkedCardId
            )
        }

    fun ExpiryModel.toExpiryUIModel(): ExpiryUIModel =
        ExpiryUIModel(
            month = expiryMonth,
            year = expiryYear
        )
}
