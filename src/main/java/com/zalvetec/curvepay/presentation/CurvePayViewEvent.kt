/*
 * Defines the closed set of one-off events the Curve Pay presentation layer emits through
 * uniflow's UIEvent type. Events without a payload are data objects, each a single shared
 * instance, while events needing input are data classes compared by their fields.
 */
package com.zalvetec.curvepay.presentation

import android.net.Uri
import io.uniflow.core.flow.data.UIEvent

/**
 * Because the class is sealed, an exhaustive when over it with no else branch must gain a case
 * whenever a subclass is added here.
 */
sealed class CurvePayViewEvent : UIEvent() {
    data object PromptNFCDefault : CurvePayViewEvent()
    data object NavigateToScreenLockSettings : CurvePayViewEvent()
    data object SeekDefaultForNFCPayments : CurvePayViewEvent()
    data object PromptToEnableNFC : CurvePayViewEvent()
    data object NavigateToDelegatedAuthentication : CurvePayViewEvent()
    data object SetScreenLockDialog : CurvePayViewEvent()
    data object NavigateBack : CurvePayViewEvent()
    data object ExitCurvePay : CurvePayViewEvent()
    data object OpenCustomerSupport : CurvePayViewEvent()
    data object NavigateToWallet : CurvePayViewEvent()

    data object NavigateToProvisioningSuccess : CurvePayViewEvent()

    data object OnboardingView:CurvePayViewEvent()
    data object ExitPaymentFlow : CurvePayViewEvent()

    /**
     * Both flags default to false, so NavigateToOnboarding() equals any other instance built
     * without arguments.
     */
    data class NavigateToOnboarding(
        val checkNfcDefault: Boolean = false,
        val hideEnableLater: Boolean = false
    ) : CurvePayViewEvent()

    data class NavigateToHuaweiWallet(val callbackUri: Uri) : CurvePayViewEvent()
    data class NavigateToPayment(val initialState: PaymentViewState) : CurvePayViewEvent()
    data class EnableAuthenticationRetry(val isEnable: Boolean) : CurvePayViewEvent()
    data class ShowMessage(val message: Int) : CurvePayViewEvent()
    data class StatusUpdate(val update: String) : CurvePayViewEvent()
    data class Loading(val isLoading: Boolean) : CurvePayViewEvent()
}
