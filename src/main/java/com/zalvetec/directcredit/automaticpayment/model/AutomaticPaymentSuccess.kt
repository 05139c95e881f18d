/*
 * Immutable value pairing a title string with a body string, compared on both.
 */
package com.zalvetec.directcredit.automaticpayment.model

data class AutomaticPaymentSuccess(val title: String, val body: String)
