/*
 * Drives the payment amount step of an automatic payment flow: it observes a shared state holder,
 * turns its amount options into screen state, and records which option is selected, whether it is
 * valid and whether it differs from the one last loaded. Nothing loads until onViewCreated starts
 * the observation. Each holder emission rebuilds the screen state and resets the comparison
 * baseline in previousSelectedOption. Typing and tapping change only local state; Next and Done
 * hand the selected option to the holder, and Done also saves it and closes on success.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import androidx.lifecycle.viewModelScope
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditAutomaticPaymentEvents
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState.AmountState
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateResult
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateValue
import io.uniflow.core.flow.onFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import kotlin.math.pow

internal class PaymentAmountViewModel(
    private val automaticPaymentStateHolder: AutomaticPaymentStateHolder,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow(PaymentAmountState()) {
    /**
     * Baseline that hasSelectionChanged compares against, taken from the selected option in the
     * latest holder data. It stays null until data with a selection arrives, so every option
     * counts as changed until then.
     */
    private var previousSelectedOption: AmountState.Option? = null

    fun onViewCreated() {
        observeAutomaticPaymentState()
    }

    /**
     * The holder receives the selection before navigation so the next step can read it; nothing is
     * saved here.
     */
    fun onNextClicked() {
        withState<PaymentAmountState> { with(it) state@{
            tracker(DirectCreditAutomaticPaymentEvents.paymentAmountNextButton)
            setSelectedOption(options = this.amountState.options)

            sendEvent(PaymentAmountEvent.NavigateToPaymentDate)
        } }
    }

    /**
     * The screen closes only after the save succeeds; see saveAutomaticPaymentState.
     */
    fun onDoneClicked() {
        tracker(DirectCreditAutomaticPaymentEvents.paymentAmountDoneButton)
        saveAutomaticPaymentState()
    }

    /**
     * A popup is needed only in edit mode with a changed selection; its discard button closes
     * without saving, and no cancel handler is given here.
     */
    fun onBackClicked() {
        withState<PaymentAmountState> { with(it) state@{
            if (editMode.not()) {
                sendCloseEvent()
                return@state
            }

            if (!selectionChanged) {
                sendCloseEvent()
                return@state
            }

            sendEvent(
                PaymentAmountEvent.ShowPopup(
                    title = R.string.us_auto_payments_unsaved_changes_title,
                    body = R.string.us_auto_payments_unsaved_changes_body,
                    positiveButton = R.string.us_auto_payments_unsaved_changes_discard,
                    negativeButton = R.string.cancel,
                    onPositiveButtonClick = {
                        sendCloseEvent()
                    }
                )
            )
        } }
    }

    /**
     * An itemIndex outside the options list throws. For example, input "1,250" with exponent 2
     * becomes 1250 × 100 = 125000 minor units. Input with no digits, or a digit string too long
     * for a Long, gives 0, which makes an input option invalid. The selected flags are not
     * touched, and the validity and change flags are computed from the edited option.
     */
    fun onAmountEntered(itemIndex: Int, input: String) {
        withState<PaymentAmountState> { with(it) state@{
            val amountBuilder = amountState.options[itemIndex].amount
            // Only the digits of the input count; the whole units are scaled to minor units
            val updatedOption = amountState.options[itemIndex].copy(
                amount = amountBuilder.copy(
                    minorUnits = ((input.filter { it.isDigit() }.toLongOrDefault(0L).coerceAtLeast(0L)) * 10.0.pow(amountBuilder.exponent)).toLong()
                )
            )

            setState(
                copy(
                    amountState = amountState.copy(
                        options = amountState.options.toMutableList().apply {
                            set(itemIndex, updatedOption)
                        }
                    ),
                    selectionValid = isOptionValid(updatedOption),
                    selectionChanged = hasSelectionChanged(option = updatedOption)
                )
            )
        } }
    }

    /**
     * Exactly one option ends up selected, the tapped one. The flags are judged on the option as
     * it was before the copy, which is fine because neither check reads the selected flag.
     */
    fun onItemClicked(itemIndex: Int) {
        withState<PaymentAmountState> { with(it) state@{
            val updatedOption = this.amountState.options[itemIndex]
            setState(
                copy(
                    amountState = amountState.copy(
                        options = amountState.options.mapIndexed { index, option ->
                            option.copy(
                                selected = index == itemIndex
                            )
                        }
                    ),
                    selectionValid = isOptionValid(option = updatedOption),
                    selectionChanged = hasSelectionChanged(option = updatedOption)
                )
            )
        } }
    }

    private fun observeAutomaticPaymentState() {
        // Runs for every holder emission. Data rebuilds the screen, and None asks the holder to
        // load.
        onFlow({ automaticPaymentStateHolder.state }) { _, value ->
            when (value) {
                is AutomaticPaymentStateValue.Data -> {
                    setUiState(automaticPaymentState = value.data)
                }

                AutomaticPaymentStateValue.None -> {
                    refreshAutomaticPaymentState()
                }
            }
        }
    }

    private fun refreshAutomaticPaymentState() {
        withState<PaymentAmountState> { with(it) state@{
            // Loading is cleared only by setUiState, so it stays on until the holder emits usable
            // data.
            setState(copy(loading = true))

            viewModelScope.launch {
                // On success nothing happens here; the screen changes only when the observed state
                // next emits Data.
                when (automaticPaymentStateHolder.refresh()) {
                    is AutomaticPaymentStateResult.Success -> {}

                    is AutomaticPaymentStateResult.Failure -> {
                        sendEvent(
                            errorPopup(
                                positiveAction = { refreshAutomaticPaymentState() },
                                negativeAction = { sendCloseEvent() }
                            )
                        )
                    }
                }
            }
        } }
    }

    private fun saveAutomaticPaymentState() {
        withState<PaymentAmountState> { with(it) state@{
            // The selection must reach the holder before save() runs, so the save includes it.
            setSelectedOption(options = this.amountState.options)
            setState(copy(saving = true))

            viewModelScope.launch {
                when (automaticPaymentStateHolder.save()) {
                    AutomaticPaymentStateResult.Failure -> {
                        // A failed save clears saving again, and retrying repeats the whole
                        // save, selection included.
                        withState<PaymentAmountState> { current -> setState(current.copy(saving = false)) }
                        sendEvent(errorPopup(positiveAction = { saveAutomaticPaymentState() }))
                    }

                    is AutomaticPaymentStateResult.Success -> {
                        // Saving is not reset on success because the screen closes with edited set
                        // to true.
                        sendCloseEvent(edited = true)
                    }
                }
            }
        } }
    }

    private fun setUiState(automaticPaymentState: AutomaticPaymentState) {
        withState<PaymentAmountState> { with(it) state@{
            val paymentAmountState = automaticPaymentState.paymentAmountState
            // With no options there is nothing to show, so only an error popup is sent and the
            // state, including loading, stays as it was.
            if (paymentAmountState.options.isEmpty()) {
                sendEvent(
                    errorPopup(
                        positiveAction = { refreshAutomaticPaymentState() },
                        negativeAction = { sendCloseEvent() }
                    )
                )
            } else {
                val currentSelectedOption = paymentAmountState.options.firstOrNull { it.selected }
                // The baseline is replaced on every emission, so after data reloads the loaded
                // selection counts as unchanged again.
                previousSelectedOption = currentSelectedOption
                // Without a selection the first option becomes the selected one
                val selectedOption = currentSelectedOption
                    ?: paymentAmountState.options.first().copy(selected = true)
                // Example: with options [A, B] and none selected, A is copied with selected = true
                // and replaces index 0. The baseline is null, so selectionChanged is true. If B
                // were selected, the baseline would be B and selectionChanged false.
                val updatedPaymentAmountState = if (currentSelectedOption == null) {
                    paymentAmountState.copy(
                        options = paymentAmountState.options.toMutableList().apply {
                            set(index = 0, element = selectedOption)
                        }
                    )
                } else {
                    paymentAmountState
                }

                setState(
                    copy(
                        loading = false,
                        amountState = updatedPaymentAmountState,
                        selectionValid = isOptionValid(option = selectedOption),
                        editMode = automaticPaymentState.enabled,
                        selectionChanged = hasSelectionChanged(option = selectedOption)
                    )
                )

                // Reading the lazy value runs trackScreenView on the first non-empty emission
                // only; later emissions track nothing more.
                lazyScreenViewTracker
            }
        } }
    }

    /**
     * Passes null when no option is selected.
     */
    private fun setSelectedOption(options: List<AmountState.Option>) {
        automaticPaymentStateHolder.setSelectedPaymentAmount(
            option = options.firstOrNull { it.selected }
        )
    }

    // Tracks the screen view only on first access
    private val lazyScreenViewTracker by lazy {
        trackScreenView()
    }

    /**
     * Edit mode and first-time setup are tracked as different screen events.
     */
    private fun trackScreenView() {
        withState<PaymentAmountState> { with(it) state@{
            if (editMode) {
                tracker(DirectCreditAutomaticPaymentEvents.paymentAmountEditScreen)
            } else {
                tracker(DirectCreditAutomaticPaymentEvents.paymentAmountScreen)
            }
        } }
    }

    /**
     * Options that take user input are valid only with a positive amount, so 0 fails; fixed
     * options are always valid.
     */
    private fun isOptionValid(option: AmountState.Option): Boolean = when (option.inputEnabled) {
        true -> option.amount.minorUnits > 0
        false -> true
    }

    /**
     * Counts as unchanged only when both the id and the amount equal the baseline's. Changing the
     * amount of the same option therefore counts as a change.
     */
    private fun hasSelectionChanged(option: AmountState.Option): Boolean = when {
        option.id == previousSelectedOption?.id && option.amount == previousSelectedOption?.amount -> false
        else -> true
    }

    /**
     * Edited defaults to false; only a successful save passes true.
     */
    private fun sendCloseEvent(edited: Boolean = false) {
        action {
            sendEvent(PaymentAmountEvent.Close(edited = edited))
        }
    }

    /**
     * The negative action defaults to a no-op, which is what the save failure popup uses, so
     * cancelling there does nothing in this view model.
     */
    private fun errorPopup(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {},
    ): PaymentAmountEvent.ShowPopup = PaymentAmountEvent.ShowPopup(
        title = R.string.generic_error_something_went_wrong,
        body = R.string.generic_error_unexpected_error,
        positiveButton = R.string.retry,
        negativeButton = R.string.cancel,
        onPositiveButtonClick = positiveAction,
        onNegativeButtonClick = negativeAction
    )
}
