/*
 * Holds one cashback merchant's id, logo URL, name and cashback percentage as fragment data.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Fragment

data class CashbackMerchant(
    val id: String,
    val logoURL: String,
    val name: String,
    val cashbackPercentage: kotlin.Double
) : Fragment.Data
