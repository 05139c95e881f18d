/*
 * Drives the wallet push-provisioning onboarding screen. An Init intent records a screen view,
 * picks a wallet provider from the journey and publishes it as XPayProvisioning state. A Next
 * intent records the tap and stores the skip flag in AwaitNextStep state, without contacting the
 * backend. A later call to determineCurrentState or checkForNextStep submits the step through the
 * change-state use case. That submission emits a navigation event carrying the returned onboarding
 * state, or an error event with a retry action, with loading events around the call.
 */
package com.zalvetec.onboarding_v2.xpayprovision.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.xPay.XPayEvents
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.xpay_provisioning.ProvisionProvider
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.OnboardingXPayPushProvisioningIntent
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.OnboardingXPayPushProvisioningState
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.XPayPushProvisioningEvent

import io.uniflow.core.flow.data.UIEvent

import io.uniflow.android.AndroidDataFlow

class OnboardingXPayPushProvisioningViewModel(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val getProvisionType: GetProvisionType,
    private val trackEvent: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.XPayProvision,
    private val analyticsPrefix: String,
) : AndroidDataFlow() {

    /**
     * Maps the provision type reported by GetProvisionType to a wallet provider. Any type other
     * than GOOGLE or SAMSUNG falls back to GOOGLE.
     */
    private suspend fun getProvisionTypeForOnboarding() = when (getProvisionType()) {
        ProvisionType.GOOGLE -> ProvisionProvider.GOOGLE
        ProvisionType.SAMSUNG -> ProvisionProvider.SAMSUNG
        else -> ProvisionProvider.GOOGLE
    }

    /**
     * Only records the choice in state. The backend request waits until determineCurrentState
     * reads this state, so the skip flag has to live here until then.
     */
    private fun next(skip: Boolean = false) = action {
        setState(OnboardingXPayPushProvisioningState.AwaitNextStep(skip))
    }

    /**
     * Both retry lambdas capture the same skip value, so a retry resends exactly the same request.
     */
    private fun postXPayProvisionToGetNextStep(skip: Boolean): Unit = action {
        sendEvent(UIEvent.Loading)
        val result = changeOnboardingStateUseCase.invoke(
            step = step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            changeStateRequest = ChangeStateRequest.XPayProvision(skip = skip),
        )

        // The NoInternet branch must stay above the general Error branch because `when` takes the
        // first matching type check. Swapping them would show the generic message for offline
        // failures too.
        when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> sendEvent(
                XPayPushProvisioningEvent.NavigateToNextStepAfterXPayProvisionSuccessEvent(result.onboardingState),
            )
            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> sendGenericErrorEvent(
                R.string.no_internet,
                R.string.retry,
            ) { postXPayProvisionToGetNextStep(skip) }
            is ChangeOnboardingStateUseCase.Result.Error -> sendGenericErrorEvent(
                R.string.generic_error_v3,
                R.string.retry,
            ) { postXPayProvisionToGetNextStep(skip) }
        }

        // Runs after every result branch, so loading is ended whether the call succeeded or
        // failed.
        sendEvent(XPayPushProvisioningEvent.StopLoading)
    }

    /**
     * Wraps the callback so the event carries a plain no-argument retry lambda. actionLabel may be
     * null when the error has no action button label.
     */
    private fun sendGenericErrorEvent(text: Int, actionLabel: Int? = null, invokeAction: () -> Unit) = action {
        sendEvent(
            XPayPushProvisioningEvent.GenericError(
                text = text,
                actionLabel = actionLabel,
                retryAction = { invokeAction() },
            ),
        )
    }

    fun checkForNextStep(skip: Boolean) {
        postXPayProvisionToGetNextStep(skip)
    }

    // Submits the pending step only when the state is waiting for the next step.
    fun determineCurrentState() {
        (state as? OnboardingXPayPushProvisioningState.AwaitNextStep)?.let {
            checkForNextStep(it.skip)
        }
    }

    fun onIntent(intent: OnboardingXPayPushProvisioningIntent) {
        when (intent) {
            is OnboardingXPayPushProvisioningIntent.Init -> {
                trackEvent(XPayEvents.screenView(analyticsPrefix))
                action {
                    // KISS always gets SAMSUNG and US_ONBOARDING always gets GOOGLE. Only
                    // ONBOARDING asks GetProvisionType, and any other journey defaults to GOOGLE.
                    val provider = when (journey) {
                        Journey.KISS -> ProvisionProvider.SAMSUNG
                        Journey.US_ONBOARDING -> ProvisionProvider.GOOGLE
                        Journey.ONBOARDING -> getProvisionTypeForOnboarding()
                        else -> ProvisionProvider.GOOGLE
                    }
                    setState(OnboardingXPayPushProvisioningState.XPayProvisioning(provider))
                }
            }
            is OnboardingXPayPushProvisioningIntent.Next -> {
                // The analytics event is sent before next() queues the state change, and only one
                // of the two tap events fires per intent.
                if (intent.isSkip) trackEvent(XPayEvents.tapNotNow(analyticsPrefix))
                else trackEvent(XPayEvents.tapAddToWallet(analyticsPrefix))
                next(intent.isSkip)
            }
        }
    }
}
