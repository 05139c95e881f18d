package com.zalvetec.curvepay.data.usecase

import com.zalvetec.curvepay.data.util.WalletSecureEnrollment
import wallet.WalletErrorCode

/**
 * Callback for the enrollment of the wallet with the Thales SDK
 */

interface WalletSecureEnrollmentInterface {
    /**
     * Wallet enrollment moved to a new state
     */
    fun onWalletEnrollmentProgress(newState: WalletSecureEnrollment)

    /**
     * Wallet enrollment completed successfully
     */
    fun onWalletEnrollmentComplete()

    /**
     * Wallet enrollment failed
     */
    fun onWalletEnrollmentError(errorCode: WalletErrorCode)

}
