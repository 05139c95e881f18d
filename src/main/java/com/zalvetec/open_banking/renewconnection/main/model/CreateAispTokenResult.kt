/*
 * Models the three possible outcomes of creating an AISP token as singleton objects.
 */
package com.zalvetec.open_banking.renewconnection.main.model

sealed interface CreateAispTokenResult {
    object Success : CreateAispTokenResult
    object NoInternet : CreateAispTokenResult
    object ServerError : CreateAispTokenResult
}
