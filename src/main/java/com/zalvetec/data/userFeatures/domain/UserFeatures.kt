/*
 * Groups a user's market, referral journey, funding source types and optional features in one
 * value.
 */
package com.zalvetec.data.userFeatures.domain

data class UserFeatures(
    val market: UserMarketType,
    val features: Features?,
    val referralJourneyType: UserReferralJourneyType,
    val fundingSourceTypes: List<FundingSourceType>
)
