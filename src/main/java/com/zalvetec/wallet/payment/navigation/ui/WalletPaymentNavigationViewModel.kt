/*
 * Turns wallet screen taps into one-shot navigation events, most of them preceded by an analytics
 * call. Each public method does its work inside the presenter's action block, tracking first where
 * it tracks and then passing a WalletPaymentNavigationEvent to sendEvent. Only card verification
 * looks up data: it fetches the user's market and the funding source, then picks tokenisation or
 * standard verification from the card's status. The class keeps no fields beyond its injected use
 * cases and tracker.
 */
package com.zalvetec.wallet.payment.navigation.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.EmptyStateEvents
import com.zalvetec.analytics.events.wallet.WalletEvents
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.user.api.usecase.GetUserMarketUseCase
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase

class WalletPaymentNavigationViewModel(
    private val getUserMarket: GetUserMarketUseCase,
    private val getWalletFundingSource: GetWalletFundingSourceUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    private val curvePayTracker: CurvePayTracker,
) : UnidirectionalViewPresenter() {

    /**
     * Records the tap through the dedicated tracker rather than trackEvent.
     */
    fun openCurvePay() {
        action {
            curvePayTracker.trackCurvePayWalletEnableCurvePayTap()
            sendEvent(WalletPaymentNavigationEvent.OpenCurvePay)
        }
    }

    /**
     * Forwards the banner unchanged inside the event and tracks nothing.
     */
    fun openFaafs(creditBanner: CreditWalletBanner) {
        action {
            sendEvent(WalletPaymentNavigationEvent.OpenFaafs(creditBanner))
        }
    }

    fun openManageAispAccountDetails(connectionId: String, accountId: String) {
        action {
            trackEvent(WalletEvents.openBankingBalanceTap)
            sendEvent(WalletPaymentNavigationEvent.OpenManageAispAccountDetails(connectionId, accountId))
        }
    }

    fun openOpenBanking() {
        action {
            trackEvent(WalletEvents.linkAccountOpenBankingTap)
            sendEvent(WalletPaymentNavigationEvent.OpenOpenBanking)
        }
    }

    fun openShareCurve() {
        action {
            trackEvent(WalletEvents.shareCurveTap)
            sendEvent(WalletPaymentNavigationEvent.OpenShareCurve)
        }
    }

    fun openUpgrade() {
        action {
            sendEvent(WalletPaymentNavigationEvent.OpenUpgrade)
        }
    }

    fun verifyCard(fundingSourceId: String) {
        action {
            trackEvent(EmptyStateEvents.emptyStateVerifyCardTapEvent)
            // The market is fetched before the card lookup, so it is requested even when the
            // tokenisation branch ends up not using it.
            val market = getUserMarket()
            // Any result that is not a WalletCard falls to the else branch and gets standard
            // verification.
            when (val card = getWalletFundingSource(fundingSourceId)) {
                is WalletCard ->
                    if (card.verification.status == WalletCard.Verification.Status.RequiresToken) {
                        trackEvent(WalletEvents.retokeniseCardTap)
                        sendEvent(WalletPaymentNavigationEvent.VerifyCardWithTokenisation)
                    } else {
                        sendEvent(WalletPaymentNavigationEvent.VerifyCard(fundingSourceId, market))
                    }
                else -> sendEvent(WalletPaymentNavigationEvent.VerifyCard(fundingSourceId, market))
            }
        }
    }
}
