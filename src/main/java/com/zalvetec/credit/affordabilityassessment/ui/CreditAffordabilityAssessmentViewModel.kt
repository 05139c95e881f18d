/*
 * Drives a three-step affordability flow: an intro screen, a financial status form and a
 * connect-account screen. onAction routes each intent to one private handler. The loading handlers
 * all call the same journey use case and turn a Success into a Loaded state whose ctaIntent and
 * backIntent name the next and previous steps, so the screen's buttons feed intents back into
 * onAction. Edits to income and expenditure update the form's input state and recompute whether
 * its CTA is enabled, while navigation and help text go out as events rather than state.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentEvent.FinancialInfo
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentEvent.Main
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.GoBack
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.LoadFinancialStatus
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.LoadIntro
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnConnectAccountCta
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnFinancialStatusCta
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnFinancialStatusInfo
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnMonthlyExpenditureChanged
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnMonthlyIncomeChanged
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState.Empty
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState.Loaded
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState.Loaded.OnboardingInfo
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyResult.NoInternet
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyResult.ServerError
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyResult.Success
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyUseCase
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditAffordabilityAssessmentViewModel(
    private val getAffordabilityAssessmentJourneyUseCase: GetAffordabilityAssessmentJourneyUseCase,
) : UnidirectionalViewPresenter(
    defaultState = Empty,
) {

    /**
     * Each intent maps to one handler. OnConnectAccountCta is built by loadConnectAccount, but
     * nothing handles it here.
     */
    fun onAction(intent: CreditAffordabilityAssessmentIntent) = when (intent) {
        LoadIntro -> loadIntro()
        LoadFinancialStatus -> loadFinancialStatus()
        is OnFinancialStatusCta -> loadConnectAccount(intent.monthlyIncome, intent.monthlyExpenditure)
        GoBack -> navigateBack()
        is OnMonthlyExpenditureChanged -> updateMonthlyExpenditure(intent)
        is OnMonthlyIncomeChanged -> updateMonthlyIncome(intent)
        OnFinancialStatusInfo -> openFinancialStatusInfo()
        // nothing happens on this intent
        is OnConnectAccountCta -> {}
    }

    /**
     * This is the shared loader. Each call fetches the journey again instead of reusing earlier
     * data, and only a Success replaces the state. The mapper decides which part of the result
     * becomes the new screen.
     */
    private fun handleDataResult(
        successStateMapper: (Success) -> Loaded,
    ) = action {
        when (val result = getAffordabilityAssessmentJourneyUseCase()) {
            is Success -> {
                val newState = successStateMapper(result)
                setState(newState)
            }

            // NoInternet and ServerError produce no new state and no event.
            NoInternet,
            ServerError,
                -> {
                // errors leave the state unchanged
            }
        }
    }

    private fun loadConnectAccount(
        monthlyIncome: String,
        monthlyExpenditure: String,
    ) {
        // Both amounts take their currency and exponent from financialAffordabilityInfo, so income
        // and expenditure are always expressed in the same units.
        handleDataResult { data ->
            val exponent = data.financialAffordabilityInfo.exponent
            val currency = data.financialAffordabilityInfo.currency
            OnboardingInfo(
                data = data.readyToConnectAccounts,
                // The typed amounts are read as decimals and moved into minor units, so at
                // exponent 2 "1200.50" gives 120050.
                ctaIntent = OnConnectAccountCta(
                    monthlyIncome = CanonicalAmountInput(
                        currency = currency,
                        exponent = exponent,
                        minorUnits = monthlyIncome.toBigDecimal().movePointRight(exponent).toInt(),
                    ),
                    monthlyExpenditure = CanonicalAmountInput(
                        currency = currency,
                        exponent = exponent,
                        minorUnits = monthlyExpenditure.toBigDecimal().movePointRight(exponent).toInt(),
                    ),
                ),
                backIntent = LoadFinancialStatus,
            )
        }
    }

    /**
     * This is the middle step, and going back from it reloads the intro. Its CTA enablement is
     * maintained by updateFinancialInput as the user types.
     */
    private fun loadFinancialStatus() {
        handleDataResult { data ->
            FinancialStatusInfo(
                data = data.financialAffordabilityInfo,
                backIntent = LoadIntro,
            )
        }
    }

    /**
     * This is the first step. Its CTA advances to the financial status step, and back sends
     * GoBack, which leaves the flow through a navigation event.
     */
    private fun loadIntro() {
        handleDataResult { data ->
            OnboardingInfo(
                data = data.intro,
                ctaIntent = LoadFinancialStatus,
                backIntent = GoBack,
            )
        }
    }

    /**
     * Navigation is emitted as an event, and the current state is kept.
     */
    private fun navigateBack() = action {
        sendEvent(Main.NavigateBack)
    }

    private fun openFinancialStatusInfo() {
        // The help title and description are read from the data of the FinancialStatusInfo state
        // being shown.
        actionOn<FinancialStatusInfo> { val state = this
            sendEvent(
                FinancialInfo.OpenFinancialStatusInfo(
                    title = state.data.helpDescription.title,
                    description = state.data.helpDescription.description,
                ),
            )
        }
    }

    /**
     * The update lambda is applied to the current input, and then the CTA is recomputed. It is
     * enabled only when both fields are non-null and non-empty. For example, income "2500" with
     * expenditure "" disables it, while "2500" with "900" enables it. A blank string such as " "
     * counts as filled.
     */
    private suspend fun updateFinancialInput(
        state: FinancialStatusInfo,
        update: FinancialStatusInfo.InputState.() -> FinancialStatusInfo.InputState,
    ) {
        val inputState = state.inputState.update()

        setState(
            state.copy(
                inputState = inputState,
                ctaState = FinancialStatusInfo.CtaState(
                    enabled =
                        !(inputState.monthlyIncome.isNullOrEmpty() || inputState.monthlyExpenditure.isNullOrEmpty()),
                ),
            ),
        )
    }

    /**
     * If the current state is not FinancialStatusInfo, the safe cast yields null, run is skipped
     * and the edit is dropped.
     */
    private fun updateMonthlyExpenditure(
        intent: OnMonthlyExpenditureChanged,
    ) = action { state ->
        (state as? FinancialStatusInfo)?.run {
            updateFinancialInput(this) {
                copy(
                    monthlyExpenditure = intent.monthlyExpenditure,
                )
            }
        }
    }

    /**
     * This mirrors updateMonthlyExpenditure for the income field, with the same rule that edits
     * outside the financial status step are ignored.
     */
    private fun updateMonthlyIncome(
        intent: OnMonthlyIncomeChanged,
    ) = action { state ->
        (state as? FinancialStatusInfo)?.run {
            updateFinancialInput(this) {
                copy(
                    monthlyIncome = intent.monthlyIncome,
                )
            }
        }
    }
}
