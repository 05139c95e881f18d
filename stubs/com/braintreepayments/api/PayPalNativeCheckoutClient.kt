// Stand-in for Braintree's PayPal native checkout (com.braintreepayments.api:paypal-native-checkout), which the
// registry does not serve. There is no PayPal sign-in here: the checkout fetches the client token from the app's
// ClientTokenProvider (a missing token fails the checkout, as in the SDK) and then waits, as the SDK's checkout
// sheet waits for the customer, for an answer that only the sheet could give.
package com.braintreepayments.api

import androidx.fragment.app.FragmentActivity

open class PayPalNativeRequest {
    var returnUrl: String? = null
}

/** A request that saves the customer's PayPal account for later payments. */
class PayPalNativeCheckoutVaultRequest : PayPalNativeRequest()

class PayPalNativeCheckoutAccountNonce(val string: String, val payerId: String)

interface PayPalNativeCheckoutListener {
    fun onPayPalSuccess(payPalAccountNonce: PayPalNativeCheckoutAccountNonce)

    fun onPayPalFailure(error: Exception)
}

class PayPalNativeCheckoutClient(private val braintreeClient: BraintreeClient) {
    private var listener: PayPalNativeCheckoutListener? = null

    fun setListener(listener: PayPalNativeCheckoutListener) {
        this.listener = listener
    }

    fun launchPayPalNativeCheckout(activity: FragmentActivity, payPalRequest: PayPalNativeRequest) {
        braintreeClient.clientTokenProvider.getClientToken(object : ClientTokenCallback {
            override fun onSuccess(clientToken: String) {}

            override fun onFailure(error: Exception) {
                listener?.onPayPalFailure(error)
            }
        })
    }
}
