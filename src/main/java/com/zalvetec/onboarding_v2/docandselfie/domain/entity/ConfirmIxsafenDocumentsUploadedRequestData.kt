/*
 * Holds the input for confirming an upload: user ID, applicant ID and a provider that defaults to
 * UNSPECIFIED.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

data class ConfirmIxsafenDocumentsUploadedRequestData(
    val userId: Int,
    val applicantId: String,
    val ixsafenProvider: IxsafenProvider = IxsafenProvider.UNSPECIFIED
)
