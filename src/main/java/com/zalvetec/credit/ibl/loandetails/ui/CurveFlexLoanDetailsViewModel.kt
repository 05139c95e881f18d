/*
 * Presents a flex loan details screen by turning user intents into analytics calls, state updates
 * and one-shot UI events. Every intent goes through onAction, and load collects the loan details
 * and builds the screen state via getCurveFlexLoanDetailsState. Later actions such as cancelling,
 * paying early and emailing a receipt read that same state back. Cancelling takes two steps:
 * CancelLoan opens a dialog whose buttons carry the ConfirmCancelLoan and DismissCancelLoan
 * intents, which come back through onAction. Failures go through sendGenericErrorWith or
 * sendInternetErrorWith, which choose a cooperative error if a details state is loaded and an
 * obstructive one if not.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanPermittedActions
import com.zalvetec.credit.ibl.loandetails.usecase.CancelCurveFlexLoan
import com.zalvetec.credit.ibl.loandetails.usecase.CancelCurveFlexLoanResult
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetails
import com.zalvetec.credit.usecase.SendEmailReceiptUseCase
import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetailsResult

/**
 * Depends on injected use cases for fetching, cancelling and emailing, plus loanRepaymentsSummary,
 * which turns a loan's repayments into the list rows the state shows.
 */
