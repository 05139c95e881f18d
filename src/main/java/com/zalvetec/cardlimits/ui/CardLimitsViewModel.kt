/*
 * Drives the card limits screen: load() shows a loading state, calls the limits use case and turns
 * its result into a NoInternet, ServerError or Success state. A Success state combines
 * point-of-sale and ATM limits with the identity verification status. Help and fees clicks record
 * an analytics event and send a one-off navigation event with an article id from configuration.
 * Fair use and verification clicks read the current Success state, so they only act after a
 * successful load.
 */
package com.zalvetec.cardlimits.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardlimits.CardLimitsEvents
import com.zalvetec.cardlimits.R
import com.zalvetec.cardlimits.model.CardLimits
import com.zalvetec.cardlimits.model.IdentityVerification
import com.zalvetec.cardlimits.usecase.GetCardLimitsResult
import com.zalvetec.cardlimits.usecase.GetCardLimitsUseCase
import com.zalvetec.core.config.dsl.Configuration
import io.uniflow.android.AndroidDataFlow

internal class CardLimitsViewModel(
    private val getCardLimits: GetCardLimitsUseCase,
    private val config: Configuration,
    private val trackEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * GB gets the UK policy text, and every other country falls back to the EEA text.
     */
    private fun fairUsePolicyFor(country: CardLimitsState.HomeAddressCountry): Int =
        when (country) {
            CardLimitsState.HomeAddressCountry.GB -> R.string.fair_use_policy_uk
            else -> R.string.fair_use_policy_eea
        }

    /**
     * todayLimit is worked out from the point-of-sale limits only, and perTransactionAmount is the
     * daily point-of-sale maximum, or null when there is no daily limit.
     */
    private fun toState(result: GetCardLimitsResult.Success): CardLimitsState.Success =
        CardLimitsState.Success(
            homeAddressCountry = result.homeAddressCountry,
            cardLimits = CardLimits(
                todayLimit = result.posLimits.todayLimit(),
                perTransactionAmount = result.posLimits.daily?.maxAmount,
                pos = result.posLimits,
                atm = result.atmLimits
            ),
            identityVerification = result.identityVerification
        )

    /**
     * Failed and InReview each have their own event, Needed and Retry share one, and NotNeeded
     * sends none.
     */
    private fun trackScreenViewWith(identityVerification: IdentityVerification) {
        when (identityVerification) {
            is IdentityVerification.Failed -> trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityFailedScreenViewEvent)
            is IdentityVerification.InReview -> trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityInReviewScreenViewEvent)
            IdentityVerification.Needed,
            IdentityVerification.Retry -> trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityScreenViewEvent)
            IdentityVerification.NotNeeded -> Unit
        }
    }

    fun load() = action {
        // Loading is set before the use case call, so the screen shows progress while the call
        // runs.
        setState(CardLimitsState.Loading)

        val state = when (val result = getCardLimits()) {
            GetCardLimitsResult.NoInternet -> CardLimitsState.NoInternet
            GetCardLimitsResult.ServerError -> CardLimitsState.ServerError
            is GetCardLimitsResult.Success -> {
                val stateSuccess = toState(result)
                // The verification screen view is only tracked on success, because only a Success
                // result carries a verification status.
                trackScreenViewWith(stateSuccess.identityVerification)
                stateSuccess
            }
        }
        setState(state)
    }

    fun trackScreenView() {
        trackEvent(CardLimitsEvents.cardLimitsScreenViewEvent)
    }

    fun helpClick() = action {
        trackEvent(CardLimitsEvents.cardLimitsHelpTapEvent)
        sendEvent(CardLimitsEvent.NavigateToUpgradeLimitsFAQ(config.tools.dranebex.cardLimitsArticleId))
    }

    fun informationOnFeesClick() = action {
        trackEvent(CardLimitsEvents.cardLimitsInformationOnFeesTapEvent)
        sendEvent(CardLimitsEvent.NavigateToFeesFAQ(config.tools.dranebex.informationOnFeesArticleId))
    }

    fun fairUsePolicyClick() {
        // The block runs with the current state only when that state is a Success, so the country
        // comes from the loaded limits.
        actionDispatcher.actionOn(CardLimitsState.Success::class) {
            trackEvent(CardLimitsEvents.cardLimitsFairUsePolicyTapEvent)
            sendEvent(CardLimitsEvent.NavigateToFairUsePolicy(fairUsePolicyFor(country = it.homeAddressCountry)))
        }
    }

    fun beginIdentityVerificationClick() {
        actionDispatcher.actionOn(CardLimitsState.Success::class) {
            // InReview and NotNeeded fall into else and send no event.
            when (it.identityVerification) {
                is IdentityVerification.Failed -> trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityFailureTapEvent)
                IdentityVerification.Needed,
                IdentityVerification.Retry -> {
                    trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityTapEvent)
                }
                else -> Unit
            }
        }
    }

    fun identityVerificationCompleted() {
        // Reloading fetches the verification status again, so the screen reflects the completed
        // verification.
        load()
        trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityCompletedTapEvent)
    }

    fun identityVerificationCancelled() {
        trackEvent(CardLimitsEvents.cardLimitsVerifyIdentityCancelledTapEvent)
    }
}
