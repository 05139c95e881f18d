/*
 * Turns navigation intents into writes to SessionProperties and holds no state of its own. A
 * PaymentPagePayload marks the session as started from the wallet and saves the callback URL.
 * OnlySupportCurve saves its boolean.
 */
package com.zalvetec.curvepay.presentation.navigation

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty

internal class CurvePayNavigationViewModel(private val sessionProperties: SessionProperties) : AndroidDataFlow() {

    private fun extractNavigationData(callbackUrl: String) {
        // The started flag is set only here, so it stays unset when the launch had no callback
        // URL.
        sessionProperties.putBoolean(SessionProperty.STARTED_FROM_HUAWEI_WALLET, true)
        sessionProperties.putString(SessionProperty.CALLBACK_ADDRESS_FOR_HUAWEI_WALLET, callbackUrl)
        // Writes the full callback URL to the info log.
        LOG.i("callback Uri data $callbackUrl")
    }

    fun onAction(navigationIntent: CurvePayNavigationIntent) {
        when (navigationIntent) {
            is CurvePayNavigationIntent.PaymentPagePayload -> extractNavigationData(navigationIntent.callbackUrl)
            is CurvePayNavigationIntent.OnlySupportCurve -> sessionProperties.putBoolean(
                SessionProperty.HUAWEI_WALLET_ONLY_SUPPORT_CURVE,
                navigationIntent.value
            )
        }
    }
}
