package com.zalvetec.graphql.apolloGateway.cashback.fragment

import ra.e0_2

/**
 * Every field is non-null, so a response missing any key fails to parse.
 */
data class CashbackMerchant(
    val id: String,
    val logoURL: String,
    val name: String,
    val cashbackPercentage: kotlin.Double
) : e0_2.a_2
