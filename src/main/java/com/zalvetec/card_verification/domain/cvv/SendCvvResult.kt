/*
 * Closed set of outcomes a CVV submission can end in, one singleton object per outcome.
 */
package com.zalvetec.card_verification.domain.cvv

sealed class SendCvvResult {
    object NoInternet : SendCvvResult()
    object ServerError : SendCvvResult()
    object WrongCvv : SendCvvResult()
    object InsufficientFunds : SendCvvResult()
    object Success : SendCvvResult()
}
