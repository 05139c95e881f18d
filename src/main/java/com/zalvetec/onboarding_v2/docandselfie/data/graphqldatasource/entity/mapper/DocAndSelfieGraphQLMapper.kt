/*
 * Turns the payload of the token mutation into a successful IxsafenTokenResponse. It reads the JWT
 * and the applicant ID from the mutation's nested beginDocAndSelfie object.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.mapper

import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponseData

internal interface DocAndSelfieGraphQLMapper {

    /**
     * Builds a Success response from the mutation payload. ixsafenJwt becomes token, and
     * applicantID becomes applicantId.
     */
    fun GetIxsafenTokenMutation.Data.toIxsafenTokenResponseData(): IxsafenTokenResponse.Success {
        // Only the success case is built here, and both values pass through unchanged with no
        // validation.
        return IxsafenTokenResponse.Success(
            ixsafenTokenResponseData = IxsafenTokenResponseData(
                token = this.beginDocAndSelfie.ixsafenJwt,
                applicantId = this.beginDocAndSelfie.applicantID
            )
        )
    }
}
