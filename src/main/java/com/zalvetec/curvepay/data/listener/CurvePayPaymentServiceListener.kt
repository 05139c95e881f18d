/*
 * Turns payment SDK callbacks into calls on PaymentInterface and logs each one. A flag records
 * whether a biometric or keyguard authentication request has already been forwarded in the current
 * round. The first such request sets the flag. Errors, timeouts, transaction completion and
 * onResetAuthenticationInProgress clear it, so repeated auth callbacks in one round reach the
 * interface once. onReadyToTap registers a lazily created timeout listener on the payment service,
 * and that listener clears the flag and reports the timeout. SDK error codes are mapped to
 * PaymentErrorType, and codes it does not recognise become null.
 */
package com.zalvetec.curvepay.data.listener

import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.curve_pay.PaymentErrorType
import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import service.PaymentCallback
import service.PaymentService
import sdk.setup.SetupError

class CurvePayPaymentServiceListener(private val paymentInterface: PaymentInterface) :
    CurveContactlessPaymentServiceListener {

    /**
     * Handed to onTransactionCompleted, so the receiver learns whether an authentication request
     * was forwarded during that transaction.
     */
    private var authenticatedTransactionInProgress = false
    private var disconnectionErrorCount = 0
    private var resetTimeout = -1L

    /**
     * The instance is created on the first onReadyToTap and reused for every later registration.
     * Its callback runs only when the SDK reports a credentials timeout.
     */
    private val timeoutListener by lazy {
        PaymentAuthenticationTimeoutListener { onTimeout ->
            if (onTimeout) {
                authenticatedTransactionInProgress = false
                paymentInterface.onPaymentOperationTimeOut()
            }
        }
    }

    /**
     * Groups several SDK codes into one UI category. For example, NO_DEFAULT_CARD and
     * CARD_NOT_EXISTING both give NEEDS_TO_RE_ENABLE, and CARD_OUT_OF_PAYMENT_KEYS gives
     * NEEDS_INTERNET. Any other code, including null, gives null.
     */
    private fun getPaymentErrorType(errorCode: PaymentErrorCode?): PaymentErrorType? {
        return when (errorCode) {
            PaymentErrorCode.POS_COMM_DISCONNECTED,
            PaymentErrorCode.OPERATION_NOT_ALLOWED -> {
                PaymentErrorType.GENERIC_ERROR
            }

            PaymentErrorCode.NO_DEFAULT_CARD,
            PaymentErrorCode.CARD_NOT_EXISTING-> {
                PaymentErrorType.NEEDS_TO_RE_ENABLE
            }
            PaymentErrorCode.CARD_OUT_OF_PAYMENT_KEYS -> PaymentErrorType.NEEDS_INTERNET
            PaymentErrorCode.CARD_SUSPENDED-> {
                PaymentErrorType.CARD_SUSPENDED
            }

            else -> null
        }

    }

    private fun handlePaymentServiceError(paymentServiceError: SetupError?) {

        // A null error or a null errorCode yields a null type. The as-cast throws if errorCode is
        // a non-null value of another type.
        val errorType = getPaymentErrorType(paymentServiceError?.errorCode as PaymentErrorCode?)

        // Called even when the type is null, so the receiver must handle an unmapped error.
        paymentInterface.onPaymentError(errorType)
    }

    private fun processAuthenticationRequest(
        verificationMethod: VerificationMethod?,
        paymentService: PaymentService?
    ) {
        // Only BIOMETRICS and DEVICE_KEYGUARD are forwarded. Every other method is logged and
        // nothing more.
        when (verificationMethod) {
            VerificationMethod.BIOMETRICS, VerificationMethod.DEVICE_KEYGUARD -> {
                // Keep track of current round of auth to provide an established input into the contactless interface
                if (!authenticatedTransactionInProgress) {
                    paymentInterface.onProcessAuthenticationRequest(
                        verificationMethod,
                        paymentService
                    )
                    authenticatedTransactionInProgress = true
                }
            }

            else -> {
//                Do nothing
            }
        }
        LOG.i("Thales SDK process auth request with method $verificationMethod")
    }

    override fun onAuthenticationRequired(
        paymentService: PaymentService?,
        verificationMethod: VerificationMethod?,
        resetTimeout: Long
    ) {
        // Notified for every auth request, before the method is filtered and before the duplicate
        // check.
        paymentInterface.onAuthenticationRequired()
        disconnectionErrorCount = 0
        this.resetTimeout = resetTimeout
        processAuthenticationRequest(verificationMethod, paymentService)
        LOG.i("Thales SDK contactless payment auth required")
    }

    override fun onError(paymentServiceError: SetupError?) {
        // Cleared before the error is reported, so the next auth request starts a new round.
        authenticatedTransactionInProgress = false
        handlePaymentServiceError(paymentServiceError)
        LOG.i("Thales SDK contactless payment error: ${paymentServiceError?.errorMessage}")
    }

    override fun onFirstTapCompleted() {
        paymentInterface.onFirstTapComplete()
        LOG.i("Thales SDK contactless payment first tap complete")
    }

    override fun onReadyToTap(paymentService: PaymentService?) {
        disconnectionErrorCount = 0
        // A null service skips registration, and the UI is still told it is ready to tap.
        paymentService?.setCVMResetTimeoutListener(timeoutListener)
        paymentInterface.onReadyToTap()
        LOG.i("Thales SDK contactless payment ready to tap")
    }

    override fun onResetAuthenticationInProgress() {
        authenticatedTransactionInProgress = false
    }

    override fun onTransactionCompleted(transactionContext: PaymentCallback?) {
        disconnectionErrorCount = 0
        // The flag is read before it is reset. For example, a round in which a biometric request
        // was forwarded completes with true, and the next round starts from false.
        paymentInterface.onTransactionCompleted(authenticatedTransactionInProgress)
        authenticatedTransactionInProgress = false
        LOG.i("Thales SDK contactless payment complete $transactionContext")
    }

    override fun onTransactionInterrupted(errorCode: Int, message: String?, retries: Int) {
        // Keeps the parent's default handling and only adds error logging. The authentication flag
        // is left unchanged here.
        super.onTransactionInterrupted(errorCode, message, retries)
        LOG.e(
            "Thales SDK transaction interrupted error: $errorCode message: $message retries: $retries"
        )
    }

    override fun onTransactionStarted() {
        disconnectionErrorCount = 0
        paymentInterface.onTransactionStart()
        LOG.i("Thales SDK contactless payment started")
    }
}
