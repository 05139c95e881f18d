/*
 * Turns the assigned returnUrl into a PayPal; build throws if unset.
 */
package com.zalvetec.core.config.dsl

class PayPalDSLBuilder : DSLBuilder<PayPal> {
    lateinit var returnUrl: String

    override fun build() = PayPal(
        returnUrl = returnUrl
    )
}
