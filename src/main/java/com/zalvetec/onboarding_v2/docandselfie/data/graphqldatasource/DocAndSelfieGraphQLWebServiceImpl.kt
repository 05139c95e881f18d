package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import com.zalvetec.graphql.clientOrchestrator.type.ConfirmDocumentsUploadedInput
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenRequestParams

import com.apollographql.apollo3.ApolloClient

import ra.g_2
import ra.s0_2

/**
 * Both methods build an input from the params, pass the region through s0_2.a.b, and return the
 * g_2 result without turning it into a response type.
 */
class DocAndSelfieGraphQLWebServiceImpl(private val apolloClient: ApolloClient) : DocAndSelfieGraphQLWebService {

    override suspend fun confirmIxsafenDocumentsUploaded(
        confirmIxsafenDocumentsUploadedRequestParams: ConfirmIxsafenDocumentsUploadedRequestParams
    ): g_2 {
        // The arguments are positional, so they must stay in the input type's field order: user,
        // applicant, region.
        val input = ConfirmDocumentsUploadedInput(
            confirmIxsafenDocumentsUploadedRequestParams.userId,
            confirmIxsafenDocumentsUploadedRequestParams.applicantId,
            s0_2.a.b(confirmIxsafenDocumentsUploadedRequestParams.region)
        )
        return apolloClient
            .y(ConfirmIxsafenDocumentsUploadedMutation(input))
            .h()
    }
    /**
     * Although the name says "get", this sends a mutation.
     */
    override suspend fun getIxsafenToken(
        ixsafenTokenRequestParams: IxsafenTokenRequestParams
    ): g_2 {
        // The second slot takes applicationId here, not the applicantId used by the confirm call.
        val input = BeginDocAndSelfieInput(
            ixsafenTokenRequestParams.userId,
            ixsafenTokenRequestParams.applicationId,
            s0_2.a.b(ixsafenTokenRequestParams.region)
        )
        return apolloClient
            .y(GetIxsafenTokenMutation(input))
            .h()
    }

}
