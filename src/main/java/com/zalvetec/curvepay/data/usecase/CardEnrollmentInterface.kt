/*
 * Callbacks through which card enrollment reports its terms, an error, or a disallowed card state.
 */
package com.zalvetec.curvepay.data.usecase

interface CardEnrollmentInterface {
    fun onCardEnrollmentSuccess(terms: String)
    fun onCardEnrollmentError(errorMessage: String)
    fun onInvalidCardState()
}
