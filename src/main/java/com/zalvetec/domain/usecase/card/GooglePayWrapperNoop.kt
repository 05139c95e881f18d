/*
 * Implements the wallet interface with nothing behind it: the environment and wallet queries
 * return errors, card status returns an Error, the install and default checks return false, and
 * the provisioning and wallet creation calls do nothing.
 */
package com.zalvetec.domain.usecase.card

import android.app.Activity

class GooglePayWrapperNoop : GooglePayWrapper {
    override suspend fun getEnvironment(): GetGooglePayEnvironmentResult =
        GetGooglePayEnvironmentResult.Error

    override suspend fun getCardStatus(masterCardToken: String): GetCardStatusResult.Error = GetCardStatusResult.Error(statusCode = 0, "No supported")
    override suspend fun getActiveWalletId(): GetActiveWalletIdResult = GetActiveWalletIdResult.ErrorUnknown(code = 0)

    override suspend fun addCard(request: GooglePayPushProvisionRequest) {
        // NO OP
    }

    override fun createWallet() {
        // NO OP
    }

    override fun isInstalled(): Boolean = false
    override fun isDefaultWallet(): Boolean = false

    override var activity: Activity? = null
}
