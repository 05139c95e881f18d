/*
 * Drives the forced funding card microcharge step: it looks up the funding card id, requests a
 * microcharge on that card, then calls the set use case and sends Next with the onboarding state
 * it returns. Each failure along the way becomes a ShowErrorDialog event, either no internet or a
 * generic server error, and its callback restarts the whole sequence from onViewCreated.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.ui

import com.zalvetec.domain.usecase.card.MicrochargeVerification
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.GetFundingCardIdResult
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.GetFundingCardIdUseCase
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.SetForceFundingCardMicrochargeResult
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.SetForceFundingCardMicrochargeUseCase
import app.result2.Result
import io.uniflow.android.AndroidDataFlow

internal class UsForceFundingCardMicrochargeViewModel(
    private val setForceFundingCardMicrochargeUseCase: SetForceFundingCardMicrochargeUseCase,
    private val getFundingCardIdUseCase: GetFundingCardIdUseCase,
    private val microchargeVerification: MicrochargeVerification,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    /**
     * The order is required: the microcharge needs the card id, and the set use case runs only
     * after the microcharge succeeds.
     */
    fun onViewCreated() = action {
        when (val result = getFundingCardIdUseCase.invoke(journey = journey, step = step)) {
            is GetFundingCardIdResult.Success -> {
                val cardId = result.cardId
                // A successful lookup can still carry no card id, and that case is reported as a
                // server error, not as no internet.
                if (cardId != null) {
                    when (microchargeVerification.microcharge(cardId = cardId)) {
                        is Result.Success -> {
                            forceFundingCardMicrocharge()
                        }
                        is Result.Failure -> sendServerErrorEvent()
                    }
                } else {
                    sendServerErrorEvent()
                }
            }
            is GetFundingCardIdResult.NoInternet -> sendNoInternetConnectionEvent()
            is GetFundingCardIdResult.ServerError -> sendServerErrorEvent()
        }
    }

    /**
     * Runs only after a successful microcharge, and its failures map to the same dialogs, so a
     * retry repeats the card lookup and the microcharge as well.
     */
    private suspend fun forceFundingCardMicrocharge() {
        when (val result =
            setForceFundingCardMicrochargeUseCase.invoke(journey = journey, step = step)) {
            is SetForceFundingCardMicrochargeResult.Success -> {
                sendEvent(UsForceFundingCardMicrochargeEvent.Next(result.onboardingState))
            }
            is SetForceFundingCardMicrochargeResult.ServerError -> sendServerErrorEvent()
            is SetForceFundingCardMicrochargeResult.NoInternet -> sendNoInternetConnectionEvent()
        }
    }

    /**
     * Sent only for a no-internet result from either use case; a failed microcharge never leads
     * here.
     */
    private fun sendNoInternetConnectionEvent(): Unit = action {
        sendEvent(
            UsForceFundingCardMicrochargeEvent.ShowErrorDialog(
                titleRes = R.string.no_internet,
                messageRes = R.string.no_internet_body,
                callback = { onViewCreated() },
            ),
        )
    }

    /**
     * Used for every other failure: a server error from either use case, a missing card id, or a
     * failed microcharge.
     */
    private fun sendServerErrorEvent(): Unit = action {
        sendEvent(
            UsForceFundingCardMicrochargeEvent.ShowErrorDialog(
                titleRes = R.string.generic_error_title,
                messageRes = R.string.generic_error_v3,
                callback = { onViewCreated() },
            ),
        )
    }
}
