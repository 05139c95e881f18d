/*
 * Outcomes of updating a receipt: success, no connection, or server failure.
 */
package com.zalvetec.transactionDetail.usecase.receipt

sealed class UpdateReceiptResult {
    object Success : UpdateReceiptResult()
    object NoInternet : UpdateReceiptResult()
    object ServerError : UpdateReceiptResult()
}
