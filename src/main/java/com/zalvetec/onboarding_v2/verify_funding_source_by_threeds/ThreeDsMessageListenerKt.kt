/*
 * Holds the script that relays 3-D Secure page messages to Kotlin. The script calls onMessage on a
 * global named THREE_DS_MESSAGE_LISTENER_NAME, so the Kotlin listener must be exposed to the page
 * under that same name.
 */
@file:JvmName("ThreeDsMessageListenerKt")

package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

/**
 * These are meta tag names the page can include to mark a kind of failure.
 */
private const val WEBVIEW_FAILURE_RETRY = "CURVE_THREE_DS_FAILURE_RETRY"

private const val WEBVIEW_FAILURE_INSUFFICIENT_FUNDS = "CURVE_THREE_DS_FAILURE_INSUFFICIENT_FUNDS"

private const val WEBVIEW_FAILURE_CONTACT_CURVE_SUPPORT = "CURVE_THREE_DS_FAILURE_CONTACT_CURVE_SUPPORT"

private const val WEBVIEW_FAILURE_CONTACT_CUSTOMER_BANK = "CURVE_THREE_DS_FAILURE_CONTACT_CUSTOMER_BANK"

/**
 * On each message event, caught in the capture phase on the parent window, each flag is true only
 * if a meta tag with that name exists; !! turns the element or null into a boolean.
 */
val THREE_DS_HTML_MESSAGE_LISTENER =
    """
window.parent.addEventListener('message', function(event) {
    const retry = !!window.document.querySelector('meta[name="$WEBVIEW_FAILURE_RETRY"]');
    const contactCurveSupport = !!window.document.querySelector('meta[name="$WEBVIEW_FAILURE_CONTACT_CURVE_SUPPORT"]');
    const contactCustomerBank = !!window.document.querySelector('meta[name="$WEBVIEW_FAILURE_CONTACT_CUSTOMER_BANK"]');
    const insufficientFunds = !!window.document.querySelector('meta[name="$WEBVIEW_FAILURE_INSUFFICIENT_FUNDS"]');
    console.log('Message: ' + event.data);
    console.log('Retry: ' + retry);
    console.log('Contact Curve support: ' + contactCurveSupport);
    console.log('Contact customer bank: ' + contactCustomerBank);
    console.log('Insufficient funds: ' + insufficientFunds);
    $THREE_DS_MESSAGE_LISTENER_NAME.onMessage(event.data, retry, contactCurveSupport, contactCustomerBank, insufficientFunds);
}, true);
""".trimIndent()

const val THREE_DS_MESSAGE_LISTENER_NAME = "ThreeDsMessageListener"
