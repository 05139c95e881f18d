/*
 * One-off notes screen events: navigate back, report saved notes, or show an error dialog.
 */
package com.zalvetec.transactionDetail.ui.notes

import io.uniflow.core.flow.data.UIEvent

sealed class TransactionNotesEvent : UIEvent() {
    object NavigateBack : TransactionNotesEvent()
    data class NotesSaved(
        val notes: String
    ) : TransactionNotesEvent()

    /**
     * Keeps the notes text alongside the error title and message.
     */
    data class DisplayErrorDialog(
        val title: Int,
        val message: Int,
        val notes: String,
    ) : TransactionNotesEvent()
}