class CurveFlexLoanDetailsViewModel(
    private val getCurveFlexLoanDetails: GetCurveFlexLoanDetails,
    private val cancelCurveFlexLoan: CancelCurveFlexLoan,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val loanRepaymentsSummary: LoanRepaymentsSummary,
    private val sendEmailReceiptUseCase: SendEmailReceiptUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * Single entry point for the view, including the CTA intents that dialogs and error events
     * send back.
     */
    fun onAction(intent: CurveFlexLoanDetailsIntent) {
        // The whole dispatch runs inside the presenter's action block, so the suspending handlers
        // below can be called from here.
        action {
            when (intent) {
                is CurveFlexLoanDetailsIntent.TrackScreenView -> trackScreenView()
                is CurveFlexLoanDetailsIntent.Load -> load(intent)
                is CurveFlexLoanDetailsIntent.GoBack -> navigateBack()
                // CancelLoan, ConfirmCancelLoan and DismissCancelLoan are matched as objects, not
                // with is, so each has a single instance.
                CurveFlexLoanDetailsIntent.CancelLoan -> openCancelLoanDialog()
                CurveFlexLoanDetailsIntent.ConfirmCancelLoan -> confirmCancelLoan(intent)
                // The dismissal is tracked before the dialog is closed.
                CurveFlexLoanDetailsIntent.DismissCancelLoan -> {
                    trackCancelLoanDialogDismissed()
                    closeCancelLoanDialog()
                }
                is CurveFlexLoanDetailsIntent.NavigateToTermsAndConditions -> navigateToTermsAndConditions(intent)
                is CurveFlexLoanDetailsIntent.NavigateToPaymentSchedule -> navigateToPaymentSchedule(intent)
                is CurveFlexLoanDetailsIntent.OnNavigateToPayEarly -> navigateToPayEarly(intent.isFaafs)
                is CurveFlexLoanDetailsIntent.SendEmailReceipt -> sendEmailReceipt(intent)
            }
        }
    }

    private fun trackScreenView() = trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetails)

    /**
     * ShowLoading and HideLoading bracket the fetch, including the error paths, so the view can
     * toggle its spinner.
     */
    private suspend fun load(intent: CurveFlexLoanDetailsIntent.Load) {
        sendEvent(CurveFlexLoanDetailsEvent.ShowLoading)
        // If info is missing or has no loanID, no request is made. Because no state exists yet on
        // first load, the error becomes obstructive, with GoBack as its negative action.
        if (intent.info?.loanID == null) {
            sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.GoBack)
        } else {
            // The smart cast from the null check above is what lets intent.info.loanID be used
            // here without a safe call.
            getCurveFlexLoanDetails(intent.info.loanID)
                .collect { result ->
                    when (result) {
                        // Each error retries by re-sending the original Load intent as the
                        // positive action, so the fetch starts over.
                        GetCurveFlexLoanDetailsResult.NoInternet -> sendInternetErrorWith(intent, CurveFlexLoanDetailsIntent.GoBack)
                        GetCurveFlexLoanDetailsResult.ServerError,
                        GetCurveFlexLoanDetailsResult.UnknownError -> sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.GoBack)
                        is GetCurveFlexLoanDetailsResult.Success -> setState(
                            getCurveFlexLoanDetailsState(result.loanDetails, intent.info.showTermsAndConditions),
                        )
                    }
                }
        }
        // Sent only after collect returns, so the spinner stays up until the flow completes.
        sendEvent(CurveFlexLoanDetailsEvent.HideLoading)
    }

    private suspend fun navigateBack() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetailsBack)
        sendEvent(CurveFlexLoanDetailsEvent.GoBack)
    }

    private suspend fun openCancelLoanDialog() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetailsCancelLoan)
        // Each dialog CTA pairs a string resource with the intent the view sends back to onAction
        // when it is tapped.
        sendEvent(
            CurveFlexLoanDetailsEvent.OpenCancelLoanDialog(
                title = R.string.flex_loan_details_cancel_loan_dialog_title,
                message = R.string.flex_loan_details_cancel_loan_dialog_message,
                positiveCta = R.string.flex_loan_details_cancel_loan_dialog_yes_cta to CurveFlexLoanDetailsIntent.ConfirmCancelLoan,
                negativeCta = R.string.flex_loan_details_cancel_loan_dialog_no_cta to CurveFlexLoanDetailsIntent.DismissCancelLoan,
            ),
        )
    }

    private suspend fun closeCancelLoanDialog() {
        sendEvent(CurveFlexLoanDetailsEvent.DismissCancelLoanDialog)
    }

    /**
     * Takes the intent so that an error can offer it as the retry action, which repeats the
     * confirmation.
     */
    private fun confirmCancelLoan(intent: CurveFlexLoanDetailsIntent) {
        action(
            onError = { _, _ ->
                closeCancelLoanDialog()
                sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.DismissCancelLoan)
                LOG.e("Curve Flex: Trying to do nasty stuff on CurveFlexLoanDetailsViewModel")
            },
        ) { state ->
            closeCancelLoanDialog()
            // A cancel is only possible once load has produced a CurveFlexLoanDetailsState,
            // because the loan id is read from it.
            if (state is CurveFlexLoanDetailsState) {
                cancelLoan(state)
            } else {
                LOG.e("Curve Flex: CurveFlexLoanDetailsViewModel's state isn't available")
                sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.DismissCancelLoan)
            }
            // Runs after cancelLoan returns, so confirmation is tracked whichever branch ran and
            // whatever the result was.
            trackCancelLoanDialogConfirmed()
        }
    }

    private fun trackCancelLoanDialogDismissed() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetailsCancelLoanNo)
    }

    private fun trackCancelLoanDialogConfirmed() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetailsCancelLoanYes)
    }

    /**
     * The state passed in is a snapshot taken before the loading flag is set, and the failure
     * branches set it back.
     */
    private suspend fun cancelLoan(state: CurveFlexLoanDetailsState) {
        // Sets cancelLoanLoading on a copy of the details so the view can show progress while the
        // cancel request runs.
        setState(state.copy(loanDetails = state.loanDetails.copy(cancelLoanLoading = true)))

        when (val result = cancelCurveFlexLoan(state.loanDetails.id)) {
            is CancelCurveFlexLoanResult.Success -> {
                // On success the state is rebuilt from the details the cancel call returns, which
                // refreshes derived flags such as canPayEarly, while keeping the earlier
                // showTermsAndConditions choice.
                setState(
                    getCurveFlexLoanDetailsState(
                        loanDetails = result.loanDetails,
                        showTermsAndConditions = state.showTermsAndConditions,
                    ),
                )
                sendEvent(CurveFlexLoanDetailsEvent.LoanCancelledSuccessfully)
            }
            CancelCurveFlexLoanResult.NoInternet -> {
                // Offers ConfirmCancelLoan as the retry and DismissCancelLoan as the negative
                // action. The snapshot is then restored, which clears the loading flag set before
                // the request.
                sendInternetErrorWith(CurveFlexLoanDetailsIntent.ConfirmCancelLoan, CurveFlexLoanDetailsIntent.DismissCancelLoan)
                setState(state.copy(loanDetails = state.loanDetails))
            }
            CancelCurveFlexLoanResult.ServerError,
            CancelCurveFlexLoanResult.UnknownError,
            -> {
                sendGenericErrorWith(CurveFlexLoanDetailsIntent.ConfirmCancelLoan, CurveFlexLoanDetailsIntent.DismissCancelLoan)
                setState(state.copy(loanDetails = state.loanDetails))
            }
        }
    }

    /**
     * Tracks the tap first. It then either navigates with the intent's loanID or, if that is null,
     * shows a generic error whose negative action is GoBack.
     */
    private fun navigateToTermsAndConditions(intent: CurveFlexLoanDetailsIntent.NavigateToTermsAndConditions) = action {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditLoanDetailsViewTermsAndConditions)
        val loanId = intent.loanID
        if (loanId == null) {
            LOG.w("Curve Flex: CurveFlexLoanDetailsViewModel: Tried to navigate to t&cs with a null loan id")
            sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.GoBack)
        } else {
            sendEvent(CurveFlexLoanDetailsEvent.NavigateToTermsAndConditions(loanId))
        }
    }

    /**
     * Navigates with the whole info object and the isFaafs flag, and requires info to carry a
     * non-null loanID.
     */
    private suspend fun navigateToPaymentSchedule(intent: CurveFlexLoanDetailsIntent.NavigateToPaymentSchedule) {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsLoanDetailsViewAllRepaymentsTap)
        if (intent.info?.loanID == null) {
            LOG.w("Curve Flex: CurveFlexLoanDetailsViewModel: Tried to navigate to t&cs with a null loan id")
            sendGenericErrorWith(intent, CurveFlexLoanDetailsIntent.GoBack)
        } else {
            sendEvent(CurveFlexLoanDetailsEvent.NavigateToFlexLoanDetailsPaymentSchedule(intent.info, intent.isFaafs))
        }
    }

    /**
     * Reads loanDetails from the current details state as receiver and passes the loan's id,
     * title, category and early repayment amount to the pay-early screen.
     */
    private fun navigateToPayEarly(isFaafs: Boolean) = actionOn<CurveFlexLoanDetailsState> {
        sendEvent(
            CurveFlexLoanDetailsEvent.NavigateToPayEarly(
                loanId = loanDetails.id,
                loanName = loanDetails.transactionTitle,
                loanCategoryIcon = loanDetails.transactionCategory,
                loanRemainingAmount = AmountData(
                    minorUnits = loanDetails.earlyRepaymentAmount?.amount ?: 0,
                    exponent = loanDetails.earlyRepaymentAmount?.exponent ?: 0,
                    currency = CurrencyData(loanDetails.earlyRepaymentAmount?.currency?.value ?: ""),
                ),
                isFaafs = isFaafs,
            ),
        )
    }

    /**
     * Emails a receipt for the loan in the current details state.
     */
    private suspend fun sendEmailReceipt(intent: CurveFlexLoanDetailsIntent.SendEmailReceipt) {
        actionOn<CurveFlexLoanDetailsState> {
            when (sendEmailReceiptUseCase(loanDetails.id)) {
                // No internet and a server error both show the same obstructive error. Its Try
                // again CTA carries this same SendEmailReceipt intent, so tapping it repeats the
                // request, and Cancel carries Unit.
                SendEmailReceiptResponse.NoInternet,
                is SendEmailReceiptResponse.ServerError,
                -> {
                    sendEvent(
                        CurveFlexErrorEvent.ObstructiveError(
                            title = R.string.flex_loan_details_email_receipt_error_title,
                            message = R.string.flex_loan_details_email_receipt_error_subtitle,
                            positiveCta = CurveFlexErrorEvent.Cta(R.string.try_again, intent),
                            negativeCta = CurveFlexErrorEvent.Cta(R.string.cancel, Unit),
                        ),
                    )
                }
                SendEmailReceiptResponse.Success -> {
                    sendEvent(
                        CurveFlexLoanDetailsEvent.EmailSentSuccessfully(
                            R.string.flex_loan_details_email_receipt_success,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Derives the view flags from a FlexLoanDetails. For example, 4 repayments give
     * shouldShowViewAll true and 3 give false. showSummary is false only for a PENDING loan, and
     * canPayEarly requires the PAY_OFF_LOAN_EARLY permitted action.
     */
    private fun getCurveFlexLoanDetailsState(
        loanDetails: FlexLoanDetails,
        showTermsAndConditions: Boolean,
    ) = CurveFlexLoanDetailsState(
        loanDetails = loanDetails,
        shouldShowViewAll = loanDetails.repayments.size > 3,
        canPayEarly = loanDetails.permittedActions.contains(FlexLoanPermittedActions.PAY_OFF_LOAN_EARLY),
        displayableRepayments = loanRepaymentsSummary.getItems(loanDetails),
        showTermsAndConditions = showTermsAndConditions,
        showSummary = loanDetails.status != LoanStatus.PENDING,

    )

    /**
     * Generic errors are shown as a cooperative error when the loan details state is available,
     * otherwise as an obstructive error.
     */
    private fun sendGenericErrorWith(positiveIntent: CurveFlexLoanDetailsIntent, negativeIntent: CurveFlexLoanDetailsIntent) {
        action {
            with(PresenterExt) {
                // Reads the state when the error is raised. During the first load there is none
                // yet, so the error is obstructive and the negative intent, such as GoBack, is
                // offered.
                when (getState()) {
                    is CurveFlexLoanDetailsState -> showCooperativeGenericError(positiveIntent)
                    else -> showObstructiveGenericError(positiveIntent, negativeIntent)
                }
            }
        }
    }

    /**
     * Internet errors are shown as a cooperative error when the loan details state is available,
     * otherwise as an obstructive error.
     */
    private fun sendInternetErrorWith(positiveIntent: CurveFlexLoanDetailsIntent, negativeIntent: CurveFlexLoanDetailsIntent) {
        action {
            with(PresenterExt) {
                // Picks the same cooperative or obstructive branch as sendGenericErrorWith, using
                // the internet error variants of PresenterExt.
                when (getState()) {
                    is CurveFlexLoanDetailsState -> showCooperativeInternetError(positiveIntent)
                    else -> showObstructiveInternetError(positiveIntent, negativeIntent)
                }
            }
        }
    }
}
