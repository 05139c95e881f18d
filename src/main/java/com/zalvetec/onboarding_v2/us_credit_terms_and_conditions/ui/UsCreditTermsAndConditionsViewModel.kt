/*
 * Drives the US credit terms screen by loading the terms text and tables for the given journey and
 * step into view state, and by submitting the user's agreement. Beyond state, it sends one-off
 * events that toggle inputs, open links, show error dialogs or move to the next step.
 * onViewCreated records the screen and starts the load, while checkbox, link and continue taps
 * each run their own uniflow action. Loading and agreeing handle errors the same way: NoInternet
 * and ServerError each open a dialog whose callback reruns the same request.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.AgreeTermsAndConditionsResult
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.AgreeTermsAndConditionsUseCase
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.GetTermsAndConditionsResult
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.GetTermsAndConditionsUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * The same journey and step are passed unchanged to both use cases, so fetching and agreeing
 * always target one onboarding step.
 */
class UsCreditTermsAndConditionsViewModel(
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    private val agreeWithTermsAndConditionsUseCase: AgreeTermsAndConditionsUseCase,
    private val tracker: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {
    /**
     * Tracks the new checkbox value, then sends SetInputState with that value and false as the
     * second flag, whereas submission sends false and true.
     */
    fun onCheckBoxToggled(isChecked: Boolean) {
        action {
            tracker(UsOnboardingEvents.creditTermsCheckbox(isChecked))
            sendEvent(UsCreditTermsAndConditionsEvent.SetInputState(isChecked, false))
        }
    }

    /**
     * The tap is tracked directly, outside an action, before the agreement action starts.
     */
    fun onContinueClicked() {
        tracker(UsOnboardingEvents.creditTermsAndNextButton)
        agreeWithTermsAndConditions()
    }

    /**
     * The URL is forwarded unchanged as an OpenUrl event, leaving the opening to whoever observes
     * the events.
     */
    fun onLinkClicked(url: String) {
        action {
            sendEvent(UsCreditTermsAndConditionsEvent.OpenUrl(url))
        }
    }

    fun onViewCreated() {
        tracker(UsOnboardingEvents.creditTermsAndConditionsScreen)
        getTermsAndConditions()
    }

    /**
     * Each error dialog's callback calls this method again, so a retry repeats the input disabling
     * and resubmits with the same journey and step.
     */
    private fun agreeWithTermsAndConditions() {
        action {
            // Disable the inputs while the agreement is being submitted
            sendEvent(UsCreditTermsAndConditionsEvent.SetInputState(false, true))
            // Only Success moves the flow on, by sending Next with the onboarding state returned
            // from the use case.
            when (val agreeWithTermsAndConditionsResult = agreeWithTermsAndConditionsUseCase(journey, step)) {
                is AgreeTermsAndConditionsResult.NoInternet ->
                    sendEvent(
                        UsCreditTermsAndConditionsEvent.ShowErrorDialog(
                            R.string.no_internet,
                            R.string.no_internet_body
                        ) {
                            agreeWithTermsAndConditions()
                        }
                    )

                is AgreeTermsAndConditionsResult.ServerError ->
                    sendEvent(
                        UsCreditTermsAndConditionsEvent.ShowErrorDialog(
                            R.string.generic_error_title,
                            R.string.generic_error_v3,
                        ) {
                            agreeWithTermsAndConditions()
                        }
                    )

                is AgreeTermsAndConditionsResult.Success ->
                    sendEvent(UsCreditTermsAndConditionsEvent.Next(agreeWithTermsAndConditionsResult.onboardingState))
            }
        }
    }

    /**
     * A retry from an error dialog reruns this whole method, so it first resets the state to
     * loading, with null text and an empty table list.
     */
    private fun getTermsAndConditions() {
        action {
            setState(
                UsCreditTermsAndConditionsState(
                    termsAndConditionsText = null,
                    tables = emptyList(),
                    isLoading = true
                )
            )
            // On either error, the state keeps isLoading true while the dialog shows, and only the
            // Success branch clears it.
            when (val termsAndConditionsResult = getTermsAndConditionsUseCase(journey, step)) {
                is GetTermsAndConditionsResult.NoInternet ->
                    sendEvent(
                        UsCreditTermsAndConditionsEvent.ShowErrorDialog(
                            R.string.no_internet,
                            R.string.no_internet_body
                        ) {
                            getTermsAndConditions()
                        }
                    )

                is GetTermsAndConditionsResult.ServerError ->
                    sendEvent(
                        UsCreditTermsAndConditionsEvent.ShowErrorDialog(
                            R.string.generic_error_title,
                            R.string.generic_error_v3
                        ) {
                            getTermsAndConditions()
                        }
                    )

                is GetTermsAndConditionsResult.Success ->
                    setState(
                        UsCreditTermsAndConditionsState(
                            termsAndConditionsText = termsAndConditionsResult.termsAndConditionsText,
                            tables = termsAndConditionsResult.tables,
                            isLoading = false
                        )
                    )
            }
        }
    }
}
