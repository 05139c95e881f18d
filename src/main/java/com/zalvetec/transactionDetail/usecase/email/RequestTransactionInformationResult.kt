/*
 * Three outcomes a transaction-information request can report: success, no connection, or server
 * failure.
 */
package com.zalvetec.transactionDetail.usecase.email

sealed class RequestTransactionInformationResult {
    object Success : RequestTransactionInformationResult()
    object NoInternet : RequestTransactionInformationResult()
    object ServerError : RequestTransactionInformationResult()
}
