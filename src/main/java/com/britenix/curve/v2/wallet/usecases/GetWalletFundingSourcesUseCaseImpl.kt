/*
 * Fetches the wallet's cards through walletUseCase, maps each to a WalletFundingSource and narrows
 * the list according to the include options in the input. Failure and NoInternet responses become
 * ServerError and NoInternet without any mapping. A FromIds include turns on rewards, PayPal and
 * flex sources and a default card filter, and filterIds then keeps only the listed ids. Each
 * filter drops only items of its own type and lets every other type through. eMoneyReady is read
 * once at construction and sent with every getCards call.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase.Input
import com.britenix.curve.v2.wallet.mappers.WalletFundingSourceMapper
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import org.threeten.bp.YearMonth

/**
 * Added to expiry years of 99 or below, so a year of 25 becomes 2025 while 2025 is left unchanged.
 */
private const val MIN_YEAR = 2000

class GetWalletFundingSourcesUseCaseImpl(
    curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val walletUseCase: WalletUseCase,
    private val walletFundingSourceMapper: WalletFundingSourceMapper,
    private val clock: Clock
) : GetWalletFundingSourcesUseCase {
    /**
     * Read once when the instance is built, so a later change in the provider's status is not seen
     * by this instance.
     */
    private val eMoneyReady: Boolean =
        curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()

    override suspend fun invoke(input: Input): GetWalletFundingSourcesResponse =
        when (val response = walletUseCase.getCards(input.fromCache, eMoneyReady)) {
            GetWalletResponse.Failure -> GetWalletFundingSourcesResponse.ServerError
            GetWalletResponse.NoInternet -> GetWalletFundingSourcesResponse.NoInternet
            is GetWalletResponse.Success -> {
                // Only the first FromIds in include is used; any later one is ignored.
                val fromIds = input.include.firstOrNull {
                    it is Input.Include.FromIds
                } as? Input.Include.FromIds

                // Requesting ids always brings rewards in, so that filterIds alone decides which
                // rewards remain.
                val includeRewards = fromIds != null ||
                    input.include.contains(Input.Include.Rewards)

                // Without a card filter, cards are only kept when ids are requested
                val includeCard = input.include.firstOrNull {
                    it is Input.Include.Card
                } as? Input.Include.Card ?: fromIds?.let { Input.Include.Card(false, false, true) }

                val includePayPal = fromIds != null ||
                    input.include.contains(Input.Include.PayPal)

                val includeFlex = fromIds != null ||
                    input.include.contains(Input.Include.Flex)

                // The type filters run first and filterIds runs last. The result is wrapped in
                // Success even when every item has been filtered out.
                response
                    .cardList
                    .cardList
                    .map(walletFundingSourceMapper::map)
                    .filterRewards(includeRewards)
                    .filterCards(includeCard)
                    .filterFlex(includeFlex)
                    .filterPayPal(includePayPal)
                    .filterIds(fromIds)
                    .let(GetWalletFundingSourcesResponse::Success)
            }
        }

    private fun List<WalletFundingSource>.filterRewards(includeRewards: Boolean) =
        filter { it !is WalletRewards || includeRewards }

    private fun List<WalletFundingSource>.filterPayPal(includePayPal: Boolean) =
        filter { it !is WalletPayPalAccount || includePayPal }

    private fun List<WalletFundingSource>.filterCards(
        includeCard: Input.Include.Card?
    ) = filter {
        // Non-card sources always pass. A card passes only when a Card include exists and the card
        // meets each enabled condition: not expired when onlyNonExpired is set, verified when
        // onlyVerified is set, and not a credit card unless includeCreditCards is set. With no
        // Card include and no FromIds, every card is dropped.
        it !is WalletCard || (
            (
                includeCard != null &&
                    (
                        (!includeCard.onlyNonExpired || !isExpired(it.cardDetails.expiry)) &&
                            (!includeCard.onlyVerified || it.verification.status == WalletCard.Verification.Status.Verified) &&
                            (includeCard.includeCreditCards || it.cardDetails.type != WalletCard.Details.Type.Credit)
                        )
                ) == true
            )
    }

    private fun List<WalletFundingSource>.filterFlex(
        includeFlex: Boolean
    ) = filter { it !is WalletFlexCredit || includeFlex }

    private fun List<WalletFundingSource>.filterIds(
        fromIds: Input.Include.FromIds?
    ) = filter {
        // With no FromIds every source passes; otherwise a source whose id is absent from the list
        // is dropped.
        fromIds?.ids?.contains(it.id) ?: true
    }

    /**
     * Compares the expiry month with the month of clock.now(). isBefore is strict, so a card
     * expiring in the current month still counts as valid: expiry 3/25 in March 2025 is not
     * expired, but in April 2025 it is.
     */
    private fun isExpired(
        monthYear: WalletCard.Details.MonthYear?
    ): Boolean = when {
        // A missing expiry counts as expired, but a zero month (as in 0/0) is treated as never
        // expiring, since YearMonth.of throws on it.
        monthYear == null -> true
        monthYear.month == 0 -> false
        // Two-digit years are read as 20xx
        else -> YearMonth.of((monthYear.year.takeIf { it <= 99 }?.plus(MIN_YEAR) ?: monthYear.year), monthYear.month)
            .isBefore(YearMonth.from(clock.now()))
    }
}
