/*
 * Contract for reporting Curve Pay steps: authentication check initiated, succeeded or failed, NFC
 * payment initiated, succeeded or failed, and terminal tapped. Each step is recorded for one
 * account and tagged with the caller's payment experience string.
 */
package com.zalvetec.tracking.clients.curve_pay.be_events

interface CurvePayBETracker {
    fun trackAuthenticationCheckFailure(paymentExperience: String, accountId: String)

    fun trackAuthenticationCheckInitiated(paymentExperience: String, accountId: String)

    fun trackAuthenticationCheckSuccess(paymentExperience: String, accountId: String)

    fun trackNFCPaymentFailure(paymentExperience: String, accountId: String)

    fun trackNFCPaymentInitiated(paymentExperience: String, accountId: String)

    fun trackNFCPaymentSuccess(paymentExperience: String, accountId: String)

    fun trackNFCTerminalTapped(paymentExperience: String, accountId: String)
}
