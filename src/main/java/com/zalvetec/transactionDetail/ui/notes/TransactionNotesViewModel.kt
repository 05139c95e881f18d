/*
 * Holds the state for editing a transaction's notes and saves them through UpdateNotesUseCase.
 * Start-up sets a Loaded state whose saved and draft notes both come from the screen params. A
 * save marks the state as loading and runs the use case on the IO dispatcher. On success it sends
 * NotesSaved; on failure it restores the earlier state and asks for an error dialog. Editing the
 * draft cancels any pending save job.
 */
package com.zalvetec.transactionDetail.ui.notes

import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.usecase.notes.UpdateNotesResult
import com.zalvetec.transactionDetail.usecase.notes.UpdateNotesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow

internal class TransactionNotesViewModel constructor(
    private val args: TransactionNotesFragment.Params,
    private val updateNotesUseCase: UpdateNotesUseCase,
) : AndroidDataFlow() {

    /**
     * Null until the first save; kept so that a draft edit can cancel the save in progress.
     */
    private var saveNotesJob: Job? = null

    init {
        action {
            setState(TransactionNotesState.Loaded(notes = args.notes, isLoading = false, draftNotes = args.notes))
        }
    }

    // ### State management
    private fun createSaveNotesJob(notes: String) {
        actionOn<TransactionNotesState.Loaded> { state ->
            if (state.isLoading) return@actionOn
            // Setting isLoading before the launch makes a second SaveNotes that arrives during the
            // save return at the check above.
            setState(TransactionNotesState.Loaded(notes = state.notes, isLoading = true, draftNotes = state.draftNotes))
            // Passes the state captured before the loading flag was set, so the error branches can
            // restore it.
            saveNotesJob = coroutineScope.launch(Dispatchers.IO) { onSaveNotes(notes, state) }
        }
    }

    private fun onNavigateBack() {
        action { sendEvent(TransactionNotesEvent.NavigateBack) }
    }

    /**
     * The success branch only sends an event, so the state keeps isLoading set to true.
     */
    suspend fun onSaveNotes(notes: String, state: TransactionNotesState.Loaded) {
        when (updateNotesUseCase(notes)) {
            is UpdateNotesResult.Success -> {
                action {
                    sendEvent(TransactionNotesEvent.NotesSaved(notes))
                }
            }

            is UpdateNotesResult.NoInternet -> {
                action {
                    // Restores the captured state, which sets isLoading back to false.
                    setState(state)
                    sendEvent(
                        TransactionNotesEvent.DisplayErrorDialog(
                            title = R.string.transaction_notes_error_title,
                            message = R.string.transaction_notes_error_message,
                            notes = notes,
                        )
                    )
                }
            }

            is UpdateNotesResult.ServerError -> {
                action {
                    setState(state)
                    sendEvent(
                        TransactionNotesEvent.DisplayErrorDialog(
                            title = R.string.transaction_notes_error_title,
                            message = R.string.error_generic_message,
                            notes = notes,
                        )
                    )
                }
            }
        }
    }

    private fun onUpdateDraftNotes(notes: String) {
        actionOn<TransactionNotesState.Loaded> { state ->
            saveNotesJob?.cancel()
            setState(TransactionNotesState.Loaded(notes = state.notes, isLoading = false, draftNotes = notes))
        }
    }

    // ### Intent handling
    fun onAction(intent: TransactionNotesIntent) = when (intent) {
        is TransactionNotesIntent.SaveNotes -> createSaveNotesJob(intent.notes)
        is TransactionNotesIntent.UpdateDraftNotes -> onUpdateDraftNotes(intent.notes)
        is TransactionNotesIntent.NavigateBack -> onNavigateBack()
    }
}
