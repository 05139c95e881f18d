/*
 * Outcomes of adding a card: success with a possibly null id, a failure with two integer codes, or
 * user cancellation.
 */
package com.zalvetec.domain.usecase.card

sealed class AddCardResult {
    data class Success(val cardId: String?) : AddCardResult()
    data class Failure(val errorCode: Int, val reason: Int) : AddCardResult()
    object UserCanceled : AddCardResult()
}
