/*
 * Lets page JavaScript call into Kotlin. A page calls onMessage with a message and four failure
 * flags, which are logged and then forwarded unchanged, in the same order, to the constructor's
 * handler.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import android.webkit.JavascriptInterface
import com.zalvetec.core.logs.LOG

class ThreeDsMessageListener(private val handler: (String, Boolean, Boolean, Boolean, Boolean) -> Unit) {
    /**
     * Without this annotation, page scripts cannot call the method.
     */
    @JavascriptInterface
    fun onMessage(
        message: String,
        retry: Boolean,
        contactCurveSupport: Boolean,
        contactCustomerBank: Boolean,
        insufficientFunds: Boolean,
    ) {
        LOG.i(
            """
                message: $message
                retry=$retry
                contactCurveSupport=$contactCurveSupport
                contactCustomerBank=$contactCustomerBank
                insufficientFunds=$insufficientFunds
                """.trimIndent(),
        )

        handler(message, retry, contactCurveSupport, contactCustomerBank, insufficientFunds)
    }
}
