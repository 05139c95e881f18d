/*
 * Sends two GraphQL mutations over one shared ApolloClient: GetIxsafenTokenMutation, built from a
 * BeginDocAndSelfieInput, and ConfirmIxsafenDocumentsUploadedMutation, built from a
 * ConfirmDocumentsUploadedInput. Neither method keeps state, so they can be called in any order.
 * Callers must read the data and errors from the returned response themselves.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import com.zalvetec.graphql.clientOrchestrator.type.ConfirmDocumentsUploadedInput
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenRequestParams

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

/**
 * Both methods build an input from the params, pass the region through Optional.presentIfNotNull, and
 * return the ApolloResponse without turning it into a response type.
 */
class DocAndSelfieGraphQLWebServiceImpl(private val apolloClient: ApolloClient) : DocAndSelfieGraphQLWebService {

    override suspend fun confirmIxsafenDocumentsUploaded(
        confirmIxsafenDocumentsUploadedRequestParams: ConfirmIxsafenDocumentsUploadedRequestParams
    ): ApolloResponse<ConfirmIxsafenDocumentsUploadedMutation.Data> {
        // Arguments are positional and must follow the input's constructor order. Region is
        // non-null in the params, so the Optional is always present.
        val input = ConfirmDocumentsUploadedInput(
            confirmIxsafenDocumentsUploadedRequestParams.userId,
            confirmIxsafenDocumentsUploadedRequestParams.applicantId,
            Optional.presentIfNotNull(confirmIxsafenDocumentsUploadedRequestParams.region)
        )
        // GraphQL errors come back inside the returned response rather than being thrown.
        return apolloClient
            .mutation(ConfirmIxsafenDocumentsUploadedMutation(input))
            .execute()
    }
    override suspend fun getIxsafenToken(
        ixsafenTokenRequestParams: IxsafenTokenRequestParams
    ): ApolloResponse<GetIxsafenTokenMutation.Data> {
        // The params' applicationId fills the second slot here, where the confirm input takes
        // applicantId.
        val input = BeginDocAndSelfieInput(
            ixsafenTokenRequestParams.userId,
            ixsafenTokenRequestParams.applicationId,
            Optional.presentIfNotNull(ixsafenTokenRequestParams.region)
        )
        return apolloClient
            .mutation(GetIxsafenTokenMutation(input))
            .execute()
    }

}
