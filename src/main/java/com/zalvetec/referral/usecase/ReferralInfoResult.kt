/*
 * Holds an info block made of a title, an ordered list of body strings and a caption.
 */
package com.zalvetec.referral.usecase

data class ReferralInfoResult(
    val title: String,
    val body: List<String>,
    val caption: String
)
