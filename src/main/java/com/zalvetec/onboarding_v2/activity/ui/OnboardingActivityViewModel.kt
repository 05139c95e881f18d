/*
 * Loads the starting onboarding state for the injected journey, reports the outcome to the screen
 * as events, then tries to apply any promocode stored in preferences. Each onCreate call runs one
 * action in a fixed order: show loading, resolve a state, hide loading, emit Navigate, NoInternet
 * or ServerError, and then verify and send the stored promocode through SendPromocodeUseCase.
 */
package com.zalvetec.onboarding_v2.activity.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.usecase.GetOnboardingStateUseCase
import com.zalvetec.onboarding_v2.activity.use_case.SendPromocodeResult
import com.zalvetec.onboarding_v2.activity.use_case.SendPromocodeUseCase
import com.zalvetec.onboarding_v2.common.AddFundingCardConfig
import io.uniflow.android.AndroidDataFlow

class OnboardingActivityViewModel(
    private val getOnboardingState: GetOnboardingStateUseCase,
    private val sendPromocodeUseCase: SendPromocodeUseCase,
    private val preferences: ApplicationPreferences,
    private val journey: Journey,
) : AndroidDataFlow() {

    fun onCreate(
        initialParams: Map<OnboardingActivityContract.InitialParamsKey, String> = emptyMap(),
    ) {
        action {

            sendEvent { OnboardingActivityEvent.ShowLoading }

            val result = when (journey) {
                // ADD_FUNDING_CARD builds its state locally, so no request is made and the result
                // is always Success.
                Journey.ADD_FUNDING_CARD ->
                    GetOnboardingStateUseCase.Result.Success(
                        onboardingState = AddFundingCardConfig.supplyInitialOnboardingState(),
                    )
                // CDD_DOC_AND_SELFIE ignores initialParams. Every other journey passes them on,
                // with each key replaced by its param string.
                Journey.CDD_DOC_AND_SELFIE ->
                    getOnboardingState.invoke(
                        journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                    )
                else ->
                    getOnboardingState.invoke(
                        journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                        initialParams = initialParams.mapKeys { it.key.param },
                    )
            }

            // Loading is hidden before the result is inspected, so it ends on every branch,
            // whether success or error.
            sendEvent { OnboardingActivityEvent.HideLoading }

            when (result) {
                is GetOnboardingStateUseCase.Result.Success -> {
                    sendEvent(OnboardingActivityEvent.Navigate(result.onboardingState))
                }

                GetOnboardingStateUseCase.Result.Error.NoInternet ->
                    sendEvent { OnboardingActivityEvent.NoInternet }

                GetOnboardingStateUseCase.Result.Error.Generic ->
                    sendEvent { OnboardingActivityEvent.ServerError }
            }

            // A stored promocode is sent whatever the onboarding state result was
            preferences.promocode?.let { promocode ->
                sendPromocodeUseCase.invoke(promocode).also { sendPromocodeResult ->
                    if (sendPromocodeResult == SendPromocodeResult.Invalid) {
                        // Only Invalid is logged. NoInternet and ServerError from the promocode
                        // call pass silently and do not change the events already sent.
                        LOG.e("Invalid Promocode: $promocode")
                    }
                }
            }
        }
    }
}
