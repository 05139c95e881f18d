/*
 * Outcome of the state holder's calls: Success carries a value, Failure carries none.
 */
package com.zalvetec.directcredit.automaticpayment.usecase

sealed class AutomaticPaymentStateResult<out T : Any> {
    data class Success<T : Any>(val data: T) : AutomaticPaymentStateResult<T>()
    object Failure : AutomaticPaymentStateResult<Nothing>()
}
