/*
 * Drives the US annual-income onboarding screen. It loads the currency and disclaimer, checks the
 * typed income, submits it and sends one-off events for errors, navigation, links and help. All
 * steps share one UsCreditAnnualIncomeState. The edit and continue handlers use actionOn on that
 * state class, so getAnnualIncomeData must have set a state before typing or submitting has any
 * effect.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_credit_annual_income.UsCreditAnnualIncomeHelpItem
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.GetAnnualIncomeResult
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.GetAnnualIncomeUseCase
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.SetAnnualIncomeResult
import com.zalvetec.onboarding_v2.us_credit_annual_income.usecase.SetAnnualIncomeUseCase

class UsCreditAnnualIncomeViewModel(
    private val setAnnualIncomeUseCase: SetAnnualIncomeUseCase,
    private val getAnnualIncomeUseCase: GetAnnualIncomeUseCase,
    private val tracker: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.UsCreditAnnualIncome,
) : AndroidDataFlow() {

    /**
     * The text must be non-blank and contain no '.' or ','. For example, "52000" passes, while
     * "52,000", "52000.50" and "   " fail.
     */
    private fun isAnnualIncomeValid(annualIncome: String): Boolean {
        return !annualIncome.isBlank()
                && !annualIncome.contains(".")
                && !annualIncome.contains(",")
    }

    fun getAnnualIncomeData() {
        action {
            // Every later copy in this method starts from this blank state. A reload therefore
            // clears any income typed so far and resets the valid flag to false.
            val state = UsCreditAnnualIncomeState(
                isLoading = true,
                currency = "",
                annualIncome = "",
                disclaimer = "",
                isAnnualIncomeValid = false,
            )
            setState(state)
            // Each of the three result kinds clears isLoading. Only Success fills in currency and
            // disclaimer.
            when (val result = getAnnualIncomeUseCase(step, journey)) {
                is GetAnnualIncomeResult.Success -> {
                    setState(
                        state.copy(
                            currency = result.annualIncomePayload.currency,
                            disclaimer = result.annualIncomePayload.disclaimer,
                            isLoading = false
                        )
                    )
                    // The links event is sent only when the payload has links, and only after the
                    // loaded state is published.
                    result.annualIncomePayload.links?.let { links ->
                        sendEvent(UsCreditAnnualIncomeEvent.ShowDisclaimerLinks(links))
                    }
                }

                is GetAnnualIncomeResult.ServerError -> {
                    setState(state.copy(isLoading = false))
                    // Retrying runs the whole load again, so the screen goes back to loading with
                    // empty fields.
                    sendEvent(
                        UsCreditAnnualIncomeEvent.ShowErrorDialog(
                            titleRes = R.string.generic_error_title,
                            messageRes = R.string.generic_error_v3,
                            callback = { getAnnualIncomeData() },
                        )
                    )
                }

                is GetAnnualIncomeResult.NoInternet -> {
                    setState(state.copy(isLoading = false))
                    sendEvent(
                        UsCreditAnnualIncomeEvent.ShowErrorDialog(
                            titleRes = R.string.no_internet,
                            messageRes = R.string.no_internet_body,
                            callback = { getAnnualIncomeData() },
                        )
                    )
                }
            }
        }
    }

    /**
     * The help panel always has this one fixed item and makes no use of screen state.
     */
    fun getHelpItems(): List<UsCreditAnnualIncomeHelpItem> {
        return listOf(
            UsCreditAnnualIncomeHelpItem(
                iconResourceId = R.drawable.ic_outline_light_bulb_24,
                textResourceId = R.string.onboarding_us_credit_annual_income_help_panel_1,
            )
        )
    }

    fun onAnnualIncomeChanged(annualIncome: String) {
        // isAnnualIncomeValid and annualIncome are set together, so the flag always describes the stored text.
        actionDispatcher.actionOn(UsCreditAnnualIncomeState::class) { state ->
            val newState = state.copy(
                isAnnualIncomeValid = isAnnualIncomeValid(annualIncome),
                annualIncome = annualIncome
            )
            setState(newState)
        }
    }

    fun onContinueClicked() {
        // The captured state is the snapshot taken before isLoading is set to true.
        actionDispatcher.actionOn(UsCreditAnnualIncomeState::class) { state ->
            tracker.invoke(UsOnboardingEvents.annualIncomeContinueButton)
            setState(state.copy(isLoading = true))
            // It sends the currency from the load and the last typed text. Validity is not checked
            // again here.
            when (val result = setAnnualIncomeUseCase(step, state.currency, state.annualIncome, journey)) {
                is SetAnnualIncomeResult.Success -> {
                    sendEvent(UsCreditAnnualIncomeEvent.Next(result.onboardingState))
                }

                is SetAnnualIncomeResult.ServerError -> {
                    // The retry calls this handler again with whatever state is current at that
                    // moment.
                    sendEvent(
                        UsCreditAnnualIncomeEvent.ShowErrorDialog(
                            titleRes = R.string.generic_error_title,
                            messageRes = R.string.generic_error_v3,
                            callback = { onContinueClicked() },
                        )
                    )
                }

                is SetAnnualIncomeResult.NoInternet -> {
                    sendEvent(
                        UsCreditAnnualIncomeEvent.ShowErrorDialog(
                            titleRes = R.string.no_internet,
                            messageRes = R.string.no_internet_body,
                            callback = { onContinueClicked() },
                        )
                    )
                }
            }
            // This runs after every branch, Success included, and goes back to the pre-loading
            // snapshot.
            setState(state.copy(isLoading = false))
        }
    }

    fun onHelpOptionClicked() {
        // It only sends an event and does not change state.
        action {
            sendEvent(UsCreditAnnualIncomeEvent.ShowHelp)
        }
    }

    fun onLinkClick(url: String) {
        action {
            // The URL is passed to the view unchanged.
            sendEvent(UsCreditAnnualIncomeEvent.OpenLink(url))
        }
    }

    fun onViewCreated() {
        // This is called directly rather than inside an action, so it is tracked whether or not
        // any state exists.
        tracker.invoke(UsOnboardingEvents.annualIncomeScreen)
    }
}
