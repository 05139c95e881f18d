/*
 * Holds a title, a caption and body text as a list of strings.
 */
package com.zalvetec.referral.ui

data class ReferralInfo(
    val title: String,
    val body: List<String>,
    val caption: String
)
