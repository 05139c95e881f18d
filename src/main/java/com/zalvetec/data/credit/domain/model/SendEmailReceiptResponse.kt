/*
 * Payload-free outcomes of sending an email receipt; as data objects, they print their own names
 * from toString.
 */
package com.zalvetec.data.credit.domain.model

sealed class SendEmailReceiptResponse {
    data object Success : SendEmailReceiptResponse()

    data object ServerError : SendEmailReceiptResponse()

    data object NoInternet : SendEmailReceiptResponse()
}
