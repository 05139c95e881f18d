/*
 * Receives the outcome of a biometric prompt: success, an error with code and message, or a
 * rejected attempt.
 */
package com.zalvetec.authentication.android.biometric

interface BiometricCallback {
    fun onAuthenticationSuccessful()

    fun onAuthenticationError(errorCode: Int, errString: CharSequence)

    fun onAuthenticationFailed()
}
