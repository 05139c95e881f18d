package com.zalvetec.curvepay.data.usecase

import com.zalvetec.curvepay.data.ThalesWrapper
import com.zalvetec.curvepay.data.util.WalletSecureEnrollment

/**
 * Class for handling the enrollment of the wallet with the Thales SDK
 *
 */

class WalletEnrollmentUseCase(
    private val thalesWrapper: ThalesWrapper
) {

    /**
     * Enrolls the wallet with the Thales SDK
     * @param walletEnrollmentInterface callback notified about the enrollment
     * @return true if no enrollment is needed or it is already completed
     */

    suspend operator fun invoke(walletEnrollmentInterface: WalletSecureEnrollmentInterface): Boolean {
        // REQUIRED and STARTED both start enrollment again.
        return when (thalesWrapper.getWalletEnrollmentState()) {
            WalletSecureEnrollment.NOT_REQUIRED, WalletSecureEnrollment.COMPLETED -> true
            else -> {
                thalesWrapper.performWalletEnrollment(walletEnrollmentInterface)
                // False means the result arrives later through walletEnrollmentInterface, not that
                // enrollment failed.
                false
            }
        }
    }
}
