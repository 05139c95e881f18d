// Stand-in for Braintree's PayPal native checkout (com.braintreepayments.api:paypal-native-checkout), which the
// registry does not serve. There is no PayPal sign-in here: the checkout fetches the client token from the app's
// ClientTokenProvider (a missing token fails the checkout, as in the SDK) and then waits, as the SDK's checkout
// sheet waits for the customer, for an answer that only the sheet could give.
package com.braintreepayments.api

import android.content.Context

class BraintreeClient(context: Context, internal val clientTokenProvider: ClientTokenProvider)

interface ClientTokenProvider {
    fun getClientToken(callback: ClientTokenCallback)
}

interface ClientTokenCallback {
    fun onSuccess(clientToken: String)

    fun onFailure(error: Exception)
}
