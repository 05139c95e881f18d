/*
 * Pairs a token string with the applicant ID it was issued for.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

data class IxsafenToken(
    val token: String,
    val applicantId: String
)
