/*
 * Carries the user id, applicant id and a region, which cannot be null, for the confirm mutation.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

import com.zalvetec.graphql.clientOrchestrator.type.IxsafenRegion

data class ConfirmIxsafenDocumentsUploadedRequestParams(
    val userId: Int,
    val applicantId: String,
    val region: IxsafenRegion
)
