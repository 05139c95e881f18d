/*
 * Holds the user id, application id and non-null region that start the token mutation.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

import com.zalvetec.graphql.clientOrchestrator.type.IxsafenRegion

data class IxsafenTokenRequestParams(
    val userId: Int,
    val applicationId: String,
    val region: IxsafenRegion
)
