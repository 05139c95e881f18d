/*
 * Keeps the PayPal client token in memory for the payment SDK. setClientToken must run before the
 * SDK asks for the token; until then, every request fails through the callback.
 */
package com.zalvetec.fundingSource.addPayPal.ui

import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider

internal class PayPalTokenProvider : ClientTokenProvider {

    private var clientToken: String? = null

    override fun getClientToken(callback: ClientTokenCallback) {
        // Copying the field into a local lets the null check smart-cast it to a non-null value.
        val storedToken = clientToken
        if (storedToken == null) {
            callback.onFailure(IllegalStateException("PayPal Braintree client token has not been retrieved yet."))
        } else {
            callback.onSuccess(storedToken)
        }
    }

    fun setClientToken(token: String) {
        clientToken = token
    }
}
