/*
 * Defines a closed set of three intents, where saving and draft updates each carry the notes text.
 */
package com.zalvetec.transactionDetail.ui.notes

sealed class TransactionNotesIntent {
    data class SaveNotes(val notes: String) : TransactionNotesIntent()
    data class UpdateDraftNotes(val notes: String) : TransactionNotesIntent()
    object NavigateBack : TransactionNotesIntent()
}
