/*
 * Drives a loan calculator screen. The view sends intents to onAction, which runs each one inside
 * action and routes it to a handler by its type. Load fetches the simulated repayment plans for a
 * merchant transaction and turns each one into display strings. It then publishes a Loaded state
 * with the first plan selected and the flex flag, or shows a blocking error that offers GoBack.
 * Later intents work on that Loaded state: SelectTerm moves the selection flag, and ReviewPlan
 * emits the chosen term and then checks whether repayment settings still need user action.
 * Analytics events take their transaction id from the shared analytics holder, not from the Load
 * intent.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetIBLRequiredUserActionsResult
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetSimulatedPlansForTransactionIdResult
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.SimulatePlan
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetIBLRequiredUserActionsRepaymentSettingsUseCase
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase.GetSimulatedPlansForTransactionIdUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.presenter.UnidirectionalViewPresenter
import java.util.Locale

class CreditIBLLoanCalculatorViewModel(
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
    private val getSimulatedPlansForTransactionIdUseCase: GetSimulatedPlansForTransactionIdUseCase,
    private val getIBLRequiredUserActionsRepaymentSettingsUseCase: GetIBLRequiredUserActionsRepaymentSettingsUseCase,
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(), CurrencyExt {

    /**
     * Locale.ROOT keeps a dot as the decimal separator on every device locale, so 12.5 becomes
     * "12.50%" rather than "12,50%".
     */
    private fun formatDoubleToPercentage(value: Double): String {
        return String.format(Locale.ROOT, "%.2f%%", value)
    }

    private suspend fun load(intent: CreditIBLLoanCalculatorIntent.Load) {
        // show loading screen
        setState(CreditIBLLoanCalculatorState.Loading)

        val simulatedPlansResult = getSimulatedPlansForTransactionIdUseCase(intent.merchantTransactionId)

        when (simulatedPlansResult) {
            is GetSimulatedPlansForTransactionIdResult.Success -> {
                // Only index 0 starts selected, so the order the use case returns decides the
                // default term; an empty list produces a Loaded state with no plan selected.
                val singleTransaction = simulatedPlansResult.simulatedPlans.mapIndexed { index: Int, plan: SimulatePlan ->
                    transformSimulatePlanToUiState(index == 0, plan)
                }

                // Flex state is read only on the success path, so the error branches below never
                // query it.
                val isFlexEnabled = getFlexStateUseCase(true)

                setState(
                    CreditIBLLoanCalculatorState.Loaded(
                        simulatedPlans = singleTransaction,
                        flexUser = isFlexEnabled
                    )
                )
            }
            // Each error helper receives the failed Load intent together with GoBack, matching the
            // other two error branches.
            GetSimulatedPlansForTransactionIdResult.NoInternet -> {
                with(PresenterExt) { showObstructiveInternetError(intent, CreditIBLLoanCalculatorIntent.GoBack) }
            }

            // Server errors and invalid data share this branch; only an invalid transaction is
            // logged separately, with its id.
            GetSimulatedPlansForTransactionIdResult.ServerError, GetSimulatedPlansForTransactionIdResult.InvalidData -> {
                LOG.e("Curve Flex: plan_selector_plans_loaded_failure")
                with(PresenterExt) { showObstructiveGenericError(intent, CreditIBLLoanCalculatorIntent.GoBack) }
            }

            GetSimulatedPlansForTransactionIdResult.InvalidTransaction -> {
                LOG.e("Curve Flex: plan_selector_no_transaction_available - transactionId: ${intent.merchantTransactionId}")
                with(PresenterExt) { showObstructiveGenericError(intent, CreditIBLLoanCalculatorIntent.GoBack) }
            }
        }
    }

    private suspend fun changeSelectedTerm(intent: CreditIBLLoanCalculatorIntent.SelectTerm) {
        val state = getState()
        // Tracking and selection happen only on a Loaded state; in any other state the intent is
        // logged and dropped.
        if (state is CreditIBLLoanCalculatorState.Loaded) {
            trackCurveEvent(
                FlexLoanCalculatorEvents.creditIblLoanCalculatorPlanTermLength(
                    analyticsDataHolder.merchantTransactionId, intent.plan.term
                )
            )
            setState(
                state.copy(
                    simulatedPlans = state.simulatedPlans.map { plan ->
                        plan.copy(isSelected = plan == intent.plan)
                    }
                )
            )
        } else {
            LOG.w("Curve Flex: State is not loaded and received a SelectTerm intent [${state.javaClass.simpleName}]")
        }
    }

    private suspend fun reviewPlan() {
        // The review event is tracked before the state check, so it fires even when the review is
        // refused below.
        trackCurveEvent(
            FlexLoanCalculatorEvents.creditIblLoanCalculatorReview(analyticsDataHolder.merchantTransactionId)
        )

        val previousState = getState()
        if (previousState !is CreditIBLLoanCalculatorState.Loaded) {
            LOG.w("Curve Flex: Cannot proceed to review plan as state is not loaded")
            with(PresenterExt) { showCooperativeGenericError<Any>() }
            return
        }

        // Both this update and the one at the end copy previousState, so any state set while the
        // settings call is suspended is replaced by that snapshot with isLoading reset.
        setState(previousState.copy(isLoading = true))
        // The chosen term is emitted before the settings check, so it is sent even when that check
        // then fails.
        sendEvent(CreditIBLLoanCalculatorEvent.RememberUserChoiceOfTermLength(previousState.getSelectedPlan().term))

        // Success picks one of two navigation events depending on whether the card or day still
        // has to be set; failures show cooperative errors that keep the screen in place.
        when (val requiredActionsResult = getIBLRequiredUserActionsRepaymentSettingsUseCase()) {
            is GetIBLRequiredUserActionsResult.Success -> {
                if (requiredActionsResult.requiredAction) {
                    sendEvent(CreditIBLLoanCalculatorEvent.UserActionRequiredToSetRepaymentCardOrDay)
                } else {
                    sendEvent(CreditIBLLoanCalculatorEvent.FlexConfigurationsAlreadySet)
                }
            }

            GetIBLRequiredUserActionsResult.NoInternet -> with(PresenterExt) { showCooperativeInternetError<Any>() }
            GetIBLRequiredUserActionsResult.ServerError -> {
                LOG.e("Curve Flex: plan_selector_required_actions_failure")
                with(PresenterExt) { showCooperativeGenericError<Any>() }
            }
        }

        setState(previousState.copy(isLoading = false))
    }

    private suspend fun navigateBack() {
        trackCurveEvent(
            FlexLoanCalculatorEvents.creditIblLoanCalculatorBack(analyticsDataHolder.merchantTransactionId)
        )
        sendEvent(CreditIBLLoanCalculatorEvent.GoBack)
    }

    private fun trackScreenView() {
        trackCurveEvent(
            FlexLoanCalculatorEvents.creditIblLoanCalculator(
                analyticsDataHolder.merchantTransactionId,
            )
        )
    }

    /**
     * Each money field is formatted with its own currency symbol and exponent as minor units. A
     * plan counts as interest free only when apr is exactly 0.0, so an apr of 0.001 shows "0.00%"
     * but is not flagged interest free.
     */
    private fun transformSimulatePlanToUiState(
        isSelected: Boolean,
        plan: SimulatePlan
    ) = CreditIBLLoanCalculatorState.Loaded.SimulatedPlan(
        originalTransactionTitle = plan.merchantTransaction.title,
        originalTransactionCategory = CategoryIconUtil.getIconId(plan.merchantTransaction.category),
        originalTransactionAmount = CurrencyFormatUtil.formatCurrency(
            plan.merchantTransaction.amount.currency.getSymbol(),
            plan.merchantTransaction.amount.amount,
            minorUnits = plan.merchantTransaction.amount.exponent
        ),
        originalTransactionDateTime = plan.merchantTransaction.dateTime,
        monthlyRepayment = CurrencyFormatUtil.formatCurrency(
            plan.emi.currency.getSymbol(), plan.emi.amount, minorUnits = plan.emi.exponent
        ),
        totalDue = CurrencyFormatUtil.formatCurrency(
            plan.totalAmount.currency.getSymbol(),
            plan.totalAmount.amount,
            minorUnits = plan.totalAmount.exponent
        ),
        apr = formatDoubleToPercentage(plan.apr),
        interestRate = formatDoubleToPercentage(plan.interestRate),
        costOfCredit = CurrencyFormatUtil.formatCurrency(
            plan.costOfCredit.currency.getSymbol(),
            plan.costOfCredit.amount,
            minorUnits = plan.costOfCredit.exponent
        ),
        term = plan.termLength,
        isInterestFree = plan.apr == 0.0,
        isSelected = isSelected,
    )

    /**
     * Every handler, including the suspend ones, runs inside action, and the when covers all five
     * intent types.
     */
    fun onAction(intent: CreditIBLLoanCalculatorIntent) {
        action {
            when (intent) {
                is CreditIBLLoanCalculatorIntent.GoBack -> navigateBack()
                is CreditIBLLoanCalculatorIntent.Load -> load(intent)
                is CreditIBLLoanCalculatorIntent.ReviewPlan -> reviewPlan()
                is CreditIBLLoanCalculatorIntent.SelectTerm -> changeSelectedTerm(intent)
                is CreditIBLLoanCalculatorIntent.TrackScreenView -> trackScreenView()
            }
        }
    }
}
