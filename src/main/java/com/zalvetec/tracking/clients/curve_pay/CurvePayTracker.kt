/*
 * Declares the tracking calls for the enable, default-wallet and payment flows, which
 * CurvePayTrackerImpl implements. Calls taking prefix put it directly before a fixed value with no
 * separator, so the caller must supply any underscore. Calls without a prefix report the same name
 * wherever they are made.
 */
package com.zalvetec.tracking.clients.curve_pay

interface CurvePayTracker {
    // PUSH PROVISIONING
    fun trackCurvePayDoThisLaterTap(prefix: String)
    fun trackCurvePayEnableCurvePayTap(prefix: String)
    fun trackCurvePayPushProvisioningScreenView(prefix: String)

    // PROVISIONING SUCCESS
    fun trackProvisioningSuccessScreenView(prefix: String)
    fun trackProvisioningSuccessConfirm(prefix: String)

    // DEFAULT WALLET
    fun trackCurvePaySetDefaultWalletScreenView(prefix: String)
    fun trackCurvePaySetDefaultWalletYesTap(prefix: String)
    fun trackCurvePaySetDefaultWalletNoTap(prefix: String)

    // CURVE PAY ACTIVATION EVENTS
    fun trackSettingsGoToCurvePay()
    /**
     * These activation taps take no prefix, so only the choice of method tells the entry points
     * apart.
     */
    fun trackCurvePayWalletEnableCurvePayTap()
    fun trackCurvePayAccountEnableCurvePayTap()

    // POST AND PRE PAYMENT EVENTS
    fun trackCurvePayPostPaymentGoToWalletTap(prefix: String)
    fun trackCurvePayPostPaymentScreenView(prefix: String)
    fun trackCurvePayPrePaymentGoToWalletTap(prefix: String)
    fun trackCurvePayPrePaymentScreenView(prefix: String)
    /**
     * Pre-payment errors take no prefix, unlike the pre-payment screen and go-to-wallet tap
     * declared above them.
     */
    fun trackCurvePayPrePaymentErrorCardSuspended()
    fun trackCurvePayPrePaymentErrorCardSuspendedGotIt()
    fun trackCurvePayPrePaymentErrorNoInternet()
    fun trackCurvePayPrePaymentErrorNoInternetGotIt()
    fun trackCurvePayPrePaymentErrorTryAgain()
    fun trackCurvePayPrePaymentErrorTryAgainGoToWallet()
    fun trackCurvePayPrePaymentErrorEnableCurvePayAgain()
    fun trackCurvePayPrePaymentErrorEnableCurvePayAgainGotIt()

    /**
     * Loading steps are reported as button taps, not screen views, each behind the prefix.
     */
    fun trackCurvePayEnablingLoading1(prefix: String)
    fun trackCurvePayEnablingLoading2(prefix: String)
    fun trackCurvePayEnablingLoading3(prefix: String)

    fun trackCurvePayEnablingCurvePayErrorNoInternet()
    fun trackCurvePayEnablingCurvePayErrorNoInternetRetry()
    fun trackCurvePayEnablingCurvePayErrorSetScreenLock()
    fun trackCurvePayEnablingCurvePayErrorSetScreenLockDeviceSettings()
    fun trackCurvePayEnablingCurvePayErrorSetScreenLockCancel()
    fun trackCurvePayEnablingCurvePayErrorYellowFlow()
}
