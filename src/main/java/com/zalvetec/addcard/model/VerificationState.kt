/*
 * Screen states of the verification flow, as subclasses of uniflow's UIState. Most are singletons.
 * The 3-D Secure page state carries its HTML and fallback URL, and the failed 3-D Secure state
 * carries the Verification it concerns.
 */
package com.zalvetec.addcard.model

import com.zalvetec.domain.entity.card.Verification
import io.uniflow.core.flow.data.UIState

sealed class VerificationState : UIState() {
    object Empty : VerificationState()
    object Start : VerificationState()
    object VerificationSuccess : VerificationState()
    object MicrochargeVerification : VerificationState()
    object StartMicrocharge : VerificationState()
    object ShowMicrocharge : VerificationState()
    object FailedMicrochargeVerification : VerificationState()
    object FailedMicrocharge : VerificationState()
    object DNHFailedMicrocharge : VerificationState()
    object InsufficientFoundsFailedMicrocharge : VerificationState()
    object MaximumMicrochargeVerification : VerificationState()
    /**
     * As a data class, two instances with equal html and fallbackURL compare equal.
     */
    data class Show3DsPage(
        val html: String,
        val fallbackURL: String
    ) : VerificationState()
    data class Failed3DsVerification(
        val verification: Verification
    ) : VerificationState()
}
