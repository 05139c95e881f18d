/*
 * One uniflow UIState variant that holds the saved notes, a separate draft text and a loading
 * flag.
 */
package com.zalvetec.transactionDetail.ui.notes

import io.uniflow.core.flow.data.UIState

sealed class TransactionNotesState : UIState() {
    data class Loaded(
        val notes: String,
        val isLoading: Boolean,
        val draftNotes: String
    ) : TransactionNotesState()
}
