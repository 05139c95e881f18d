/*
 * Builds the list of wallet payment items by fetching funding sources and the auto-use Curve Cash
 * setting at the same time, then turning each funding source into a matching WalletPaymentItem.
 * invoke waits for both calls and reports a lost connection or server failure as a Result.Error.
 * On success it passes the data to toSuccess, which sends each source to a mapper for its type.
 * Only the rewards mapper uses the auto-use result, and card expiry is checked against the
 * injected clock. Functions at file level convert API enums and states to their UI counterparts
 * one to one, and a missing direct credit state becomes Unknown.
 */
package com.zalvetec.wallet.payment.main.usecase

import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.domain.usecase.curvecash.result.GetAutoUseCurveCashResult
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.LocalDate

/**
 * Holds only injected dependencies and no mutable state, so one instance can be invoked any number
 * of times.
 */
class GetWalletItemsUseCase(
    private val getFundingSources: GetWalletFundingSourcesUseCase,
    private val getAutoUseCurveCash: GetAutoUseCurveCash,
    private val clock: Clock,
) {
    /**
     * Both requests run in parallel. If either one throws, coroutineScope cancels the other and
     * the exception leaves invoke, because nothing here catches it.
     */
    suspend operator fun invoke(): Result = coroutineScope {
        // awaitAll over two different Deferred types returns a list of their common supertype,
        // which is why the values are destructured by position and then cast.
        val (fundingSources, autoUseCurveCashEnabledResult) = awaitAll(
            async { getWalletItems() },
            async { getAutoUseCurveCashEnabled() },
        )
        // These casts only narrow the types and cannot fail, because each value comes from the
        // async at the same position. After them the compiler treats each value as its own type.
        fundingSources as GetWalletFundingSourcesResponse
        autoUseCurveCashEnabledResult as GetAutoUseCurveCashResult

        // The auto-use result matters only on success. If fetching the sources fails, it is
        // ignored even when it succeeded, and a failed auto-use lookup never turns success into an
        // error.
        when (fundingSources) {
            GetWalletFundingSourcesResponse.NoInternet -> Result.Error.NoInternet
            GetWalletFundingSourcesResponse.ServerError -> Result.Error.Generic
            is GetWalletFundingSourcesResponse.Success -> fundingSources.toSuccess(autoUseCurveCashEnabledResult)
        }
    }

    private suspend fun getAutoUseCurveCashEnabled() = getAutoUseCurveCash()

    /**
     * Cards are requested with the verification and expiry filters both off. Unverified and
     * expired cards therefore come back and are flagged by the card mapper instead of being
     * dropped.
     */
    private suspend fun getWalletItems() = getFundingSources(
        GetWalletFundingSourcesUseCase.Input(
            false,
            setOf(
                GetWalletFundingSourcesUseCase.Input.Include.Card(
                    onlyVerified = false,
                    onlyNonExpired = false,
                ),
                GetWalletFundingSourcesUseCase.Input.Include.Rewards,
                GetWalletFundingSourcesUseCase.Input.Include.Flex,
                GetWalletFundingSourcesUseCase.Input.Include.PayPal,
            ),
        ),
    )

    /**
     * Error has two variants so a caller can show a lost connection differently from any other
     * failure.
     */
    sealed class Result {
        sealed class Error : Result() {
            data object Generic : Error()
            data object NoInternet : Error()
        }

        data class Success(val items: List<WalletPaymentItem>) : Result()
    }

    /**
     * Produces exactly one item per funding source, in the order the response gives them.
     */
    private fun GetWalletFundingSourcesResponse.Success.toSuccess(autoUseCurveCashEnabledResult: GetAutoUseCurveCashResult) =
        Result.Success(
            items = fundingSources.map {
                // This when is used as a value and has no else branch, so a new
                // WalletFundingSource subtype will not compile until it is mapped here.
                when (it) {
                    is WalletCard -> it.toFundingSource()
                    is WalletDirectCredit -> it.toFundingSource()
                    is WalletFlexCredit -> it.toFundingSource()
                    is WalletRewards -> it.toFundingSource(autoUseCurveCashEnabledResult)
                    is WalletPayPalAccount -> it.toPayPal()
                }
            },
        )

    /**
     * Expiry is computed from the card's expiry month through isExpired. Verification method and
     * status go through the file-level converters below.
     */
    private fun WalletCard.toFundingSource() = WalletPaymentItem.FundingSource.Card(
        id = id,
        nickname = nickname,
        imageUrl = imageURL,
        isSelected = isSelected,
        isExpired = isExpired(cardDetails.expiry),
        verification = WalletPaymentItem.FundingSource.Card.Verification(
            method = verification.method.toMethod(),
            status = verification.status.toStatus(),
        ),
    )

    /**
     * The API's removed flag is reported to the UI as disconnected.
     */
    private fun WalletPayPalAccount.toPayPal() = WalletPaymentItem.FundingSource.PayPal(
        id = id,
        nickname = nickname,
        imageUrl = imageURL,
        isSelected = isSelected,
        isDisconnected = isRemoved,
    )

    /**
     * isVerified is always true for direct credit, whatever the API data says. A null state maps
     * to Unknown through toState.
     */
    private fun WalletDirectCredit.toFundingSource() =
        WalletPaymentItem.FundingSource.DirectCredit(
            id = id,
            nickname = nickname,
            imageUrl = imageURL,
            isSelected = isSelected,
            isVerified = true,
            state = state.toState(),
        )

    private fun WalletFlexCredit.toFundingSource() = WalletPaymentItem.FundingSource.Flex(
        id = id,
        nickname = nickname,
        imageUrl = imageURL,
        isSelected = isSelected,
        status = when (state) {
            // Each of the ten API states maps to the status with the same name. A new state will
            // not compile until it is added here.
            WalletFlexCredit.State.Approved -> WalletPaymentItem.FundingSource.Flex.Status.Approved
            WalletFlexCredit.State.Blocked -> WalletPaymentItem.FundingSource.Flex.Status.Blocked
            WalletFlexCredit.State.BreathingSpace -> WalletPaymentItem.FundingSource.Flex.Status.BreathingSpace
            WalletFlexCredit.State.Eligible -> WalletPaymentItem.FundingSource.Flex.Status.Eligible
            WalletFlexCredit.State.Onboarding -> WalletPaymentItem.FundingSource.Flex.Status.Onboarding
            WalletFlexCredit.State.ReadyToUse -> WalletPaymentItem.FundingSource.Flex.Status.ReadyToUse
            WalletFlexCredit.State.Rejected -> WalletPaymentItem.FundingSource.Flex.Status.Rejected
            WalletFlexCredit.State.UnderReview -> WalletPaymentItem.FundingSource.Flex.Status.UnderReview
            WalletFlexCredit.State.Waitlist -> WalletPaymentItem.FundingSource.Flex.Status.Waitlist
            WalletFlexCredit.State.Unknown -> WalletPaymentItem.FundingSource.Flex.Status.Unknown
        },
    )

    /**
     * Auto-use counts as enabled only when the lookup returned Success with enabled set. Any other
     * result variant counts as disabled.
     */
    private fun WalletRewards.toFundingSource(autoUseCurveCashEnabledResult: GetAutoUseCurveCashResult) =
        WalletPaymentItem.FundingSource.Rewards(
            id = id,
            nickname = nickname,
            imageUrl = imageURL,
            isSelected = isSelected,
            isAutoUseEnabled = autoUseCurveCashEnabledResult is GetAutoUseCurveCashResult.Success &&
                autoUseCurveCashEnabledResult.enabled,
            balance = balance.toAmount(),
        )

    /**
     * minorUnits and exponent pass through unchanged for every kind of amount. Curve points carry
     * no currency of their own, so they get the fixed code from Currencies.CURVE_POINTS.
     */
    private fun WalletFundingSource.MonetaryAmount.toAmount() = when (this) {
        is WalletFundingSource.MonetaryAmount.Crypto -> WalletPaymentItem.FundingSource.Amount(
            minorUnits = minorUnits,
            exponent = exponent,
            currencyCode = currency,
        )

        is WalletFundingSource.MonetaryAmount.CurvePoint -> WalletPaymentItem.FundingSource.Amount(
            minorUnits = minorUnits,
            exponent = exponent,
            currencyCode = Currencies.CURVE_POINTS.code,
        )

        is WalletFundingSource.MonetaryAmount.Fiat -> WalletPaymentItem.FundingSource.Amount(
            minorUnits = minorUnits,
            exponent = exponent,
            currencyCode = currency,
        )
    }

    /**
     * A card with no expiry, or a zero month (LocalDate.of throws on it), is never treated as
     * expired; otherwise the card stays valid through the last day of its expiry month.
     */
    private fun isExpired(expiry: WalletCard.Details.MonthYear?) = expiry?.takeIf { it.month != 0 }?.let {
        // For example, expiry month 6 of year Y gives the 1st of June, plus one month is the 1st
        // of July, minus one day is the 30th of June. The card therefore counts as expired only
        // from the 1st of July of Y onward.
        clock.now().toLocalDate().isAfter(
            LocalDate.of(
                it.year,
                it.month,
                1,
            ).plusMonths(1).minusDays(1),
        )
    } ?: false
}

