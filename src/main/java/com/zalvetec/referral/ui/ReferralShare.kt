/*
 * Pairs a title with body text for sharing a referral.
 */
package com.zalvetec.referral.ui

data class ReferralShare(
    val title: String,
    val body: String
)
