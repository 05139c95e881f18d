/*
 * Holds one cashback limits response. It has three limit wrappers, each with a type name and a
 * nested product limit, plus two percentages. Every value is required and non-null.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Fragment

data class CashbackLimits(
    val merchantMonthlyLimit: MerchantMonthlyLimit,
    val fairUseTravelMonthlyLimit: FairUseTravelMonthlyLimit,
    val travelAnnualLimit: TravelAnnualLimit,
    val travelCashbackPercentage: Double,
    val maxMerchantCashbackPercentage: Double,
) : Fragment.Data {
    /**
     * The three wrappers have the same shape but are separate types, so each one gets its own
     * adapter.
     */
    data class MerchantMonthlyLimit(
        val __typename: String,
        val cashbackProductLimit: CashbackProductLimit,
    )
    data class FairUseTravelMonthlyLimit(
        val __typename: String,
        val cashbackProductLimit: CashbackProductLimit,
    )
    data class TravelAnnualLimit(
        val __typename: String,
        val cashbackProductLimit: CashbackProductLimit,
    )
}
