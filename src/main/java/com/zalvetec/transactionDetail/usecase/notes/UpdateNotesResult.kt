/*
 * Outcomes of saving a transaction's notes: success, no connection, or server failure.
 */
package com.zalvetec.transactionDetail.usecase.notes

sealed class UpdateNotesResult {
    object Success : UpdateNotesResult()
    object NoInternet : UpdateNotesResult()
    object ServerError : UpdateNotesResult()
}
