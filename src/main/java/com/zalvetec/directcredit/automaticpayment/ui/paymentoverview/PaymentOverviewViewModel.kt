/*
 * Drives the automatic-payment overview screen by turning the shared AutomaticPaymentStateHolder's
 * state into PaymentOverviewState updates and one-off PaymentOverviewEvent values. Loading starts
 * in onViewCreated: observeAutomaticPaymentState collects the holder's flow, renders Data through
 * setUiState and asks for a refresh on None. The click handlers record an analytics event first
 * and then send navigation or popup events. Cancel and refresh calls run in viewModelScope, and on
 * failure they show a generic error popup whose retry calls the same method again.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentoverview

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditAutomaticPaymentEvents
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateResult
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateValue
import io.uniflow.core.flow.onFlow
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow

/**
 * Starts from a default PaymentOverviewState and only changes that state through actionOn blocks,
 * so each copy builds on the current value.
 */
internal class PaymentOverviewViewModel(
    private val automaticPaymentStateHolder: AutomaticPaymentStateHolder,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow(PaymentOverviewState()) {

    /**
     * Because the delegate is lazy, the screen-view event is sent once per ViewModel, the first
     * time an enabled state is rendered; later enabled emissions only read the cached result.
     */
    private val lazyScreenViewTracker by lazy { trackScreenView() }

    /**
     * Shows loading before the suspend call; only reachable from the confirmation popup in
     * onCancelClicked or from this method's own retry button.
     */
    private fun cancelAutomaticPayments() {
        actionDispatcher.actionOn(PaymentOverviewState::class) { state ->
            setState(state.copy(loading = true))

            viewModelScope.launch {
                // On success the screen exits instead of re-rendering, so loading is never cleared
                // on that path.
                when (automaticPaymentStateHolder.cancel()) {
                    is AutomaticPaymentStateResult.Success -> sendExitEvent()
                    is AutomaticPaymentStateResult.Failure -> {
                        // state is the value captured before loading was set to true, so this copy
                        // restores it with loading false.
                        setState(state.copy(loading = false))
                        showErrorPopup(
                            negativeButton = R.string.cancel,
                            onPositiveButtonClick = ::cancelAutomaticPayments,
                        )
                    }
                }
            }
        }
    }

    /**
     * Used when the holder reports None; loading stays true until a Data value reaches setUiState.
     */
    private fun refreshAutomaticPaymentState() {
        actionDispatcher.actionOn(PaymentOverviewState::class) { state ->
            setState(state.copy(loading = true))

            viewModelScope.launch {
                // Success does nothing here, because the refreshed value reaches the screen
                // through the flow collected in observeAutomaticPaymentState.
                when (automaticPaymentStateHolder.refresh()) {
                    is AutomaticPaymentStateResult.Success -> Unit
                    is AutomaticPaymentStateResult.Failure -> {
                        // Loading is left on, so the user can only retry this refresh or close the
                        // screen.
                        showErrorPopup(
                            negativeButton = R.string.cancel,
                            onPositiveButtonClick = ::refreshAutomaticPaymentState,
                            onNegativeButtonClick = ::sendCloseEvent,
                        )
                    }
                }
            }
        }
    }

    private fun sendCloseEvent() {
        action { sendEvent(PaymentOverviewEvent.Close) }
    }

    private fun sendExitEvent() {
        action { sendEvent(PaymentOverviewEvent.Exit) }
    }

    /**
     * loading is the inverse of enabled, so a disabled state keeps the spinner on while the setup
     * navigation is sent. For example, enabled = false gives loading = true and
     * Navigate(actionToPaymentSetup).
     */
    private fun setUiState(automaticPaymentState: AutomaticPaymentState) {
        actionDispatcher.actionOn(PaymentOverviewState::class) { state ->
            setState(
                state.copy(
                    loading = !automaticPaymentState.enabled,
                    automaticPaymentState = automaticPaymentState,
                )
            )

            // If automatic payments is not enabled navigate to setup screen, otherwise track the screen view.
            if (automaticPaymentState.enabled) {
                // Reading the property runs trackScreenView only on first access.
                lazyScreenViewTracker
            } else {
                sendEvent(PaymentOverviewEvent.Navigate(PaymentOverviewFragmentDirections.actionToPaymentSetup()))
            }
        }
    }

    /**
     * Title and body are always the generic error texts; only the buttons and their callbacks
     * vary, and callbacks default to doing nothing.
     */
    private fun showErrorPopup(
        @StringRes positiveButton: Int = R.string.retry,
        @StringRes negativeButton: Int = R.string.cancel,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: () -> Unit = {},
    ) {
        action {
            sendEvent(
                PaymentOverviewEvent.ShowPopup(
                    title = R.string.generic_error_something_went_wrong,
                    body = R.string.generic_error_unexpected_error,
                    positiveButton = positiveButton,
                    negativeButton = negativeButton,
                    onPositiveButtonClick = onPositiveButtonClick,
                    onNegativeButtonClick = onNegativeButtonClick
                )
            )
        }
    }

    private fun trackScreenView() {
        tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewScreen)
    }

    fun onBackClicked() {
        sendCloseEvent()
    }

    fun onCancelClicked() {
        // The cancel-button event is tracked even if the user then keeps the payments; the popup's
        // callbacks each track their own choice.
        action {
            tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewCancelButton)

            sendEvent(
                PaymentOverviewEvent.ShowPopup(
                    title = R.string.us_auto_payments_cancel,
                    body = R.string.us_auto_payments_cancel_body,
                    positiveButton = R.string.us_auto_payments_cancel_turn_off,
                    negativeButton = R.string.us_auto_payments_cancel_keep,
                    onPositiveButtonClick = {
                        tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewCancelConfirmButton)
                        cancelAutomaticPayments()
                    },
                    onNegativeButtonClick = {
                        tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewCancelKeepButton)
                    },
                )
            )
        }
    }

    fun onPaymentAmountClicked() {
        action {
            tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewEditAmountButton)

            sendEvent(PaymentOverviewEvent.Navigate(PaymentOverviewFragmentDirections.actionToPaymentAmount()))
        }
    }

    fun onPaymentDateClicked() {
        action {
            tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewEditDateButton)

            sendEvent(PaymentOverviewEvent.Navigate(PaymentOverviewFragmentDirections.actionToPaymentDate()))
        }
    }

    fun onPaymentMethodClicked() {
        action {
            tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentOverviewEditMethodButton)

            sendEvent(PaymentOverviewEvent.Navigate(PaymentOverviewFragmentDirections.actionToPaymentMethod()))
        }
    }

    /**
     * Nothing is loaded or rendered until this runs.
     */
    fun onViewCreated() {
        observeAutomaticPaymentState()
    }

    private fun observeAutomaticPaymentState() {
        onFlow({ automaticPaymentStateHolder.state }) { _, value ->
            when (value) {
                is AutomaticPaymentStateValue.Data -> setUiState(value.data)
                // None means no data yet, so a refresh is requested rather than rendering an empty
                // state.
                AutomaticPaymentStateValue.None -> refreshAutomaticPaymentState()
            }
        }
    }
}
