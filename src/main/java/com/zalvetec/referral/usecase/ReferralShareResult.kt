/*
 * Pairs a required title with required body text as non-null strings.
 */
package com.zalvetec.referral.usecase

data class ReferralShareResult(
    val title: String,
    val body: String,
)
