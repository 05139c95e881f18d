/*
 * Drives the add-funding-source intro screen. onViewCreated tracks a screen view and publishes a
 * Loaded state whose title, description, image and actions depend on the journey, Curve Pay
 * eligibility, the Huawei check and a PayPal flag combined with the step payload. A card tap emits
 * a Next event that already holds the AddFundingCard step. A PayPal tap turns on loading and emits
 * AddPayPal, and the view reports cancel, failure or success back. The PayPal handlers act only on
 * a Loaded state, so loading must have finished first.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.viewmodel

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.AddFundingSourceIntroEvents
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroEvent
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroState
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroTracker
import com.zalvetec.onboarding_v2.add_funding_source_education.usecase.CurvePayEligibilityOnboardingUseCase
import com.zalvetec.onboarding_v2.add_funding_source_education.usecase.GetCurvePayEligibilityResult

class AddFundingSourceIntroViewModel(
    private val curvePayEligibilityOnboardingUseCase: CurvePayEligibilityOnboardingUseCase,
    private val tracker: AddFundingSourceIntroTracker,
    private val journey: Journey,
    private val step: OnboardingStep.AddFundingSourceIntroOld,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val track: TrackCurveEventUseCase,
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
) : AndroidDataFlow() {

    fun onViewCreated() {
        // Sits outside the action block, so the screen view is tracked on every call, before any
        // state is built.
        tracker.trackScreenView()

        action {
            loadBacJourneyUi()
        }
    }

    private suspend fun loadBacJourneyUi() {
        val isHuawei = curvePayEligibilityOnboardingUseCase.isHuawei()
        // Only the Enabled result counts as Curve Pay, and every other eligibility result falls
        // through to the later branches.
        val isCurvePayEnabled = curvePayEligibilityOnboardingUseCase() is GetCurvePayEligibilityResult.Enabled
        val isKissJourney = journey == Journey.KISS
        // Both conditions must hold: the flag, and a payload entry named exactly "paypal" that is
        // enabled. Because of &&, the payload is not scanned when the flag is off.
        val isPayPalEnabled = isFeatureFlagEnabledUseCase(ShowAddCardOrAccount) &&
                step.payload.additionalPaymentMethods.any { it.name == "paypal" && it.isEnabled }

        // Configure texts based on journey
        val description = when {
            // Branch order decides the text. A KISS journey that is also Curve Pay eligible still
            // gets the Samsung Pay description, because the first true branch wins.
            isKissJourney -> R.string.onboarding_add_funding_source_intro_description_samsung_pay
            isCurvePayEnabled -> R.string.onboarding_add_funding_source_intro_description_curve_pay
            // A Huawei device gets the same Curve Pay text even when the eligibility check did not
            // return Enabled.
            isHuawei -> R.string.onboarding_add_funding_source_intro_description_curve_pay
            else -> R.string.onboarding_add_funding_source_intro_description_google_pay
        }

        // The title depends only on PayPal availability, not on the journey.
        val title = if (isPayPalEnabled)
            R.string.onboarding_add_funding_source_intro_title_link_first_card_or_account
        else R.string.onboarding_add_funding_source_intro_title_link_first_card

        val addFundingSourceExperiment = when {
            isKissJourney -> R.string.onboarding_add_funding_source_intro_description_experiment_samsung_pay
            isPayPalEnabled -> R.string.onboarding_add_funding_source_intro_description_link_card_or_account
            else -> R.string.onboarding_add_funding_source_intro_description_link_card
        }

        val illustration = if (isKissJourney)
            R.drawable.add_funding_source_intro_kiss_illustration
        else R.drawable.add_funding_source_intro_illustration

        // AddCard is always first. AddPayPal is appended second only when PayPal is enabled, so
        // the list holds one or two actions.
        val actions = mutableListOf<AddFundingSourceIntroState.Action>()
        actions.add(AddFundingSourceIntroState.Action.AddCard)
        if (isPayPalEnabled)
            actions.add(AddFundingSourceIntroState.Action.AddPayPal)

        setState(
            AddFundingSourceIntroState.Loaded(
                title = title,
                description = description,
                image = illustration,
                actions = actions,
            )
        )
    }

    fun onAddCardClicked() = action {
        sendEvent {
            // The next step is built here from a fixed step id, the Default market variation and
            // the current step's payload. The backend is not asked.
            AddFundingSourceIntroEvent.Next(
                OnboardingState(
                    OnboardingStep.AddFundingCard(
                        "ADD_FUNDING_CARD",
                        OnboardingStep.MarketVariation.Default,
                        step.payload,
                    ),
                    listOf(),
                    true,
                )
            )
        }

        // Tracking runs after the event is queued, inside the same action.
        tracker.trackCreateWalletClicked()
    }

    fun onAddPayPalClicked() = with(UniflowOfType) {
        // The block runs only when the current state is Loaded.
        actionOfType<AddFundingSourceIntroState.Loaded> { state ->
            track(AddFundingSourceIntroEvents.addPayPalTap)
            // Loading is switched on before the event is sent, so progress shows while the PayPal
            // flow runs. One of the cancel, fail or success callbacks clears it.
            setState(state.withLoading(loading = true))
            sendEvent(AddFundingSourceIntroEvent.AddPayPal)
        }
    }

    fun onAddPayPalCancelled() = with(UniflowOfType) {
        // Cancelling only clears loading and sends no event.
        actionOfType<AddFundingSourceIntroState.Loaded> { state ->
            setState(state.withLoading(loading = false))
        }
    }

    fun onAddPayPalFailed() = with(UniflowOfType) {
        // Failure is handled the same way as cancel: loading is cleared and no event is sent.
        actionOfType<AddFundingSourceIntroState.Loaded> { state ->
            setState(state.withLoading(loading = false))
        }
    }

    fun onAddPayPalSucceeded(addedFundingSourceId: String) = with(UniflowOfType) {
        actionOfType<AddFundingSourceIntroState.Loaded> { state ->
            setState(state.withLoading(loading = true))

            // This call suspends on the onboarding state change, and loading stays true until it
            // returns.
            val nextEvent = getNextPayPalEvent(addedFundingSourceId)
            // Loading is reset from the state captured at the start, whatever the result, and
            // before the next event goes out.
            setState(state.withLoading(loading = false))
            sendEvent(nextEvent)
        }
    }

    /**
     * Returns a copy of the state with only isLoading changed.
     */
    private fun AddFundingSourceIntroState.Loaded.withLoading(loading: Boolean): AddFundingSourceIntroState.Loaded {
        return copy(isLoading = loading)
    }

    private suspend fun getNextPayPalEvent(addedFundingSourceId: String): AddFundingSourceIntroEvent {
        // The use case takes the API journey type, so the screen's Journey is mapped first.
        val userJourney: JourneyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)
        // Reports the new PayPal source as entered manually. The when covers Error and Success,
        // and each branch returns an event.
        when (val result = changeOnboardingStateUseCase(
            step,
            userJourney,
            ChangeStateRequest.AddFundingSource(
                addedFundingSourceId,
                ChangeStateRequest.AddFundingSource.InputMethod.Manual,
            )
        )) {
            is ChangeOnboardingStateUseCase.Result.Error -> {
                // The error event keeps the id of the source that was added.
                return AddFundingSourceIntroEvent.NextStepError(addedFundingSourceId)
            }

            is ChangeOnboardingStateUseCase.Result.Success -> {
                // On success, the event carries the onboarding state returned by the use case.
                return AddFundingSourceIntroEvent.NextPayPal(result.onboardingState)
            }
        }
    }
}
