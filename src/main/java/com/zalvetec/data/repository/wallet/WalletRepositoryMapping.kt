/*
 * Converts one GraphQL wallet item, which may be null, into a domain WalletCard. Missing text
 * becomes empty strings, missing flags false and missing expiry parts 0, so even a null item
 * yields a card. The balance is converted from minor units into a BigDecimal.
 */
package com.zalvetec.data.repository.wallet

import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.entity.wallet.CardAmount
import com.zalvetec.domain.entity.wallet.Expiry
import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.domain.entity.wallet.WalletCardStatus
import com.zalvetec.graphql.clientOrchestrator.WalletViewQuery
import java.math.BigDecimal
import kotlin.math.pow

fun WalletViewQuery.WalletItemList?.mapToWalletCard(): WalletCard {
    // A null item or null balance leaves the card's balance null rather than zero.
    val balance = this?.balance
    val amount =
        if (this == null || balance == null) {
            null
        } else {
            // Convert minorUnits to standard currency and use it to create a BigDecimal
            val amount =
                if (this.type == "rewards") {
                    // 100 rewards = 1 unit of the default currency
                    (balance.minorUnits.toDouble() / 100)
                        .toBigDecimal()
                } else {
                    (balance.minorUnits.toDouble() / 10.0.pow(balance.exponent.toDouble()))
                        .toBigDecimal()
                }
            // Rewards balances take the default currency code and ignore balance.currency, while
            // other items keep the balance's own currency.
            val currency =
                if (this.type == "rewards") {
                    Currencies.DEFAULT.code
                } else {
                    balance.currency
                }

            // A non-rewards balance of 1234 minor units with exponent 2 becomes 12.34. A rewards
            // balance of 1234 also becomes 12.34, in the default currency.
            CardAmount(
                amount = amount,
                currencyCode = currency
            )
        }

    // verified comes from this same status, so it is true only when the status maps to VERIFIED.
    val status = WalletCardStatus.mapFromString(this?.verification?.status)

    return WalletCard(
        id = this?.id.orEmpty(),
        type = this?.type.orEmpty(),
        nickname = this?.nickname.orEmpty(),
        imageUrl = this?.imageURL.orEmpty(),
        firstSixDigits = this?.details?.firstSix,
        lastFourDigits = this?.details?.lastFour.orEmpty(),
        expiry = Expiry(
            month = this?.details?.expiry?.month ?: 0,
            year = this?.details?.expiry?.year ?: 0
        ),
        currencyCode = this?.defaultCurrency.orEmpty(),
        isSelected = this?.userSelected ?: false,
        verified = status == WalletCardStatus.VERIFIED,
        removed = this?.removed ?: false,
        status = status,
        balance = amount
    )
}
