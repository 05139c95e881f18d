/*
 * Callbacks the payment listener forwards to the presentation side. onTransactionCompleted
 * receives true when a biometric or keyguard request was forwarded during that transaction.
 * onPaymentError may receive null for unmapped error codes.
 */
package com.zalvetec.curvepay.data.listener

import com.zalvetec.navigation.curve_pay.PaymentErrorType
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import service.PaymentService

interface PaymentInterface {
    fun onTransactionStart()
    fun onAuthenticationRequired()
    fun onPaymentOperationTimeOut()
    fun onProcessAuthenticationRequest(
        verificationMethod: VerificationMethod,
        paymentService: PaymentService?
    )
    fun onFirstTapComplete()
    fun onPaymentError(errorType: PaymentErrorType?)
    fun onReadyToTap()
    fun onTransactionCompleted(transactionInProgress: Boolean)
}
