/*
 * Adapts the SDK credentials-timeout callback into a boolean lambda. Countdown ticks are ignored.
 * On timeout the lambda receives true first, so its owner can reset state, and then the current
 * payment service, if there is one, is deactivated.
 */
package com.zalvetec.curvepay.data.listener

import com.welrotec.mfs.mwsdk.payment.CredentialsTimeoutListener
import com.welrotec.mfs.mwsdk.payment.PaymentServices
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import service.PaymentService

class PaymentAuthenticationTimeoutListener(val onTimeout: (Boolean) -> Unit) :
    CredentialsTimeoutListener {
    override fun onCredentialsTimeoutCountDown(remainingSeconds: Int) = Unit

    override fun onCredentialsTimeout(
        paymentService: PaymentService?,
        verificationMethod: VerificationMethod?,
        timeout: Long
    ) {
        onTimeout(true)
        PaymentServices.getService()?.deactivate()
    }
}
