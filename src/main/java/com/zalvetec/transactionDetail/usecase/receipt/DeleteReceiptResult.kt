/*
 * Outcomes of deleting a receipt: success, no connection, or server failure.
 */
package com.zalvetec.transactionDetail.usecase.receipt

sealed class DeleteReceiptResult {
    object Success : DeleteReceiptResult()
    object NoInternet : DeleteReceiptResult()
    object ServerError : DeleteReceiptResult()
}
