/*
 * Immutable holder pairing a title and a caption with an ordered list of body strings.
 */
package com.zalvetec.referral.data

data class ReferralInfoResponse(val title: String, val body: List<String>, val caption: String)
