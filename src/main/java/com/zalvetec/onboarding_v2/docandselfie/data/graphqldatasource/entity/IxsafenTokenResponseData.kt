/*
 * Token and applicant id returned on success, both as non-null strings.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

data class IxsafenTokenResponseData(
    val token : String,
    val applicantId : String
)
