/*
 * Narrows the payment service listener interface to the callbacks this app handles, and adds
 * onResetAuthenticationInProgress, which is not inherited. Because Kotlin treats a bodiless
 * override in an interface as abstract, every implementer must supply each of these callbacks.
 */
package com.zalvetec.curvepay.data.listener

import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import service.PaymentCallback
import service.PaymentService
import service.PaymentServiceListener
import sdk.setup.SetupError

interface CurveContactlessPaymentServiceListener : PaymentServiceListener {
    override fun onAuthenticationRequired(
        paymentService: PaymentService?,
        verificationMethod: VerificationMethod?,
        resetTimeout: Long
    )

    override fun onError(paymentServiceError: SetupError?)

    override fun onFirstTapCompleted()

    override fun onReadyToTap(paymentService: PaymentService?)

    /**
     * Lets code outside the SDK callbacks clear the implementer's authentication-round state.
     */
    fun onResetAuthenticationInProgress()

    override fun onTransactionCompleted(transactionContext: PaymentCallback?)

    override fun onTransactionStarted()
}