/**
 * Maps each API method to the UI method with the same name. The exhaustive when forces any new API
 * value to be handled here.
 */
private fun WalletCard.Verification.Method.toMethod(): WalletPaymentItem.FundingSource.Card.Verification.Method {
    return when (this) {
        WalletCard.Verification.Method.ThreeDS -> WalletPaymentItem.FundingSource.Card.Verification.Method.ThreeDS
        WalletCard.Verification.Method.MicroCharge -> WalletPaymentItem.FundingSource.Card.Verification.Method.MicroCharge
        WalletCard.Verification.Method.Unspecified -> WalletPaymentItem.FundingSource.Card.Verification.Method.Unspecified
        WalletCard.Verification.Method.Auto -> WalletPaymentItem.FundingSource.Card.Verification.Method.Auto
    }
}

/**
 * Maps each API status to the UI status with the same name, with the same exhaustiveness
 * guarantee.
 */
private fun WalletCard.Verification.Status.toStatus(): WalletPaymentItem.FundingSource.Card.Verification.Status {
    return when (this) {
        WalletCard.Verification.Status.Unverified -> WalletPaymentItem.FundingSource.Card.Verification.Status.Unverified
        WalletCard.Verification.Status.Verified -> WalletPaymentItem.FundingSource.Card.Verification.Status.Verified
        WalletCard.Verification.Status.Pending -> WalletPaymentItem.FundingSource.Card.Verification.Status.Pending
        WalletCard.Verification.Status.RequiresToken -> WalletPaymentItem.FundingSource.Card.Verification.Status.RequiresToken
        WalletCard.Verification.Status.Failed -> WalletPaymentItem.FundingSource.Card.Verification.Status.Failed
    }
}

/**
 * A null receiver gives Unknown, so a direct credit source with no state still produces an item.
 */
private fun WalletDirectCredit.State?.toState(): WalletPaymentItem.FundingSource.DirectCredit.State {
    return this?.let {
        when (it) {
            is WalletDirectCredit.State.Delinquent -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.Delinquent
            }
            is WalletDirectCredit.State.PaymentDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.PaymentDue
            }
            // The remaining states are single values matched by equality.
            WalletDirectCredit.State.CardReady -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.CardReady
            }
            WalletDirectCredit.State.NoDebitCardAdded -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.NoDebitCardAdded
            }
            WalletDirectCredit.State.NoPaymentDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.NoPaymentDue
            }
            WalletDirectCredit.State.PaymentPastDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.PaymentPastDue
            }
        }
    } ?: WalletPaymentItem.FundingSource.DirectCredit.State.Unknown
}
