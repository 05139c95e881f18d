/*
 * Holds the black and metal cashback limit entries, each optional; every present entry carries its
 * __typename and a MonetaryAmount fragment.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount

import com.apollographql.apollo3.api.Fragment

data class CashbackProductLimit(
    val black: Black?,
    val metal: Metal?
) : Fragment.Data {

    data class Black(
        val __typename: String,
        val monetaryAmount: MonetaryAmount
    )

    data class Metal(
        val __typename: String,
        val monetaryAmount: MonetaryAmount
    )
}
