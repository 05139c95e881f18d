/*
 * Drives the loan review-plan screen: onAction routes each intent to a handler that tracks
 * analytics, loads a simulated repayment plan into display state, or submits the loan. load has to
 * succeed first, because takeOutALoan and goToIBLLoanTerms both read the CreditIblReviewPlanState
 * it sets. Without that state, takeOutALoan shows a generic error and goToIBLLoanTerms sends no
 * navigation events. Network work is wrapped in ShowLoading and HideLoading events. Errors go
 * through PresenterExt: obstructive ones while loading, cooperative ones when taking out the loan.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui

import androidx.annotation.VisibleForTesting
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.CreditIblReviewPlanRepaymentScheduleItem
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.CreditProductCountry
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.FlexLoanTermsParamsAmountMapper
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanEvent.HideLoading
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanEvent.RememberUserChoiceOfLoanDetailsCalculation
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanEvent.ShowLoading
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanEvent.TakeOutLoanSuccess
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanIntent.Load
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanIntent.TakeOutALoan
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanIntent.TrackScreenView
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase.GetSimulatedPlanForTermLengthAndTransactionIdResult
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase.GetSimulatedPlanUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.credit.ibl.termsandconditions.usecase.CreditIBLTakeOutALoanResult
import com.zalvetec.credit.ibl.termsandconditions.usecase.CreditIBLTakeOutALoanUseCase
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import java.util.Locale

/**
 * The date formatter and simulated-plan use case have internal getters marked VisibleForTesting;
 * the other collaborators stay private.
 */
