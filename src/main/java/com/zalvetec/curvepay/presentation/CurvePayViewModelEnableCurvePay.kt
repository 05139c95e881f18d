/*
 * Decides how enabling Curve Pay proceeds. An explicit NFC-default check or an already provisioned
 * card skips enrollment. Disabled NFC or a phone without supported authentication only prompts the
 * user. Otherwise enrollment starts with a loading state, a status request and a loader countdown.
 */
package com.zalvetec.curvepay.presentation

import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.model.AuthenticationType

internal suspend fun CurvePayViewModel.runEnableCurvePay(checkNfcDefault: Boolean) {
    // Either condition is enough, and when it holds, NFC and authentication are not checked at
    // all.
    if (checkNfcDefault || applicationPreferences.curvePayCardProvisioned) {
        if (startedFromHuaweiWallet) {
            applicationPreferences.providedByHuawei = true
            navigateToProvisioningSuccess()
        } else {
            onHCEDefaultStatus()
        }
    } else {
        if (nfcProvider.isEnabled()) {
            when (curvePayManager.getCurrentAuthenticationType()) {
                AuthenticationType.UNSUPPORTED -> { // non-secure phone
                    curvePayTracker.trackCurvePayEnablingCurvePayErrorSetScreenLock()
                    sendEvent(CurvePayViewEvent.SetScreenLockDialog)
                }

                else -> {
                    curvePayTracker.trackCurvePayEnableCurvePayTap(entryPointPrefix)
                    setState(
                        CurvePayViewState.EnableCurvePayLoading(
                            true,
                            R.string.curve_pay_enable_curve_pay,
                            null
                        )
                    )
                    // Auto-enrollment is flagged before the status request is made.
                    shouldAutoEnroll = true
                    curvePayManager.getCurrentStatus()
                    startProvisioningLoaderCountdownTimerJob()
                }
            }
        } else {
            sendEvent(CurvePayViewEvent.PromptToEnableNFC)
        }
    }
}
