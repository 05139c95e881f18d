/*
 * Digitisation outcomes: completion, a green-flow activation code, or an error with a yellow-flow
 * flag.
 */
package com.zalvetec.curvepay.data.usecase

interface DigitiseCardInterface {
    fun onDigitisationComplete()
    fun onGreenFlow(activationCode: ByteArray)
    fun onDigitisationError(errorMessage: String, isYellowFlow: Boolean)
}
