/*
 * Wraps one token string in its own type.
 */
package com.britenix.curve.v2.fundingSource.model

data class StripeTokenModel(
    val token: String
)
