/*
 * Turns intents from the delete-account reason screen into state updates, one-off UI events and
 * analytics calls. Init loads the reason list into a DeleteAccountReasonState. The selection,
 * text-change and delete intents run through actionOn, so they only act once that state exists.
 * Picking a listed reason and typing a free-text reason cancel each other out, because each one
 * clears the other in the new state. DeleteAccount reads whichever one is set, sends the matching
 * navigation event and then tracks the tap.
 */
package com.zalvetec.deleteAccount.ui.reason

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import com.zalvetec.deleteAccount.usecase.GetDeleteAccountReasonUseCase
import io.uniflow.android.AndroidDataFlow

class DeleteAccountReasonViewModel(
    private val getDeleteAccountReasonUseCase: GetDeleteAccountReasonUseCase,
    private val trackUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * Marks only the reason at position as selected. For example, position 1 over three reasons
     * gives false, true, false. An out-of-range position leaves none selected but still enables
     * deletion.
     */
    private fun onReasonSelected(position: Int) {
        actionDispatcher.actionOn(DeleteAccountReasonState::class) { state ->
            val reasons = state.reasons.mapIndexed { index, reason ->
                if (index == position) {
                    reason.copy(isSelected = true)
                } else {
                    reason.copy(isSelected = false)
                }
            }
            sendEvent(DeleteAccountReasonEvent.HideKeyboard)
            // Builds a new state rather than a copy, so any typed other reason is dropped.
            setState(
                DeleteAccountReasonState(
                    reasons = reasons,
                    otherReason = null,
                    deleteAccountEnabled = true,
                ),
            )
        }
    }

    internal fun onAction(intent: DeleteAccountReasonIntent) {
        when (intent) {
            is DeleteAccountReasonIntent.Init -> action {
                // Every reason starts unselected because isSelected defaults to false.
                val reasons = getDeleteAccountReasonUseCase().map { Reason(text = it) }
                setState(
                    DeleteAccountReasonState(
                        reasons = reasons,
                    ),
                )
                trackUseCase(DeleteAccountEvents.reasonForCancellingScreenView(intent.tierName))
            }

            is DeleteAccountReasonIntent.ReasonSelected -> {
                onReasonSelected(intent.position)
            }

            // Needs no state, so it runs even before Init.
            DeleteAccountReasonIntent.NavigateBack -> action {
                sendEvent(DeleteAccountReasonEvent.NavigateBack)
            }

            is DeleteAccountReasonIntent.OpenCustomerSupport -> action {
                sendEvent(DeleteAccountReasonEvent.OpenCustomerSupport)
                trackUseCase(DeleteAccountEvents.reasonForCancellingContactSupportTap(intent.tierName))
            }

            is DeleteAccountReasonIntent.OnReasonTextChanged -> {
                // Any text change, even a blank one, rebuilds each reason as unselected. Deletion
                // stays enabled only while the text has a non-whitespace character.
                actionDispatcher.actionOn(DeleteAccountReasonState::class) { state ->
                    val reasons = state.reasons.map {
                        Reason(it.text)
                    }
                    setState(
                        state.copy(
                            reasons = reasons,
                            otherReason = intent.reason,
                            deleteAccountEnabled = intent.reason.isNotBlank(),
                        ),
                    )
                }
            }

            is DeleteAccountReasonIntent.DeleteAccount -> {
                actionDispatcher.actionOn(DeleteAccountReasonState::class) { state ->
                    val currentState = state.copy()
                    // Whitespace-only text counts as no other reason and takes the selected-reason
                    // branch. With an empty reasons list and nothing selected, first() throws.
                    if (currentState.otherReason.isNullOrBlank()) {
                        // Falls back to the first reason when none is selected
                        val selectedReason = currentState.reasons.firstOrNull { it.isSelected }?.text
                            ?: state.reasons.first().text
                        sendEvent(
                            DeleteAccountReasonEvent.NavigateToDeleteAccountFromSelectedReason(
                                selectedReason,
                                intent.tierName,
                            ),
                        )
                    } else {
                        sendEvent(
                            DeleteAccountReasonEvent.NavigateToDeleteAccountFromOtherReason(
                                currentState.otherReason ?: "",
                                intent.tierName,
                            ),
                        )
                    }
                    // Tracked once per tap, whichever branch ran.
                    trackUseCase(DeleteAccountEvents.reasonForCancellingDeleteAccountTap(intent.tierName))
                }
            }
        }
    }
}
