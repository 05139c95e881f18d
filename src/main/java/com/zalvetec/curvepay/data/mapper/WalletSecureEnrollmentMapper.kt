/*
 * Converts the wallet SDK's secure enrollment state into the app's WalletSecureEnrollment, mapping
 * each state to the value of the same meaning.
 */
package com.zalvetec.curvepay.data.mapper

import com.zalvetec.curvepay.data.util.WalletSecureEnrollment
import wallet.SecureEnrollmentState

class WalletSecureEnrollmentMapper {
    /**
     * The when has no else branch, so a new SDK state stops compilation here until it is mapped.
     */
    internal fun map(it: SecureEnrollmentState): WalletSecureEnrollment = when (it) {
        SecureEnrollmentState.WSE_COMPLETED -> WalletSecureEnrollment.COMPLETED
        SecureEnrollmentState.WSE_REQUIRED -> WalletSecureEnrollment.REQUIRED
        SecureEnrollmentState.WSE_NOT_REQUIRED -> WalletSecureEnrollment.NOT_REQUIRED
        SecureEnrollmentState.WSE_STARTED -> WalletSecureEnrollment.STARTED
    }
}
