/*
 * Converts a WalletItem entity into a CardModel. It first builds the monthly-spend
 * FormattedCurrency and a CardItem from the item's details, then fills the CardModel from both.
 * Rewards items are detected by their type string, and their details are replaced before any
 * detail field is read. Missing details fall back to null card fields, an empty name on card and a
 * zero expiry. The flex status goes through the injected FlexStatusMapper.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.credit.api.faafs.model.FlexStatusMapper
import com.britenix.curve.v2.entities.Expiry
import com.britenix.curve.v2.wallet.entities.ItemDetails
import com.britenix.curve.v2.wallet.entities.WalletItem
import com.britenix.curve.v2.wallet.entities.WalletItemType
import com.britenix.curve.v2.wallet.models.CardItem
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import java.util.Locale

class WalletMapper(
    private val flexStatusMapper: FlexStatusMapper
) {
    /**
     * This mutates its argument: for rewards items, walletItem.details is overwritten and stays
     * overwritten after the call returns.
     */
    fun transform(walletItem: WalletItem): CardModel {
        val spentCurrency = FormattedCurrency(
            walletItem.spent.safeMonth.minorUnits,
            walletItem.spent.safeMonth.currency,
            walletItem.spent.safeMonth.exponent
        )

        // The match ignores case: "rewards" and "Rewards" both upper-case to "REWARDS" under
        // Locale.ROOT, which keeps locale-specific case rules out of the comparison, and match
        // when REWARDS.toString() gives that text.
        val isRewardsCard = walletItem.walletItemType.uppercase(Locale.ROOT) == WalletItemType.REWARDS.toString()
        // This must run before CardItem is built, because every details read below sees the
        // replacement, whose expiry is Expiry(0, 0).
        if (isRewardsCard) walletItem.details = ItemDetails(
            WalletItemType.REWARDS, null, "", "", null, null, Expiry(0, 0)
        )

        val itemDetails = CardItem(
            fundingSourceId = walletItem.details?.fundingSourceId,
            firstSix = walletItem.details?.firstSix,
            lastFour = walletItem.details?.lastFour,
            expiry = walletItem.details?.expiry?.let {
                // The fully qualified name is needed because the imported Expiry is the entity
                // type. This builds the model Expiry with the same month and year.
                com.britenix.curve.v2.wallet.models.Expiry(it.month, it.year)
            } ?: run {
                // This branch is reached when details or its expiry is null, and gives month 0 and
                // year 0.
                com.britenix.curve.v2.wallet.models.Expiry(0, 0)
            },
            balance = FormattedCurrency(
                walletItem.safeBalance.minorUnits,
                walletItem.safeBalance.currency,
                walletItem.safeBalance.exponent
            )
        )

        // Null details give an empty nameOnCard, and a null sendEmailReceipts becomes false. A
        // missing faafsState gives a null faafsStatus, so the mapper is only called when a state
        // exists.
        return CardModel(
            id = walletItem.id,
            nickName = walletItem.nickname,
            imageUrl = walletItem.imageUrl,
            nameOnCard = walletItem.details?.nameOnCard ?: "",
            walletItemType = walletItem.walletItemType,
            cardItem = itemDetails,
            monthlySpend = spentCurrency,
            defaultCurrencyCode = walletItem.defaultCurrency,
            selected = walletItem.userSelected,
            removed = walletItem.removed,
            verificationStatus = walletItem.verification.status,
            verificationMethod = walletItem.verification.method,
            sendEmailReceipts = walletItem.sendEmailReceipts ?: false,
            balances = walletItem.balances,
            directCreditFundingSourceState = walletItem.directCreditState,
            bannerType = walletItem.bannerType,
            faafsStatus = walletItem.faafsState?.let { flexStatusMapper.map(it.status) },
        )
    }
}
