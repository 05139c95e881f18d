/*
 * Defines the closed set of one-shot events that a wallet view model can send to its screen, each
 * extending uniflow's UIEvent. Subtypes that need data carry it as data-class properties, while
 * those without a payload are singleton objects. Because the class is sealed, a when over
 * WalletEvents can be checked for exhaustiveness, so a new subtype must be handled wherever such a
 * when is used as an expression.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.views.curveCash.CurveCashError

import io.uniflow.core.flow.data.UIEvent

sealed class WalletEvents : UIEvent() {
    /**
     * Both modular navigation events carry onboarding's contract params, whereas
     * NavigateToVerifyCardEvent below carries the card id and verification as separate fields.
     */
    data class NavigateToModularAddNewCard(
        val params: OnboardingActivityContract.Params
    ) : WalletEvents()

    data class NavigateToModularVerifyCardEvent(
        val params: OnboardingActivityContract.Params
    ) : WalletEvents()

    data class NavigateToVerifyCardEvent(
        val cardId: String,
        val verification: Verification,
        val isFromWallet: Boolean
    ) : WalletEvents()

    data class NavigateToTransaction(
        val transactionModel: TransactionModel
    ) : WalletEvents()

    data class NavigateToFlexSwipeTransaction(
        val transaction: TransactionModel
    ) : WalletEvents()

    data class OpenUrl(
        val url: String
    ) : WalletEvents()

    data class NavigateToRefi(
        val fundingSourceId: String,
        val fundingSourceName: String
    ) : WalletEvents()

    /**
     * The status is nullable, so this event may be sent without one, but a card id is always
     * required.
     */
    data class OnFaafsTapped(
        val faafsStatus: FaafsStatus?,
        val cardId: String
    ) : WalletEvents()

    data class OpenDeeplink(
        val action: String
    ) : WalletEvents()

    /**
     * As a data object it gets a readable toString, unlike the plain objects below, whose default
     * toString shows the class name with a hash code; both kinds have a single instance.
     */
    data object NavigateToProductSelection : WalletEvents()

    data class NavigateToCardInfo(
        val cardModel: CardModel
    ) : WalletEvents()

    object NavigateToMakeCreditPayment : WalletEvents()

    object NavigateToCurveCashBalanceBreakdown : WalletEvents()

    object NavigateToCurveCreditBalanceDetails : WalletEvents()

    object NavigateToOpenBanking : WalletEvents()

    object NavigateToCurvePay : WalletEvents()

    object NavigateToAddPayment : WalletEvents()

    object NavigateToAddPayPal : WalletEvents()

    data class NavigateToShareCurve(val referralJourney: ReferralJourney) : WalletEvents()

    data class NetworkingError(val text: ResourceString) : WalletEvents()

    data class RewardsConnectedStatusChanged(val connected: Boolean) : WalletEvents()
    data class RewardCardSelectionError(val error: CurveCashError, val currency: FormattedCurrency) : WalletEvents()
    data class RewardsCardWithAutoUseSelected(val cardModel: CardModel) : WalletEvents()

    data class OnFaafsBannerTapped(
        val banner: CreditWalletBanner
    ) : WalletEvents()

    /**
     * Carries no payload, so the receiver learns only that the current card changed, not which
     * card it is now.
     */
    object CurrentCardChanged : WalletEvents()

    object StartAppReview : WalletEvents()

    data class ManageAispAccountDetails(
        val aispConnectionId: String,
        val aispAccountId: String,
    ) : WalletEvents()
}
