/*
 * Amount input made of a currency string, an exponent and integer minor units, all required.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CanonicalAmountInput(
    val currency: String,
    val exponent: Int,
    val minorUnits: Int
)
