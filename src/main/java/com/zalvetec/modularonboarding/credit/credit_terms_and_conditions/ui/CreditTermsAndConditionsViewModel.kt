/*
 * Drives the credit terms-and-conditions onboarding screen: onAction routes each intent to loading
 * the terms, confirming them, or going back. Loading replaces the state with a loading state, asks
 * the get use case for the credit product, and maps the result either to an Info variant or to a
 * blocking error whose retry button sends Load again. Confirming marks the current state as
 * loading, tracks the continue tap, calls the confirm use case, and emits a next-step event or a
 * non-blocking error before clearing isLoading. Tap and screen-view analytics both go through the
 * same tracking use case, with the journey mapped for credit analytics.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.ConfirmCreditTermsAndConditionsResult
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.GetCreditTermsAndConditionsResult
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsState.Info
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase.ConfirmCreditTermsAndConditionsUseCase
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase.GetCreditTermsAndConditionsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import com.zalvetec.strings.R as StringsR
import io.uniflow.android.AndroidDataFlow

/**
 * Journey and step are passed unchanged to both use cases, so loading and confirming always act on
 * the same onboarding step.
 */
internal class CreditTermsAndConditionsViewModel(
    private val journey: Journey,
    private val confirmCreditTermsAndConditionsUseCase: ConfirmCreditTermsAndConditionsUseCase,
    private val getCreditTermsAndConditionsUseCase: GetCreditTermsAndConditionsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    fun onAction(intent: CreditTermsAndConditionsIntent) {
        when (intent) {
            CreditTermsAndConditionsIntent.Load -> load()
            CreditTermsAndConditionsIntent.CreditAcceptTermsAndConditions -> acceptTermsAndConditions()
            CreditTermsAndConditionsIntent.NavigateBack -> navigateBack()
        }
    }

    /**
     * The block receives the current state typed as CreditTermsAndConditionsState, so the copies
     * below keep whatever Info the last load set.
     */
    private fun acceptTermsAndConditions() = actionOn<CreditTermsAndConditionsState> { state ->
        setState(state.copy(isLoading = true))
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.regulatoryInformationContinueButtonTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
            )
        )
        // Every branch only sends an event; none of them changes the state, so the reset after the
        // when covers all three results.
        when (val result = confirmCreditTermsAndConditionsUseCase(journey, step)) {
            is ConfirmCreditTermsAndConditionsResult.Success -> {
                sendEvent {
                    CreditTermsAndConditionsEvent.MoveToNextStep(
                        result.onboardingState
                    )
                }
            }

            ConfirmCreditTermsAndConditionsResult.NoInternet -> sendEvent {
                CreditTermsAndConditionsEvent.CooperativeError(
                    R.string.no_internet_body
                )
            }

            ConfirmCreditTermsAndConditionsResult.ServerError -> sendEvent {
                CreditTermsAndConditionsEvent.CooperativeError(
                    R.string.generic_error
                )
            }
        }
        // The state here is the snapshot taken when the action started, so this copy restores
        // every field from before the call with isLoading set to false.
        setState(state.copy(isLoading = false))
    }

    private fun load() = action { state ->
        // The screen view is tracked only when the screen has no state of its own yet
        val trackScreenEntry = state !is CreditTermsAndConditionsState
        // A fresh state is built rather than copied, so a retry after an error drops any Info
        // shown by an earlier load.
        setState(CreditTermsAndConditionsState(isLoading = true))
        when (val result = getCreditTermsAndConditionsUseCase(journey, step)) {
            GetCreditTermsAndConditionsResult.NoInternet -> {
                // The positive button carries Load, so a retry re-enters this method. Because a
                // state was already set above, trackScreenEntry is false on that second pass, and
                // the screen view is not tracked twice.
                sendEvent(
                    CreditTermsAndConditionsEvent.ObstructiveError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        positiveCta = StringsR.string.retry to CreditTermsAndConditionsIntent.Load,
                        negativeCta = StringsR.string.error_cta_go_back to CreditTermsAndConditionsIntent.NavigateBack,
                    )
                )
                setState(CreditTermsAndConditionsState(isLoading = false))
            }

            GetCreditTermsAndConditionsResult.ServerError -> {
                sendEvent(
                    CreditTermsAndConditionsEvent.ObstructiveError(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error_v3,
                        positiveCta = StringsR.string.retry to CreditTermsAndConditionsIntent.Load,
                        negativeCta = StringsR.string.error_cta_go_back to CreditTermsAndConditionsIntent.NavigateBack,
                    )
                )
                setState(CreditTermsAndConditionsState(isLoading = false))
            }

            is GetCreditTermsAndConditionsResult.Success -> setState(
                CreditTermsAndConditionsState(
                    false,
                    when (result.creditProductName) {
                        // Each product name maps to one Info case. The two GBP products send
                        // Samsung users to UK_SAMSUNG: for example, the FAAFS product gives
                        // UK_SAMSUNG when isSamsungUser is true and FAAFS when it is false.
                        CreditProductName.CURVE_FLEX_EUR_LT_V1 -> Info.LITHUANIA
                        CreditProductName.CURVE_FLEX_FAAFS_GBP_V1 -> {
                            if (result.isSamsungUser) {
                                Info.UK_SAMSUNG
                            } else {
                                Info.FAAFS
                            }
                        }

                        CreditProductName.CURVE_FLEX_UK_V1 -> {
                            if (result.isSamsungUser) {
                                Info.UK_SAMSUNG
                            } else {
                                Info.UK
                            }
                        }

                        // An unknown product is shown with empty info rather than as an error.
                        CreditProductName.UNKNOWN -> Info.Empty
                    }
                )
            )
        }
        // Tracking runs after the result is handled, so a first load records the screen view on
        // success and on both errors alike.
        if (trackScreenEntry) {
            trackScreenView()
        }
    }

    /**
     * Going back is emitted as an event for the screen to handle; the state is left unchanged.
     */
    private fun navigateBack() = action {
        sendEvent(CreditTermsAndConditionsEvent.NavigateBack)
    }

    private fun trackScreenView() {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.regulatoryInformationScreenView(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
            )
        )
    }
}
