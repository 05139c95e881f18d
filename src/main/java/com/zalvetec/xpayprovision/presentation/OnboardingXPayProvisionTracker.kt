/*
 * Declares the screen-view and button-click tracking calls for the onboarding wallet-provision
 * flow, along with the string constants passed to them as screen names, button names and the
 * feature name.
 */
package com.zalvetec.xpayprovision.presentation

interface OnboardingXPayProvisionTracker {
    fun trackXPayProvisionScreenShown(screenName: String)
    fun trackXPayProvisionButtonClick(buttonName: String)

    companion object {

        const val FEATURE_NAME_MODULAR_ONBOARDING: String = "modular_onboarding"

        const val ONBOARDING_XPAY_WALLET_PROVISION = "onboarding_xpay_wallet_provision"
        const val DEFAULT_DIALOG = "default_dialog"
        // Built by concatenation, so this resolves to "default_dialog_cancel", and the success
        // constant resolves to "default_dialog_success".
        const val DEFAULT_DIALOG_CANCEL = DEFAULT_DIALOG + "_cancel"
        const val DEFAULT_DIALOG_SUCCESS = DEFAULT_DIALOG + "_success"
        const val ADD_TO_WALLET = "add_to_wallet"
        const val LATER = "later"

        const val SUCCESS = "success"
        const val CANCELLED = "cancelled"
    }
}
