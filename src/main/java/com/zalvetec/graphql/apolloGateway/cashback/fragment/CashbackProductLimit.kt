package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount

import ra.e0_2

/**
 * Either tier may be null; a key that never appears leaves it null rather than failing.
 */
data class CashbackProductLimit(
    val black: Black?,
    val metal: Metal?
) : e0_2.a_2 {

    data class Black(
        val __typename: String,
        val monetaryAmount: MonetaryAmount
    )

    data class Metal(
        val __typename: String,
        val monetaryAmount: MonetaryAmount
    )
}
