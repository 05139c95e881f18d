/*
 * Lists the referral journey kinds that a user's features can report.
 */
package com.zalvetec.data.userFeatures.domain

enum class UserReferralJourneyType {
    GoldenTicket,
    Unlimited,
    Disabled,
    Unspecified,
    Unknown
}
