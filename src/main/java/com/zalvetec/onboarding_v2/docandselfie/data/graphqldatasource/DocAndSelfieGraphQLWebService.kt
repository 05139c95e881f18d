/*
 * Defines the raw transport for the two mutations of the upload flow, each taking typed request
 * params and returning the Apollo response without decoding it.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenRequestParams
import com.apollographql.apollo3.api.ApolloResponse
import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation

/**
 * Returns the raw ApolloResponse. Decoding and error mapping happen in GraphQLApiCall.apiCall in the
 * data source.
 */
internal interface DocAndSelfieGraphQLWebService {

    /**
     * Called by getIxsafenToken in the data source; errors carried in the response are left for
     * apiCall to interpret.
     */
    suspend fun getIxsafenToken(ixsafenTokenRequestParams: IxsafenTokenRequestParams): ApolloResponse<GetIxsafenTokenMutation.Data>

    /**
     * Its data carries the confirmDocumentsUploaded flag that the data source turns into Success
     * or ServerError.
     */
    suspend fun confirmIxsafenDocumentsUploaded(confirmIxsafenDocumentsUploadedRequestParams: ConfirmIxsafenDocumentsUploadedRequestParams): ApolloResponse<ConfirmIxsafenDocumentsUploadedMutation.Data>
}
