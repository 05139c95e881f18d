/*
 * Converts a wallet CardModel into the flat WalletListModel used for one wallet-list row. It
 * copies ids and display fields and derives flags such as disabled, expired-standard and the
 * reward balance from the card's type. transform is the only public entry, and
 * getRewardCardBalance serves as its helper. The mapper holds no state, so one instance can map
 * any number of cards.
 */
package com.britenix.curve.v2.walletlist.mappers

import com.britenix.curve.v2.wallet.models.AmexCard
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.britenix.curve.v2.wallet.models.RewardCard
import com.britenix.curve.v2.walletlist.models.WalletListModel

class WalletListMapper() {

    /**
     * Returns the balance only when cardByType is a RewardCard; any other type gives null, so
     * rewardCardBalance stays null for non-reward cards.
     */
    private fun getRewardCardBalance(cardModel: CardModel) : FormattedCurrency?{
        return if (cardModel.cardByType is RewardCard) {
            val rewardCard = cardModel.cardByType
            (rewardCard as RewardCard).balance
        } else {
            null
        }
    }

    fun transform(cardModel: CardModel) : WalletListModel {
        // exp joins expiry month and year with a slash, so 3 and 27 give "3/27". For isDisabled, a
        // missing Amex balance counts as 0L and so disables the card, while a non-Amex card is
        // never disabled. isStandardExpiredCard needs the card to be both standard and expired.
        return WalletListModel(
            cardId = cardModel.underlyingCardId,
            potId = cardModel.potId,
            fundingSourceId = cardModel.cardItem.fundingSourceId,
            nickname = cardModel.nickName,
            imageUrl = cardModel.imageUrl,
            lastDigits = cardModel.cardItem.lastFour,
            exp = "${cardModel.cardItem.expiry.month}/${cardModel.cardItem.expiry.year}",
            isSelected = cardModel.selected,
            isVerified = cardModel.isCardVerified(),
            // Amex cards without a positive balance are shown as disabled
            isDisabled = cardModel.isAmex() && (((cardModel.cardByType as AmexCard?)?.balance?.amount
                ?: 0L) <= 0L),
            isAddCard = cardModel.isAddCard,
            verificationStatus = cardModel.verificationStatus.name,
            verificationMethod = cardModel.verificationMethod.name,
            isRewardCard = cardModel.isRewardCard(),
            rewardCardBalance = getRewardCardBalance(cardModel),
            type = cardModel.walletItemType,
            isStandardExpiredCard = cardModel.isStandardCard() && cardModel.isExpired(),
            isFaafsCard = cardModel.isFaafs(),
            faafsStatus = cardModel.faafsStatus
        )
    }
}
