/*
 * Turns wallet funding sources and credit payment methods into the single FundingSource model that
 * the selection feature works with. Cards get a description built from their last four digits,
 * expiry month and year, and an expiry flag computed against the current month. PayPal accounts
 * describe themselves by email. Every other source has no description and is always unexpired and
 * verified. Payment methods follow the card layout but are never marked expired.
 */
package com.zalvetec.fundingcard.select.mapper

import com.zalvetec.data.curve_credit_data.domain.model.PaymentMethod
import com.zalvetec.fundingcard.select.model.FundingSource
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import org.threeten.bp.YearMonth

internal object FundingSourceMapper {

    /**
     * The when is the returned expression, so a new WalletFundingSource subtype needs its own
     * branch here before this compiles.
     */
    fun map(
        card: WalletFundingSource,
    ) = when (card) {
        is WalletCard -> FundingSource(
            id = card.id,
            nickname = card.nickname,
            description =
            if (card.cardDetails.lastFour?.isNotEmpty() == true) {
                // Arguments go in the order last four, month, year, and a missing expiry becomes 0
                // for both. For example, "1234" with a null expiry gives ["1234", 0, 0].
                FundingSource.Description.Parametrised(
                    listOf(
                        card.cardDetails.lastFour.orEmpty(),
                        card.cardDetails.expiry?.month ?: 0,
                        card.cardDetails.expiry?.year ?: 0,
                    ),
                )
            } else {
                // A null or empty last four gives no description, even when an expiry is known.
                FundingSource.Description.None
            },
            image = card.imageURL,
            isExpired = card.cardDetails.expiry.isExpired(),
            isVerified = card.verification.status == WalletCard.Verification.Status.Verified,
        )

        is WalletDirectCredit -> FundingSource(
            id = card.id,
            nickname = card.nickname,
            description = FundingSource.Description.None,
            image = card.imageURL,
            isExpired = false,
            isVerified = true,
        )

        is WalletRewards -> FundingSource(
            id = card.id,
            nickname = card.nickname,
            description = FundingSource.Description.None,
            image = card.imageURL,
            isExpired = false,
            isVerified = true,
        )

        is WalletPayPalAccount -> FundingSource(
            id = card.id,
            nickname = card.nickname,
            description = FundingSource.Description.Static(card.email),
            image = card.imageURL,
            isExpired = false,
            isVerified = true,
        )

        is WalletFlexCredit -> FundingSource(
            id = card.id,
            nickname = card.nickname,
            description = FundingSource.Description.None,
            image = card.imageURL,
            isExpired = false,
            isVerified = true,
        )
    }

    /**
     * The id comes from fundingSourceId, not from a wallet id. The expiry is shown in the
     * description but never marks the method as expired.
     */
    fun map(card: PaymentMethod) = FundingSource(
        id = card.fundingSourceId,
        nickname = card.name,
        description =
        if (card.lastFour.isNotEmpty()) {
            // This is the same [lastFour, month, year] shape as the card branch, here with no zero
            // fallbacks.
            FundingSource.Description.Parametrised(
                listOf(
                    card.lastFour,
                    card.expiry.month,
                    card.expiry.year,
                ),
            )
        } else {
            FundingSource.Description.None
        },
        image = card.imageUrl,
        isExpired = false,
        isVerified = true,
    )

    // An expiry of 0/0 means no expiry is known and is treated as not expired.
    fun com.zalvetec.wallet.api.model.WalletCard.Details.MonthYear?.isExpired() =
        this?.let {
            // An expiry with a zero month is skipped, since YearMonth.of throws on it. A null
            // expiry also yields false.
            if (it.month != 0) {
                // The comparison is at month precision and strict, so a card whose expiry month is
                // the current month still counts as unexpired until the next month starts.
                YearMonth.of(
                    /* year= */
                    it.year,
                    /* month= */
                    it.month,
                ).isBefore(YearMonth.now())
            } else {
                false
            }
        } ?: false
}
