/*
 * Lists the three outcomes that an account cancellation can report to its callers.
 */
package com.zalvetec.deleteAccount.usecase

sealed class CancelAccountResult {
    object Success : CancelAccountResult()
    object ServerError : CancelAccountResult()
    object NoInternet : CancelAccountResult()
}
