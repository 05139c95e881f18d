/*
 * Drives the automatic-payment method selection screen by mirroring a shared
 * AutomaticPaymentStateHolder into PaymentMethodState and turning user actions into
 * PaymentMethodEvents. Observation starts only when onViewCreated is called: when the holder has
 * no data a refresh is started, and when data arrives it is copied into the UI state, with a
 * default selection if needed. Item clicks change only the local selection flags. Both save paths
 * first push the selected method into the holder and then call save. A successful save ends in
 * Close(edited = true) when editing, or in a success dialog followed by Exit during first setup.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentmethod

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditAutomaticPaymentEvents
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState.MethodState
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentSuccess
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateResult
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateValue
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.onFlow

class PaymentMethodViewModel(
    private val automaticPaymentStateHolder: AutomaticPaymentStateHolder,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow(PaymentMethodState()) {

    /**
     * Baseline for selectionChanged: the method the holder reported as selected in its latest
     * data. It is overwritten each time new data arrives, not when the user clicks.
     */
    private var previousSelectedMethod: MethodState.Method? = null

    // The screen view is tracked only once, on the first state update
    private val lazyScreenViewTracker by lazy { trackScreenView() }

    /**
     * A selection counts as valid whenever any method is selected; no other property is checked.
     */
    private fun isMethodValid(method: MethodState.Method?) = method != null

    /**
     * Compares ids only, so two methods with equal ids count as unchanged even if other fields
     * differ. A null receiver against a null baseline also gives false.
     */
    private fun MethodState.Method?.hasSelectionChanged() =
        this?.id != previousSelectedMethod?.id

    /**
     * First-setup path: the toolbar Done button leads to passcode verification, and the saving
     * happens here, after the passcode.
     */
    fun onPasscodeEntered() {
        saveAutomaticPaymentStateSetup()
    }

    fun onAddCardClicked() {
        action {
            sendEvent(PaymentMethodEvent.NavigateToAddCard)
        }
    }

    fun onDoneToolbarButtonClicked() {
        action {
            tracker(DirectCreditAutomaticPaymentEvents.paymentMethodDoneButton)
            sendEvent(PaymentMethodEvent.NavigateToPasscodeVerification)
        }
    }

    /**
     * Edit path: saves directly with no passcode step.
     */
    fun onDoneCtaClicked() {
        tracker(DirectCreditAutomaticPaymentEvents.paymentMethodEditDoneButton)
        saveAutomaticPaymentState()
    }

    fun onBackClicked() {
        // The unsaved-changes popup appears only when editing an enabled setup and the selection
        // differs from the baseline. Discarding closes with edited = false.
        withState<PaymentMethodState> { state ->
            (state.editMode && state.selectionChanged).let { previousState ->
                if (previousState) {
                    sendEvent(
                        PaymentMethodEvent.ShowPopup(
                            title = R.string.us_auto_payments_unsaved_changes_title,
                            body = R.string.us_auto_payments_unsaved_changes_body,
                            positiveButton = R.string.us_auto_payments_unsaved_changes_discard,
                            negativeButton = R.string.cancel,
                            onPositiveButtonClick = ::sendCloseEvent,
                        ),
                    )
                } else {
                    sendCloseEvent()
                }
            }
        }
    }

    fun onViewCreated() {
        observeAutomaticPaymentState()
    }

    fun onItemClicked(itemIndex: Int) {
        withState<PaymentMethodState> { state ->
            state.methodState.methods.let { methods ->
                val method = methods[itemIndex]
                setState(
                    state.copy(
                        methodState = state.methodState.copy(methods = methods.mapIndexed { selectedIndex, i ->
                            val isSelected = selectedIndex == itemIndex
                            i.copy(selected = isSelected)
                        }),
                        selectionValid = isMethodValid(method),
                        selectionChanged = method.hasSelectionChanged(),
                    ),
                )
            }
        }
    }

    private fun observeAutomaticPaymentState() {
        // The Success branch of a refresh updates nothing here, so the screen leaves loading only
        // when this flow delivers Data.
        onFlow({ automaticPaymentStateHolder.state }) { _, it ->
            when (it) {
                is AutomaticPaymentStateValue.Data -> {
                    setUiState(it.data)
                }
                AutomaticPaymentStateValue.None -> {
                    refreshAutomaticPaymentState()
                }
            }
        }
    }

    private fun setUiState(automaticPaymentState: AutomaticPaymentState) {
        withState<PaymentMethodState> { state ->

            var paymentMethodState = automaticPaymentState.paymentMethodState
            val currentSelectedMethod = paymentMethodState.methods.firstOrNull { it.selected }
            // The baseline is reset to the holder's own selection, which is null when the holder
            // marks nothing as selected.
            previousSelectedMethod = currentSelectedMethod

            // With nothing selected, the first method is preselected
            val selectedMethod = currentSelectedMethod ?: run {
                // With an empty list, selectedMethod stays null, so selectionValid and
                // selectionChanged are both false.
                if (paymentMethodState.methods.isEmpty()) {
                    null
                } else {
                    val firstMethod = paymentMethodState.methods.first().copy(selected = true)
                    // The list holds only a copy of the first method with selected = true. For
                    // example, holder methods [A, B] with none selected become [A(selected), B].
                    // Because the baseline is null, selectionChanged becomes true unless A's id is
                    // null.
                    paymentMethodState = paymentMethodState.copy(
                        methods = paymentMethodState.methods.toMutableList().apply {
                            set(0, firstMethod)
                        },
                    )
                    firstMethod
                }
            }

            setState(
                state.copy(
                    loading = false,
                    methodState = paymentMethodState,
                    selectionValid = isMethodValid(selectedMethod),
                    editMode = automaticPaymentState.enabled,
                    selectionChanged = selectedMethod.hasSelectionChanged(),
                ),
            )

            // Reading the lazy property runs trackScreenView on first access only. It sits after
            // setState, so later data updates never track again.
            lazyScreenViewTracker
        }
    }

    private fun refreshAutomaticPaymentState() {
        withState<PaymentMethodState> { state ->
            setState(state.copy(loading = true))
            // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is
            // cleared. On failure, Retry runs the whole refresh again and Cancel closes the
            // screen.
            viewModelScope.launch {
                when (automaticPaymentStateHolder.refresh()) {
                    is AutomaticPaymentStateResult.Success -> {
                        // Nothing to do
                    }
                    is AutomaticPaymentStateResult.Failure -> {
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

    private fun saveAutomaticPaymentState() {
        withState<PaymentMethodState> { state ->
            setSelectedMethod(state.methodState.methods)
            // Uses the saving flag, while the setup path uses loading instead.
            setState(state.copy(saving = true))
            viewModelScope.launch {
                when (automaticPaymentStateHolder.save()) {
                    is AutomaticPaymentStateResult.Success -> {
                        sendCloseEvent(edited = true)
                    }
                    // Retry calls saveAutomaticPaymentState again, which re-reads the state and
                    // pushes the selection anew.
                    AutomaticPaymentStateResult.Failure -> {
                        // This sets saving back to false on the current state, not on the
                        // snapshot taken when the save started.
                        withState<PaymentMethodState> { current -> setState(current.copy(saving = false)) }
                        showErrorPopup(
                            negativeButton = R.string.cancel,
                            onPositiveButtonClick = ::saveAutomaticPaymentState,
                        )
                    }
                }
            }
        }
    }

    private fun saveAutomaticPaymentStateSetup() {
        withState<PaymentMethodState> { state ->
            setSelectedMethod(state.methodState.methods)
            setState(state.copy(loading = true))
            viewModelScope.launch {
                when (val result = automaticPaymentStateHolder.save()) {
                    is AutomaticPaymentStateResult.Success -> {
                        // The success dialog shows the title and body returned by save, and
                        // dismissing it sends Exit rather than Close.
                        showSuccessDialog(result.data)
                    }
                    AutomaticPaymentStateResult.Failure -> {
                        // Loading is cleared on the current state so the user can retry. The popup
                        // has no negative callback, so Cancel only dismisses it.
                        withState<PaymentMethodState> { current -> setState(current.copy(loading = false)) }
                        showErrorPopup(
                            negativeButton = R.string.cancel,
                            onPositiveButtonClick = ::saveAutomaticPaymentStateSetup,
                        )
                    }
                }
            }
        }
    }

    /**
     * By default the popup has a Retry button, no negative button and no-op callbacks.
     */
    private fun showErrorPopup(
        @StringRes positiveButton: Int = R.string.retry,
        @StringRes negativeButton: Int? = null,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: () -> Unit = {},
    ) {
        action {
            sendEvent(
                PaymentMethodEvent.ShowPopup(
                    title = R.string.generic_error_something_went_wrong,
                    body = R.string.generic_error_unexpected_error,
                    positiveButton = positiveButton,
                    negativeButton = negativeButton,
                    onPositiveButtonClick = onPositiveButtonClick,
                    onNegativeButtonClick = onNegativeButtonClick,
                ),
            )
        }
    }

    private fun showSuccessDialog(data: AutomaticPaymentSuccess) {
        action {
            sendEvent(
                PaymentMethodEvent.ShowSuccessDialog(
                    title = data.title,
                    message = data.body,
                    onDismiss = ::sendExitEvent,
                ),
            )
        }
    }

    private fun setSelectedMethod(methods: List<MethodState.Method>) {
        automaticPaymentStateHolder.setSelectedPaymentMethod(
            methods.firstOrNull {
                it.selected
            },
        )
    }

    private fun sendCloseEvent(edited: Boolean = false) {
        action {
            // edited is true only after a successful edit-mode save; back and cancel paths send
            // false.
            sendEvent(PaymentMethodEvent.Close(edited))
        }
    }

    private fun sendExitEvent() {
        action {
            sendEvent(PaymentMethodEvent.Exit)
        }
    }

    private fun trackScreenView() {
        // editMode mirrors whether automatic payments were already enabled, which picks the
        // edit-screen or setup-screen event.
        withState<PaymentMethodState> { state ->
            if (state.editMode) {
                tracker(DirectCreditAutomaticPaymentEvents.paymentMethodEditScreen)
            } else {
                tracker(DirectCreditAutomaticPaymentEvents.paymentMethodScreen)
            }
        }
    }
}
