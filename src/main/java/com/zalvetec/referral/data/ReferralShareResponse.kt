/*
 * Immutable holder of a title and a single body string.
 */
package com.zalvetec.referral.data

data class ReferralShareResponse(
    val title: String,
    val body: String,
)
