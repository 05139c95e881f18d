/*
 * Immutable value holding a single return URL string.
 */
package com.zalvetec.core.config.dsl

data class PayPal(
    val returnUrl: String
)
