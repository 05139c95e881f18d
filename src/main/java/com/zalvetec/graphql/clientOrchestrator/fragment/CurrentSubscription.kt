/*
 * Holds one subscription as Apollo fragment data, with nested classes pairing a __typename with
 * the package's Product and Features fragments, plus an optional payment error.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class CurrentSubscription(
    val id: String,
    val status: Int,
    val activeFrom: String?,
    val createdAt: String?,
    val expiresAt: String?,
    val nextPaymentDate: String?,
    val paymentCardID: String,
    val product: Product,
    val features: Features,
    val paymentError: PaymentError?,
) : Fragment.Data {
    /**
     * This nested name shadows the package-level Product fragment, so the field spells out the
     * fully qualified type; Features does the same.
     */
    data class Product(
        val __typename: String,
        val product: com.zalvetec.graphql.clientOrchestrator.fragment.Product,
    )

    data class Features(
        val __typename: String,
        val features: com.zalvetec.graphql.clientOrchestrator.fragment.Features,
    )

    data class PaymentError(
        val code: String,
        val date: String,
        val value: Value?,
    )

    data class Value(
        val amount: Int,
        val currency: String,
        val exponent: Int?,
    )
}
