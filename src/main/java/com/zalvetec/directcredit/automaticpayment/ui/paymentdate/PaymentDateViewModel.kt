/*
 * Drives a screen where the user picks an automatic payment date option and a day within it,
 * backed by a shared state holder. onViewCreated must be called first to start observing the
 * holder. When the holder has no value yet it triggers a refresh; when it has data, that data
 * becomes the screen state, with the first option selected by default. Clicks rebuild the options
 * list and recompute selectionChanged against the option that was selected when data loaded. Done
 * saves through the holder and closes; Next stores the selection and navigates; failures show a
 * retry popup.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import androidx.lifecycle.viewModelScope
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditAutomaticPaymentEvents
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateResult
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateValue
import io.uniflow.core.flow.onFlow
import kotlinx.coroutines.launch

internal class PaymentDateViewModel(
    private val automaticPaymentStateHolder: AutomaticPaymentStateHolder,
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow(PaymentDateState()) {
    // Tracks the screen view only once, on first access.
    private val lazyScreenViewTracker by lazy { trackScreenView() }
    /**
     * Baseline for hasSelectionChanged. The also in setUiState assigns it on every data emission,
     * including null when no option was marked selected.
     */
    private var previousSelectedOption: AutomaticPaymentState.DateState.Option? = null

    fun onViewCreated() {
        observeAutomaticPaymentState()
    }

    private fun observeAutomaticPaymentState() {
        // Each emission from the holder's state is handled as an action against the current
        // PaymentDateState.
        onFlow(automaticPaymentStateHolder::state) { _, automaticPaymentState ->
            when (automaticPaymentState) {
                AutomaticPaymentStateValue.None -> {
                    // The refresh result is checked only for failure; data reaches the screen
                    // through the Data branch, and loading is cleared only in setUiState.
                    refreshAutomaticPaymentState()
                }

                is AutomaticPaymentStateValue.Data -> {
                    setUiState(automaticPaymentState.data)
                }
            }
        }
    }

    internal fun refreshAutomaticPaymentState() {
        actionOn<PaymentDateState> { state ->
            setState(state.copy(loading = true))
            viewModelScope.launch {
                // Loading stays true; retry repeats the refresh and cancel closes without the
                // edited flag.
                if (automaticPaymentStateHolder.refresh() is AutomaticPaymentStateResult.Failure) {
                    sendEvent(
                        errorPopup(
                            onPositiveButtonClick = { refreshAutomaticPaymentState() },
                            onNegativeButtonClick = { sendCloseEvent() }
                        )
                    )
                }
            }
        }
    }

    private fun saveAutomaticPaymentState() {
        // The selected option is pushed into the holder before save, so save persists what is on
        // screen.
        actionOn<PaymentDateState> { state ->
            setSelectedOption(state.dateState.options)
            // saving is set before the save; on failure it is reset on the current state, so state
            // changes made in between are kept.
            setState(state.copy(saving = true))
            viewModelScope.launch {
                val result = automaticPaymentStateHolder.save()
                if (result == AutomaticPaymentStateResult.Failure) {
                    actionOn<PaymentDateState> { current -> setState(current.copy(saving = false)) }
                    // Cancel defaults to a no-op here, so dismissing the popup leaves the screen
                    // open with saving reset.
                    sendEvent(errorPopup(onPositiveButtonClick = ::saveAutomaticPaymentState))
                } else {
                    // Any result other than Failure closes the screen with edited set to true.
                    sendCloseEvent(true)
                }
            }
        }
    }

    private fun setUiState(
        automaticPaymentState: AutomaticPaymentState
    ) {
        actionOn<PaymentDateState> { state ->
            var dateState = automaticPaymentState.paymentDateState
            // No options is treated as an error; state is left untouched, so loading stays true
            // behind the popup.
            if (dateState.options.isEmpty()) {
                sendEvent(
                    errorPopup(
                        onPositiveButtonClick = { refreshAutomaticPaymentState() },
                        onNegativeButtonClick = { sendCloseEvent() }
                    )
                )
                return@actionOn
            }

            // Get or set default selected option.
            var selectedOption = dateState.options.firstOrNull { it.selected }.also {
                previousSelectedOption = it
            } ?: dateState.options.first().copy(selected = true).run {
                dateState = dateState.copy(options = dateState.options.toMutableList().apply {
                    this[0] = this@run
                })

                this
            }

            setState(
                state.copy(
                    loading = false,
                    dateState = dateState,
                    editMode = automaticPaymentState.enabled,
                    selectionChanged = hasSelectionChanged(selectedOption)
                )
            )

            // Reading the lazy value queues the tracking action after the setState above, so it
            // sees the loaded editMode; later emissions do not track again.
            lazyScreenViewTracker
        }
    }

    fun onBackClicked() {
        actionOn<PaymentDateState> { state ->
            if (!state.editMode) {
                sendCloseEvent()
            } else if (!state.selectionChanged) {
                sendCloseEvent()
            } else {
                sendEvent(
                    PaymentDateEvent.ShowPopup(
                        title = R.string.us_auto_payments_unsaved_changes_title,
                        body = R.string.us_auto_payments_unsaved_changes_body,
                        positiveButton = R.string.us_auto_payments_unsaved_changes_discard,
                        negativeButton = R.string.cancel,
                        onPositiveButtonClick = { sendCloseEvent() }
                    )
                )
            }
        }
    }

    fun onDoneClicked() {
        tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentDateDoneButton)
        saveAutomaticPaymentState()
    }

    fun onItemClicked(itemIndex: Int) {
        // An out-of-range index throws. selectedOption keeps its old selected flag, which is
        // harmless because only id and selectedDay are compared.
        actionOn<PaymentDateState> { state ->
            val selectedOption = state.dateState.options[itemIndex]

            setState(
                state.copy(
                    dateState = state.dateState.copy(options = state.dateState.options.mapIndexed { index, dateOption ->
                        dateOption.copy(selected = index == itemIndex)
                    }),
                    selectionChanged = hasSelectionChanged(selectedOption)
                )
            )
        }
    }

    /**
     * Only the clicked option changes: its day flags are set so that just dayIndex is selected,
     * and selectedDay takes that day's date. Other options keep their selected flags. For
     * itemIndex 1 and dayIndex 2, options[1].selectedDay becomes options[1].days[2].date.
     */
    fun onItemDayClicked(itemIndex: Int, dayIndex: Int) {
        actionOn<PaymentDateState> { state ->
            val options = state.dateState.options.toMutableList()
            val selectedOption = options[itemIndex].run {
                copy(
                    days = days.mapIndexed { index, dateOptionDay ->
                        dateOptionDay.copy(selected = index == dayIndex)
                    },
                    selectedDay = days[dayIndex].date
                )
            }

            setState(
                state.copy(
                    dateState = state.dateState.copy(options = options.apply {
                        this[itemIndex] = selectedOption
                    }),
                    selectionChanged = hasSelectionChanged(selectedOption)
                )
            )
        }
    }

    fun onNextClicked() {
        actionOn<PaymentDateState> { state ->
            tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentDateNextButton)
            // Next stores the selection in the holder without saving, then asks the view to
            // navigate.
            setSelectedOption(state.dateState.options)
            sendEvent(PaymentDateEvent.NavigateToPaymentMethod)
        }
    }

    private fun setSelectedOption(options: List<AutomaticPaymentState.DateState.Option>) {
        // Passes null when no option is selected.
        automaticPaymentStateHolder.setSelectedPaymentDate(options.firstOrNull { option -> option.selected })
    }

    private fun sendCloseEvent(edited: Boolean = false) {
        // Wrapped in an action so the close event is queued behind pending actions.
        action {
            sendEvent(PaymentDateEvent.Close(edited))
        }
    }

    private fun errorPopup(
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit = {}
    ) = PaymentDateEvent.ShowPopup(
        title = R.string.generic_error_something_went_wrong,
        body = R.string.generic_error_unexpected_error,
        positiveButton = R.string.retry,
        negativeButton = R.string.cancel,
        onPositiveButtonClick = onPositiveButtonClick,
        onNegativeButtonClick = onNegativeButtonClick
    )

    private fun hasSelectionChanged(updatedOption: AutomaticPaymentState.DateState.Option): Boolean {
        // A change is reported when either the id or the selected day differs from the baseline.
        // For example, the same option with a new day counts, and so does a different option with
        // the same day.
        return updatedOption.id != previousSelectedOption?.id || updatedOption.selectedDay != previousSelectedOption?.selectedDay
    }

    private fun trackScreenView() {
        actionOn<PaymentDateState> { state ->
            if (state.editMode) {
                tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentDateEditScreen)
            } else {
                tracker.invoke(DirectCreditAutomaticPaymentEvents.paymentDateScreen)
            }
        }
    }
}
