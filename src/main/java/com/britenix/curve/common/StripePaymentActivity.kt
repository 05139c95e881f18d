/*
 * Base activity for screens that confirm a Stripe payment intent with strong customer
 * authentication. onCreate sets up the 3DS2 auth config and builds the Stripe client from the
 * configured publishable key. A subclass then calls confirmPayment, Stripe may show its
 * authentication screen, and the outcome returns through onActivityResult, which maps it onto one
 * of the four abstract callbacks.
 */
package com.britenix.curve.common

import android.content.Intent
import android.os.Bundle
import com.zalvetec.core.config.registry.CurveConfiguration
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent

abstract class StripePaymentActivity : BaseActivity() {

    /**
     * Set in onCreate. Calling confirmPayment or onActivityResult before then throws, because the
     * property is not yet initialized.
     */
    private lateinit var stripe: Stripe

    companion object {
        private const val PAYMENT_ALREADY_SUCCEEDED = "already succeeded"
    }

    abstract fun onSCASucceeded()
    abstract fun onSCACanceled()
    abstract fun onSCAOtherStatus()
    abstract fun onSCAError(e: Exception)

    /**
     * Starts the Stripe confirm payment process.
     *
     * @param clientSecret - the payment client secret
     * @param paymentMethodId - the Selected Payment Method Id on which confirm the payment
     */
    fun confirmPayment(clientSecret: String, paymentMethodId: String) {
        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
        // Stripe drives the authentication screen from this activity, so the result arrives in
        // onActivityResult rather than as a return value.
        stripe.confirmPayment(this, confirmParams)
    }

    /**
     * Handle the SCA PopUp results
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status

                // Only Succeeded and Canceled have their own callbacks. Every other status goes to
                // onSCAOtherStatus.
                when (status) {
                    StripeIntent.Status.Succeeded -> {
                        onSCASucceeded()
                    }

                    StripeIntent.Status.Canceled -> {
                        onSCACanceled()
                    }

                    else -> {
                        onSCAOtherStatus()
                    }
                }
            }

            override fun onError(e: Exception) {
                // a payment intent that already succeeded is treated as a success
                val alreadyWasConfirmedSuccess =
                    (e is InvalidRequestException) && (e.stripeError?.message?.contains(PAYMENT_ALREADY_SUCCEEDED) == true)

                // For example, an InvalidRequestException whose Stripe error message contains
                // "already succeeded" calls onSCASucceeded. Any other exception, or one with a
                // null message, calls onSCAError.
                if (alreadyWasConfirmedSuccess) {
                    onSCASucceeded()
                } else {
                    onSCAError(e)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val customizations = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()

        // The 3DS2 timeout of 5 and the default UI customization go into the global
        // PaymentAuthConfig before the client is built.
        val config = PaymentAuthConfig.Stripe3ds2Config.Builder()
            .setTimeout(5)
            .setUiCustomization(customizations)
            .build()
        val builder = PaymentAuthConfig.Builder().set3ds2Config(config)
        PaymentAuthConfig.init(builder.build())
        // PaymentConfiguration is initialized first, so the client below reads the same
        // publishable key back from it.
        PaymentConfiguration.init(this, CurveConfiguration.config.get().tools.stripe.publishableKey)
        stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
    }

}
