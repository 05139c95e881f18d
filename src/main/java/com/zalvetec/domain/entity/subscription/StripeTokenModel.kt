/*
 * Wraps one token string in an immutable value with structural equality.
 */
package com.zalvetec.domain.entity.subscription

data class StripeTokenModel (
    val token:String
)
