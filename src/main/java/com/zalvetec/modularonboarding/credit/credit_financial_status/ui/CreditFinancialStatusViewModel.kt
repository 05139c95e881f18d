/*
 * Drives the financial status step: intents from the screen go to actions that load any saved
 * answer, record a new one and submit it, each publishing a new state or a one-off event. load
 * must run first, because the other actions cast the current state to CreditFinancialStatusState.
 * On screens without a next button, picking an answer submits at once, and the result is sent
 * after a short pause. Analytics for the screen view, the answer choice and the next tap go
 * through the tracking use case.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper.toCreditAnalytics
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusEvent.NavigateBack
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusIntent.GoBack
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusIntent.Load
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusIntent.OnContinueTapped
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusIntent.OnDecreasedIncomeOrIncreasedExpensesResponse
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusQuestion.Info
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.GetCreditFinancialStatusResult
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.GetCreditFinancialStatusUseCase
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.UpdateCreditFinancialStatusResult
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.UpdateCreditFinancialStatusUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName.CURVE_FLEX_EUR_LT_V1
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName.UNKNOWN
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

/**
 * journey decides whether a next button is needed and is passed to both use cases and to every
 * analytics event; step is passed to both use cases.
 */
class CreditFinancialStatusViewModel(
    private val journey: Journey,
    private val updateCreditFinancialStatusUseCase: UpdateCreditFinancialStatusUseCase,
    private val getCreditFinancialStatusUseCase: GetCreditFinancialStatusUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>
) : AndroidDataFlow() {

    /**
     * Single entry point for the screen; the when is used as a value with no else branch, so every
     * intent type must be handled here.
     */
    fun onAction(intent: CreditFinancialStatusIntent) = when (intent) {
        GoBack -> navigateBack()
        Load -> load()
        OnContinueTapped -> onContinueTapped()
        is OnDecreasedIncomeOrIncreasedExpensesResponse -> onDecreasedIncomeOrIncreasedExpenses(intent.response)
    }

    /**
     * Base state with no questions, no answer and product UNKNOWN; load copies the loaded values
     * onto it.
     */
    private fun buildState(isLoading: Boolean) = CreditFinancialStatusState(
        journey = journey,
        title = R.string.credit_onboarding_financial_status_title,
        description = R.string.credit_onboarding_financial_status_description,
        shouldShowNextButton = false,
        isLoading = isLoading
    )

    private fun load() {
        action { currentState ->
            val restart = currentState !is CreditFinancialStatusState
            val loadingState = buildState(isLoading = true)
            setState(loadingState)

            // Each result yields a product name and saved data, and either may be null. The error
            // branches also show a blocking dialog whose retry sends Load again and whose cancel
            // sends GoBack.
            val (creditProductName, data) = when (val result = getCreditFinancialStatusUseCase(journey, step)) {
                is GetCreditFinancialStatusResult.NotFound -> {
                    // The product is known but no answer is stored, so the screen starts
                    // unanswered.
                    result.creditProductName to null
                }

                is GetCreditFinancialStatusResult.NoInternet -> {
                    sendEvent(
                        CreditFinancialStatusEvent.ObstructiveError(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body,
                            positiveCta = R.string.retry to Load,
                            negativeCta = R.string.cancel to GoBack
                        )
                    )

                    null to null
                }

                is GetCreditFinancialStatusResult.ServerError -> {
                    sendEvent(
                        CreditFinancialStatusEvent.ObstructiveError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                            positiveCta = R.string.retry to Load,
                            negativeCta = R.string.cancel to GoBack
                        )
                    )

                    null to null
                }

                is GetCreditFinancialStatusResult.Success -> {
                    result.data.creditProductName to result.data
                }
            }

            // Example: on journey IBL with no saved answer, !isCreditJourney() is false and the
            // answer is null, so no next button is shown and answering submits at once. Any other
            // journey always gets the button. A null product name from an error becomes UNKNOWN.
            setState(
                loadingState.copy(
                    isLoading = false,
                    shouldShowNextButton = !isCreditJourney() || data?.decreasedIncomeOrIncreasedExpenses != null,
                    creditProductName = creditProductName ?: UNKNOWN,
                    questions = getQuestions(
                        creditProductName = creditProductName ?: UNKNOWN,
                        isLoading = false,
                        decreasedIncomeOrIncreasedExpenses = data?.decreasedIncomeOrIncreasedExpenses
                    ),
                    decreasedIncomeOrIncreasedExpenses = data?.decreasedIncomeOrIncreasedExpenses
                )
            )

            // The screen view is tracked after the first load's state has been published.
            if (restart) onViewCreated()
        }
    }

    private fun navigateBack() {
        action {
            sendEvent(NavigateBack)
        }
    }

    /**
     * Only FAAFS and IBL count as credit journeys here.
     */
    private fun isCreditJourney() = journey == Journey.FAAFS || journey == Journey.IBL

    private fun onContinueTapped() {
        action {
            // The cast needs load to have set the state first.
            val currentState = state as CreditFinancialStatusState

            // Only a real button tap is tracked; an automatic submit after answering is not.
            if (currentState.shouldShowNextButton) {
                trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.financialStatusNextButtonTap(
                        journey.toCreditAnalytics()
                    )
                )
            }

            // The questions are rebuilt as inactive while the request runs; the answer comes from
            // the current state through the default argument of getQuestions.
            setState(
                currentState.copy(
                    isLoading = true,
                    questions = getQuestions(
                        creditProductName = currentState.creditProductName,
                        isLoading = true
                    )
                )
            )

            // A null answer is sent as false because of the == true check. Errors become a
            // non-blocking message, and success becomes the next step with the returned onboarding
            // state.
            val event = when (
                val result = updateCreditFinancialStatusUseCase(
                    statusCredit = ConfirmCreditFinancialStatus(
                        decreasedIncomeOrIncreasedExpenses = currentState.decreasedIncomeOrIncreasedExpenses == true
                    ),
                    journey = journey,
                    step = step
                )
            ) {
                UpdateCreditFinancialStatusResult.NoInternet -> {
                    CreditFinancialStatusEvent.CooperativeError(
                        message = R.string.no_internet_body
                    )
                }

                is UpdateCreditFinancialStatusResult.ServerError -> {
                    CreditFinancialStatusEvent.CooperativeError(
                        message = R.string.generic_error_v3
                    )
                }

                is UpdateCreditFinancialStatusResult.Success -> CreditFinancialStatusEvent.Next(
                    onboardingState = result.onboardingState
                )
            }

            if (!currentState.shouldShowNextButton) {
                // Without a next button the request was started by picking an answer, so wait a little
                // for the user to notice what was tapped.
                delay(2_000L)
            }

            sendEvent(event)

            // Reset the loading state of the screen if it is still shown.
            (state as? CreditFinancialStatusState)?.let { newState ->
                setState(
                    newState.copy(
                        isLoading = false,
                        questions = getQuestions(
                            creditProductName = newState.creditProductName,
                            isLoading = false
                        )
                    )
                )
            }
        }
    }

    /**
     * Tracks the choice, stores it as a Boolean, then submits right away when the screen has no
     * next button.
     */
    private fun onDecreasedIncomeOrIncreasedExpenses(response: Response) {
        action {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.financialStatusIncreaseExpenseSelect(
                    journey.toCreditAnalytics(),
                    response.toBoolean()
                )
            )

            val currentState = (state as CreditFinancialStatusState)

            setState(
                currentState.copy(
                    decreasedIncomeOrIncreasedExpenses = response.toBoolean()
                )
            )

            // The nested onContinueTapped reads the state set just above, so the new answer is the
            // one that gets submitted.
            if (!currentState.shouldShowNextButton) {
                // Without a next button, answering the question continues straight away.
                onContinueTapped()
            }
        }
    }

    // Questions

    private fun getQuestions(
        creditProductName: CreditProductName,
        isLoading: Boolean,
        decreasedIncomeOrIncreasedExpenses: Boolean? = (state as? CreditFinancialStatusState)?.decreasedIncomeOrIncreasedExpenses
    ) = listOf(
        CreditFinancialStatusQuestion(
            info = when (creditProductName) {
                // Only CURVE_FLEX_EUR_LT_V1 has its own wording; every other product, including
                // UNKNOWN, gets the general question.
                CURVE_FLEX_EUR_LT_V1 -> Info.LITHUANIA_DECREASED_INCOME_OR_INCREASED_EXPENSES
                else -> Info.DECREASED_INCOME_OR_INCREASED_EXPENSES
            },
            isActive = !isLoading,
            response = decreasedIncomeOrIncreasedExpenses?.toResponse(),
            onResponse = { CreditFinancialStatusIntent.OnDecreasedIncomeOrIncreasedExpensesResponse(it) }
        )
    )

    // Utils

    private fun onViewCreated() = trackCurveEventUseCase(
        CreditFlexOnboardingEvents.financialStatusScreenView(
            journey.toCreditAnalytics()
        )
    )

    /**
     * true maps to YES and false to NO, the inverse of Response.toBoolean.
     */
    private fun Boolean.toResponse() =
        if (this) Response.YES else Response.NO

    // Classes and enums

    enum class Response {
        YES,
        NO;

        fun toBoolean(): Boolean =
            when (this) {
                YES -> true
                NO -> false
            }
    }
}

private const val DELAY_IN_MILLIS = 2_000L