internal class CreditIblReviewPlanViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
    @get:VisibleForTesting internal val dateTimeFormatter: DateTimeFormatter,
    @get:VisibleForTesting internal val getSimulatedPlanUseCase: GetSimulatedPlanUseCase,
    private val creditIBLTakeOutALoanUseCase: CreditIBLTakeOutALoanUseCase,
) : UnidirectionalViewPresenter(), CurrencyExt, FlexLoanTermsParamsAmountMapper {
    /**
     * Prints the value with two decimals and a literal percent sign, without scaling it, so 7.5
     * becomes "7.50%". Locale.ROOT keeps the decimal separator a dot whatever the device locale
     * is.
     */
    fun formatDoubleToPercentage(value: Double): String {
        return String.format(Locale.ROOT, "%.2f%%", value)
    }

    /**
     * The agreement tracking event fires every time, but navigation only happens once load has
     * stored a CreditIblReviewPlanState.
     */
    private fun goToIBLLoanTerms() = action { state ->
        trackCurveEventUseCase.invoke(
            FlexLoanCalculatorEvents.creditIblLoanReviewAgreement(
                analyticsDataHolder.merchantTransactionId,
            ),
        )
        (state as? CreditIblReviewPlanState)?.run {
            // Both events carry the same flexLoanTermsParams, and the choice is remembered before
            // the navigation event goes out.
            sendEvent(RememberUserChoiceOfLoanDetailsCalculation(flexLoanTermsParams))
            sendEvent(CreditIblReviewPlanEvent.GoToIBLLoanTerms(flexLoanTermsParams))
        }
    }

    private fun load(action: Load) = action {
        val merchantTransactionId = action.merchantTransactionId
        val termLength = action.termLength
        // Both values are needed for the simulation. If either is missing, a generic error with
        // GoBack is shown and the handler returns before any loading event, so no HideLoading is
        // needed.
        if (merchantTransactionId == null || termLength == null) {
            with(PresenterExt) { showObstructiveGenericError(action, CreditIblReviewPlanIntent.GoBack) }
            return@action
        }

        sendEvent(ShowLoading)
        val result =
            getSimulatedPlanUseCase.invoke(
                termLength = termLength,
                merchantTransactionId = merchantTransactionId,
            )
        when (result) {
            // The original Load intent is passed along with GoBack to the internet error.
            GetSimulatedPlanForTermLengthAndTransactionIdResult.NoInternet -> {
                with(PresenterExt) { showObstructiveInternetError(action, CreditIblReviewPlanIntent.GoBack) }
            }

            // Invalid data and server errors are shown the same way, as a generic obstructive
            // error.
            GetSimulatedPlanForTermLengthAndTransactionIdResult.InvalidData,
            GetSimulatedPlanForTermLengthAndTransactionIdResult.ServerError,
            -> {
                with(PresenterExt) { showObstructiveGenericError(action, CreditIblReviewPlanIntent.GoBack) }
            }

            is GetSimulatedPlanForTermLengthAndTransactionIdResult.Success -> {
                // State is replaced only on Success, so a failed load leaves any earlier state
                // unchanged. Amounts whose currency symbol is null are formatted with an empty
                // symbol. In a three-item schedule only index 2 gets isLastItem true.
                // flexLoanTermsParams keeps the mapped raw amounts and the unformatted apr and
                // interest rate, not the display strings built above.
                val state = CreditIblReviewPlanState(
                    creditAccountId = result.simulatedPlan.creditAccountId,
                    termsConditionsID = result.simulatedPlan.termsConditionsID,
                    totalDue = CurrencyFormatUtil.formatCurrency(
                        symbol = result.simulatedPlan.totalAmount.currency.getSymbol()
                            ?: "",
                        amount = result.simulatedPlan.totalAmount.amount,
                        minorUnits = result.simulatedPlan.totalAmount.exponent,
                    ),
                    interestAmount = CurrencyFormatUtil.formatCurrency(
                        symbol = result.simulatedPlan.interestAmount.currency.getSymbol()
                            ?: "",
                        amount = result.simulatedPlan.interestAmount.amount,
                        minorUnits = result.simulatedPlan.interestAmount.exponent,
                    ),
                    apr = formatDoubleToPercentage(result.simulatedPlan.apr),
                    interestRate = formatDoubleToPercentage(result.simulatedPlan.interestRate),
                    repaymentFundingSource = result.simulatedPlan.repaymentFundingSource,
                    originalTransactionTitle = result.simulatedPlan.merchantTransaction.title,
                    originalTransactionAmount = CurrencyFormatUtil.formatCurrency(
                        symbol = result.simulatedPlan.merchantTransaction.amount.currency.getSymbol()
                            ?: "",
                        amount = result.simulatedPlan.merchantTransaction.amount.amount,
                        minorUnits = result.simulatedPlan.merchantTransaction.amount.exponent,
                    ),
                    originalTransactionCategory = result.simulatedPlan.merchantTransaction.category,
                    repaymentSchedule = result.simulatedPlan.repaymentSchedule.mapIndexed { index, repaymentScheduleItem ->
                        CreditIblReviewPlanRepaymentScheduleItem(
                            dueDate = dateTimeFormatter.format(
                                value = repaymentScheduleItem.dueDate,
                                formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                            ),
                            totalAmount = CurrencyFormatUtil.formatCurrency(
                                symbol = repaymentScheduleItem.totalAmount.currency.getSymbol()
                                    ?: "",
                                amount = repaymentScheduleItem.totalAmount.amount,
                                minorUnits = repaymentScheduleItem.totalAmount.exponent,
                            ),
                            isLastItem = index == result.simulatedPlan.repaymentSchedule.lastIndex,
                        )
                    },
                    flexLoanTermsParams = CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams(
                        result.simulatedPlan.merchantTransaction.amount.map(),
                        result.simulatedPlan.totalAmount.map(),
                        result.simulatedPlan.repaymentSchedule.map { it.totalAmount.map() },

                        result.simulatedPlan.interestRate,
                        result.simulatedPlan.apr,
                    ),
                    productAgreementType = result.simulatedPlan.productAgreementType,
                    ctaCaption = if (result.simulatedPlan.productCountry == CreditProductCountry.Lithuania) {
                        // The confirmation caption is set only when the product country is
                        // Lithuania; everywhere else ctaCaption is null.
                        R.string.credit_ibl_confirm_plan_cta_caption
                    } else {
                        null
                    },
                )

                setState(state)
            }
        }
        // Runs after every result branch, so the ShowLoading sent earlier is always matched.
        sendEvent(HideLoading)
    }

    /**
     * The back event is tracked before the GoBack event is sent.
     */
    private fun navigateBack() = action {
        trackCurveEventUseCase.invoke(
            FlexLoanCalculatorEvents.creditIblLoanReviewBack(analyticsDataHolder.merchantTransactionId),
        )
        sendEvent(CreditIblReviewPlanEvent.GoBack)
    }

    private fun takeOutALoan(action: TakeOutALoan) = action {
        // Depends on a successful load. Before that, the state is not a CreditIblReviewPlanState,
        // and the user gets a generic error instead of a submission.
        val currentState = getState() as? CreditIblReviewPlanState
        if (currentState == null) {
            with(PresenterExt) { showObstructiveGenericError(CreditIblReviewPlanIntent.GoBack) }
            return@action
        }

        // Loading is shown before the remaining checks, so the failure branch below must send
        // HideLoading itself.
        sendEvent(ShowLoading)
        val merchantTransactionId = action.merchantTransactionId
        val termLength = action.termLength
        val termsConditionsID = currentState.termsConditionsID
        val creditAccountId = currentState.creditAccountId

        // termsConditionsID comes from the loaded plan and may be null. creditAccountId is passed
        // through without being checked here.
        if (merchantTransactionId == null ||
            termLength == null ||
            termsConditionsID == null
        ) {
            with(PresenterExt) { showObstructiveGenericError(CreditIblReviewPlanIntent.GoBack) }
            sendEvent(HideLoading)
            return@action
        }

        val result =
            creditIBLTakeOutALoanUseCase.invoke(
                creditAccountId = creditAccountId,
                termLength = termLength,
                merchantTransactionId = merchantTransactionId,
                termsAndConditionsId = termsConditionsID,
            )

        // Errors here are cooperative rather than obstructive, so the reviewed plan stays on
        // screen. Only Success emits TakeOutLoanSuccess, and HideLoading follows in every case.
        when (result) {
            CreditIBLTakeOutALoanResult.NoInternet -> with(PresenterExt) { showCooperativeInternetError<Any>() }
            CreditIBLTakeOutALoanResult.ServerError -> with(PresenterExt) { showCooperativeGenericError<Any>() }
            is CreditIBLTakeOutALoanResult.Success -> sendEvent(TakeOutLoanSuccess)
        }

        sendEvent(HideLoading)
    }

    /**
     * Unlike the other handlers, this one is not wrapped in action; it calls the tracker directly.
     */
    private fun trackScreenView() {
        trackCurveEventUseCase.invoke(
            FlexLoanCalculatorEvents.creditIblLoanReview(analyticsDataHolder.merchantTransactionId),
        )
    }

    /**
     * The when is exhaustive over the intents, so adding a new CreditIblReviewPlanIntent case
     * requires a branch here.
     */
    fun onAction(intent: CreditIblReviewPlanIntent) = when (intent) {
        is Load -> load(intent)
        is TakeOutALoan -> takeOutALoan(intent)
        CreditIblReviewPlanIntent.GoBack -> navigateBack()
        CreditIblReviewPlanIntent.GoToIBLLoanTerms -> goToIBLLoanTerms()
        TrackScreenView -> trackScreenView()
    }
}
