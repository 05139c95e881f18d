/*
 * Runs the repayment details screen: it turns view intents into loads, screen state and one-off
 * events. onAction routes every intent. A Load picks one of three loaders by its purpose, and each
 * loader maps a use case result either to a FlexRepaymentDetailsState or to an error, with
 * ShowLoading and HideLoading around the whole load. Paying an overdue amount runs in steps:
 * PayOverdueNow shows a confirmation dialog, its confirm choice comes back as ConfirmPayOverdue,
 * and a successful payment replaces the state and emits PollChargeStatus. pollOverdueChargeStatus
 * then polls the charge on a launched coroutine, using the timePassed field, which it resets each
 * time polling starts.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.isProcessed
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexNextRepaymentDetailsResult
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexNextRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexOverdueRepaymentResult
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexPastSuccessfulRepaymentDetailsResult
import com.zalvetec.credit.ibl.charges.details.usecase.GetFlexPastSuccessfulRepaymentDetailsUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PayOverdueRepaymentResult
import com.zalvetec.credit.ibl.charges.details.usecase.PayOverdueRepaymentUseCase
import com.zalvetec.credit.ibl.charges.details.usecase.PollChargeStatusUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeInternetError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlexRepaymentDetailsViewModel(
    private val getFlexNextRepaymentDetailsUseCase: GetFlexNextRepaymentDetailsUseCase,
    private val getFlexPastSuccessfulRepaymentDetailsUseCase: GetFlexPastSuccessfulRepaymentDetailsUseCase,
    private val pollChargeStatusUseCase: PollChargeStatusUseCase,
    private val getFlexOverdueRepaymentUseCase: GetFlexOverdueRepaymentUseCase,
    private val payOverdueRepaymentUseCase: PayOverdueRepaymentUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * Wait in milliseconds between two polls, and also the step by which timePassed grows on each
     * loop pass.
     */
    private val delay = 3000L
    /**
     * Upper limit for timePassed; reaching it ends polling with ShowOverdueChargeProcessing
     * instead of a final outcome.
     */
    private val duration = 10_000L
    /**
     * Counts the time spent polling, in steps of delay. It is reset when polling starts and added
     * to before each wait. Example with delay 3000 and duration 10000: polls run at 0, 3 s, 6 s and 9 s.
     * After the fourth poll with no outcome it reaches 12000, which is at least 10000, so polling
     * stops with ShowOverdueChargeProcessing.
     */
    private var timePassed = 0L
    /**
     * HideLoading is sent only after the chosen loader returns. For the two flow-based loaders
     * that is after their flow completes, so the loading indicator stays up until the last
     * emission has been handled.
     */
    private suspend fun load(intent: FlexRepaymentDetailsIntent.Load) {
        sendEvent(FlexRepaymentDetailsEvent.ShowLoading)
        when (intent.purpose) {
            is FlexRepaymentDetailsPurpose.PastRepayment -> loadPastChargeDetails(intent)
            FlexRepaymentDetailsPurpose.NextRepayment -> loadNextRepaymentDetails(intent)
            is FlexRepaymentDetailsPurpose.OverdueRepayment -> loadOverdueRepayment(intent)
        }
        sendEvent(FlexRepaymentDetailsEvent.HideLoading)
    }

    /**
     * Each emission of the flow is handled in turn, so a later Success can replace the state and a
     * later error can follow an earlier Success.
     */
    private suspend fun loadNextRepaymentDetails(intent: FlexRepaymentDetailsIntent.Load) {
        getFlexNextRepaymentDetailsUseCase()
            .collect { result ->
                when (result) {
                    // The error style depends on whether a FlexRepaymentDetailsState already
                    // exists, from an earlier load or an earlier emission. If one does, a
                    // cooperative error carrying the Load intent is shown. If not, an obstructive
                    // error carrying the Load intent and GoBack is shown. The same choice is
                    // repeated in every loader.
                    GetFlexNextRepaymentDetailsResult.NoInternet -> {
                        if (getState() is FlexRepaymentDetailsState) {
                            showCooperativeInternetError(intent)
                        } else {
                            showObstructiveInternetError(intent, FlexRepaymentDetailsIntent.GoBack)
                        }
                    }

                    GetFlexNextRepaymentDetailsResult.ServerError,
                    GetFlexNextRepaymentDetailsResult.UnknownError,
                        -> {
                        if (getState() is FlexRepaymentDetailsState) {
                            showCooperativeGenericError(intent)
                        } else {
                            showObstructiveGenericError(intent, FlexRepaymentDetailsIntent.GoBack)
                        }
                    }

                    is GetFlexNextRepaymentDetailsResult.Success -> {
                        // The purpose is stored next to the details so that later handlers, such
                        // as payOverdueNow, can read it back from the state.
                        setState(
                            FlexRepaymentDetailsState(
                                details = result.repaymentDetails,
                                purpose = intent.purpose,
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Unlike the other two loaders, this makes a single suspending call rather than collecting a
     * flow, and it passes the amount carried by the OverdueRepayment purpose.
     */
    private suspend fun loadOverdueRepayment(intent: FlexRepaymentDetailsIntent.Load) {
        val currentIntent = intent.purpose
        // load has already matched the purpose. This check smart-casts it so that amount can be
        // read.
        if (currentIntent !is FlexRepaymentDetailsPurpose.OverdueRepayment) {
            if (getState() is FlexRepaymentDetailsState) {
                showCooperativeInternetError(intent)
            } else {
                showObstructiveGenericError(intent, FlexRepaymentDetailsIntent.GoBack)
            }
            return
        }
        // Only one result arrives, so exactly one of setState or an error happens before load
        // sends HideLoading.
        when (val result = getFlexOverdueRepaymentUseCase(currentIntent.amount)) {
            GetFlexOverdueRepaymentResult.NoInternet -> {
                if (getState() is FlexRepaymentDetailsState) {
                    showCooperativeInternetError(intent)
                } else {
                    showObstructiveInternetError(intent, FlexRepaymentDetailsIntent.GoBack)
                }
            }

            GetFlexOverdueRepaymentResult.ServerError,
            GetFlexOverdueRepaymentResult.UnknownError,
                -> {
                if (getState() is FlexRepaymentDetailsState) {
                    showCooperativeGenericError(intent)
                } else {
                    showObstructiveGenericError(intent, FlexRepaymentDetailsIntent.GoBack)
                }
            }

            is GetFlexOverdueRepaymentResult.Success -> {
                setState(
                    FlexRepaymentDetailsState(
                        details = result.repaymentDetails,
                        purpose = intent.purpose,
                    ),
                )
            }
        }
    }

    /**
     * Loads a single past charge by the id in its PastRepayment purpose. The result handling
     * matches loadNextRepaymentDetails.
     */
    private suspend fun loadPastChargeDetails(intent: FlexRepaymentDetailsIntent.Load) {
        val currentIntent = intent.purpose
        if (currentIntent !is FlexRepaymentDetailsPurpose.PastRepayment) {
            if (getState() is FlexRepaymentDetailsState) {
                showCooperativeInternetError(intent)
            } else {
                showObstructiveGenericError(intent, FlexRepaymentDetailsIntent.GoBack)
            }
            return
        }
        getFlexPastSuccessfulRepaymentDetailsUseCase(currentIntent.id)
            .collect { result ->
                when (result) {
                    GetFlexPastSuccessfulRepaymentDetailsResult.NoInternet -> {
                        if (getState() is FlexRepaymentDetailsState) {
                            showCooperativeInternetError(intent)
                        } else {
                            showObstructiveInternetError(intent, FlexRepaymentDetailsIntent.GoBack)
                        }
                    }

                    GetFlexPastSuccessfulRepaymentDetailsResult.ServerError,
                    GetFlexPastSuccessfulRepaymentDetailsResult.UnknownError,
                        -> {
                        if (getState() is FlexRepaymentDetailsState) {
                            showCooperativeGenericError(intent)
                        } else {
                            showObstructiveGenericError(intent, FlexRepaymentDetailsIntent.GoBack)
                        }
                    }

                    is GetFlexPastSuccessfulRepaymentDetailsResult.Success -> {
                        setState(
                            FlexRepaymentDetailsState(
                                details = result.repaymentDetails,
                                purpose = intent.purpose,
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Returns as soon as the coroutine is launched, so the action block in onAction does not wait
     * for polling. All loading events for polling are sent from inside the coroutine on
     * dispatcherIO.
     */
    private fun pollOverdueChargeStatus(intent: FlexRepaymentDetailsIntent.PollOverdueChargeStatus) {
        viewModelScope.launch(dispatcherIO) {
            sendEvent(FlexRepaymentDetailsEvent.ShowLoading)
            // With no details state, status is null and the isProcessed check is false. Polling
            // still runs, but the state is not updated at the end.
            val currentState = getState() as? FlexRepaymentDetailsState
            var status = currentState?.details?.state
            // A charge that is already processed needs no polling, so loading is hidden and the
            // coroutine ends.
            if (status?.isProcessed() == true) {
                sendEvent(FlexRepaymentDetailsEvent.HideLoading)
                return@launch
            }
            // Polls the charge until it is processed or the polling duration has elapsed
            timePassed = 0L
            var result = pollChargeStatusUseCase(intent.id)
            while (true) {
                // Only a Success updates status. Error results just use up time and are retried
                // after the wait.
                if (result is GetFlexPastSuccessfulRepaymentDetailsResult.Success) {
                    status = result.repaymentDetails.state
                    if (status?.isProcessed() == true) {
                        // A processed status that is neither CAPTURED nor DECLINED still breaks
                        // out of the loop and updates the state, but sends no outcome event.
                        if (status == ChargeStatus.CAPTURED) {
                            sendEvent(FlexRepaymentDetailsEvent.ShowOverdueChargeSuccessful)
                        } else if (status == ChargeStatus.DECLINED) {
                            sendEvent(FlexRepaymentDetailsEvent.ShowOverdueChargeFailed)
                        }
                        break
                    }
                }
                // Example with CAPTURED arriving on the third poll: the first two passes raise
                // timePassed to 3000 and then 6000, both below 10000. The third poll breaks before
                // this line runs, sends ShowOverdueChargeSuccessful, and the new details are
                // saved.
                timePassed += delay
                if (timePassed >= duration) {
                    // This timeout path returns before the setState below, so the screen keeps
                    // whatever details it already had.
                    sendEvent(FlexRepaymentDetailsEvent.ShowOverdueChargeProcessing)
                    sendEvent(FlexRepaymentDetailsEvent.HideLoading)
                    return@launch
                }
                // The argument is this class's Long property. A Long cannot be invoked, so the
                // call resolves to kotlinx.coroutines.delay and suspends without blocking a
                // thread.
                delay(delay)
                if (status?.isProcessed() == true) {
                    sendEvent(FlexRepaymentDetailsEvent.HideLoading)
                    return@launch
                }
                result = pollChargeStatusUseCase(intent.id)
            }
            // copy keeps the stored purpose and replaces only the details with the latest polled
            // result.
            if (currentState != null && result is GetFlexPastSuccessfulRepaymentDetailsResult.Success) {
                setState(currentState.copy(details = result.repaymentDetails))
            }
            sendEvent(FlexRepaymentDetailsEvent.HideLoading)
        }
    }

    /**
     * No branch returns early. Every path therefore reaches HideButtonLoading, which pairs with
     * the ShowButtonLoading sent at the start.
     */
    private suspend fun payOverdueNow() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueConfirmPayment)
        sendEvent(FlexRepaymentDetailsEvent.ShowButtonLoading)
        val currentState = getState() as? FlexRepaymentDetailsState
        if (currentState == null) {
            // Without loaded details there is no account to pay from, so a cooperative error is
            // shown with no intent attached.
            showCooperativeGenericError<Any>()
        } else {
            when (val currentIntent = currentState.purpose) {
                is FlexRepaymentDetailsPurpose.PastRepayment,
                FlexRepaymentDetailsPurpose.NextRepayment,
                    -> {
                    // A confirm that arrives while the screen shows a past or next repayment does
                    // not pay. It shows an obstructive error that offers only GoBack.
                    showObstructiveGenericError(FlexRepaymentDetailsIntent.GoBack)
                }

                is FlexRepaymentDetailsPurpose.OverdueRepayment -> {
                    // The payment needs both the account id from the loaded details and the amount
                    // from the overdue purpose.
                    val accountId = currentState.details.accountId
                    if (accountId == null) {
                        showCooperativeGenericError<Any>()
                    } else {
                        when (val result = payOverdueRepaymentUseCase(
                            accountId,
                            currentIntent.amount,
                        )) {
                            PayOverdueRepaymentResult.ServerError,
                            PayOverdueRepaymentResult.UnknownError,
                                -> {
                                showCooperativeGenericError<Any>()
                            }

                            PayOverdueRepaymentResult.NoInternet -> showCooperativeInternetError<Any>()

                            is PayOverdueRepaymentResult.Success -> {
                                // The new charge id becomes both the PastRepayment purpose and the
                                // id in PollChargeStatus. If it is null, the state is left
                                // unchanged and an error is shown.
                                val id = result.repaymentDetails.id
                                if (id == null) {
                                    showCooperativeGenericError<Any>()
                                } else {
                                    // Once the purpose becomes PastRepayment, a second
                                    // ConfirmPayOverdue on this state takes the branch above and
                                    // does not submit the payment again.
                                    setState(
                                        FlexRepaymentDetailsState(
                                            details = result.repaymentDetails,
                                            purpose = FlexRepaymentDetailsPurpose.PastRepayment(id),
                                        ),
                                    )
                                    // Sent after setState, so the state already holds the new
                                    // charge when this event is delivered.
                                    sendEvent(FlexRepaymentDetailsEvent.PollChargeStatus(id))
                                }
                            }
                        }
                    }
                }
            }
        }
        sendEvent(FlexRepaymentDetailsEvent.HideButtonLoading)
    }

    /**
     * Each button label is paired with an intent: confirm with ConfirmPayOverdue and cancel with
     * CancelPayOverdue. onAction routes these to payOverdueNow and dismissPayOverdueDialog.
     */
    private fun showOverdueConfirmationDialog() = action {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverduePayNow)
        sendEvent(
            FlexRepaymentDetailsEvent.ShowOverdueConfirmationDialog(
                R.string.flex_repayment_overdue_dialog_title,
                R.string.flex_repayment_overdue_dialog_desc,
                R.string.flex_repayment_overdue_dialog_confirm to FlexRepaymentDetailsIntent.ConfirmPayOverdue,
                R.string.flex_repayment_overdue_dialog_cancel to FlexRepaymentDetailsIntent.CancelPayOverdue,
            ),
        )
    }

    /**
     * Records the decline in analytics before asking the view to close the dialog. No state
     * changes.
     */
    private fun dismissPayOverdueDialog() = action {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueDeclinePayment)
        sendEvent(FlexRepaymentDetailsEvent.DismissPayOverdueConfirmationDialog)
    }

    /**
     * Tracks the back action before sending GoBack, so the analytics call runs first.
     */
    private suspend fun navigateBack() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditRepaymentDetailsBack)
        sendEvent(FlexRepaymentDetailsEvent.GoBack)
    }

    /**
     * Passes the breakdown from the intent unchanged to the event that opens the breakdown
     * details.
     */
    private suspend fun goToRepaymentBreakdownDetails(intent: FlexRepaymentDetailsIntent.OpenBreakdownDetails) {
        trackCurveEventUseCase.invoke(CreditEvents.creditIblCurveCreditRepaymentDetailsBreakdownDetails)
        sendEvent(FlexRepaymentDetailsEvent.OpenBreakdownDetails(intent.breakdown))
    }

    private fun navigateToSupport() = action {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditRepaymentDetailsContactSupport)
        sendEvent(FlexRepaymentDetailsEvent.NavigateToSupport)
    }

    private fun trackScreenView() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditRepaymentDetailsScreenView)
    }

    private fun trackRepaymentBreakdownDetails() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditRepaymentBreakdownDetailsScreenView)
    }

    /**
     * Every intent enters here inside an action block. Load and ConfirmPayOverdue suspend within
     * this block until they finish. PollOverdueChargeStatus returns at once because its work runs
     * in a separately launched coroutine.
     */
    fun onAction(intent: FlexRepaymentDetailsIntent) = action {
        when (intent) {
            is FlexRepaymentDetailsIntent.TrackScreenView -> {
                trackScreenView()
            }

            is FlexRepaymentDetailsIntent.Load -> {
                load(intent)
            }

            is FlexRepaymentDetailsIntent.GoBack -> {
                navigateBack()
            }

            is FlexRepaymentDetailsIntent.NavigateToSupport -> {
                navigateToSupport()
            }

            // Shows an obstructive error that offers only GoBack, with no Load intent attached.
            FlexRepaymentDetailsIntent.ShowGenericError -> {
                showObstructiveGenericError(FlexRepaymentDetailsIntent.GoBack)
            }

            is FlexRepaymentDetailsIntent.OpenBreakdownDetails -> goToRepaymentBreakdownDetails(intent)
            FlexRepaymentDetailsIntent.TrackBreakdownScreenView -> trackRepaymentBreakdownDetails()
            FlexRepaymentDetailsIntent.PayOverdueNow -> showOverdueConfirmationDialog()
            is FlexRepaymentDetailsIntent.PollOverdueChargeStatus -> pollOverdueChargeStatus(intent)
            FlexRepaymentDetailsIntent.CancelPayOverdue -> dismissPayOverdueDialog()
            FlexRepaymentDetailsIntent.ConfirmPayOverdue -> payOverdueNow()
        }
    }

    companion object {
        private const val DEFAULT_FLEX_PAYMENT_POLLING_INTERVAL = 3000L
        private const val DEFAULT_FLEX_PAYMENT_POLLING_DURATION = 10_000L
    }
}
