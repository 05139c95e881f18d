/*
 * Adapts the web service's raw GraphQL responses into domain response types. Each method narrows
 * the shared params type to the subtype it needs, hands the web call to GraphQLApiCall.apiCall,
 * and supplies lambdas for success, server failure and lost connectivity, so these cases come back
 * as response values. The token path decodes through the mapper extension, while the confirm path
 * reads a single boolean.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.DocAndSelfieGraphQLRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.mapper.DocAndSelfieGraphQLMapper

/**
 * Implements DocAndSelfieGraphQLMapper to get the toIxsafenTokenResponseData extension used when
 * mapping success.
 */
internal class DocAndSelfieGraphQLDataSourceImpl(
    private val graphQLWebService: DocAndSelfieGraphQLWebService
) : DocAndSelfieGraphQLDataSource, DocAndSelfieGraphQLMapper {

    /**
     * The result is whatever apiCall returns from one of the three lambdas; only the success
     * lambda receives the decoded mutation data.
     */
    override suspend fun getIxsafenToken(docAndSelfieGraphQLRequestParams: DocAndSelfieGraphQLRequestParams): IxsafenTokenResponse {
        // The params must be IxsafenTokenRequest. Server failures map to ServerError and
        // connectivity failures to NoInternet.
        return GraphQLApiCall.apiCall(
            call = {
                with(docAndSelfieGraphQLRequestParams as DocAndSelfieGraphQLRequestParams.IxsafenTokenRequest) {
                    // Inside the with block, ixsafenTokenRequestParams is read from the narrowed
                    // request and passed by name to the web service.
                    graphQLWebService.getIxsafenToken(ixsafenTokenRequestParams = ixsafenTokenRequestParams)
                }
            },
            success = { networkResponse: GetIxsafenTokenMutation.Data ->
                networkResponse.toIxsafenTokenResponseData()
            },
            failure = { IxsafenTokenResponse.ServerError },
            noInternet = { IxsafenTokenResponse.NoInternet }
        )
    }

    /**
     * Unlike the token call, this mutation's payload is a single flag, so no mapper extension is
     * involved.
     */
    override suspend fun confirmDocumentsUploaded(
        docAndSelfieGraphQLRequestParams: DocAndSelfieGraphQLRequestParams
    ): ConfirmIxsafenDocumentsUploadedResponse {
        // The params must be ConfirmIxsafenDocumentsUploadedRequest. The error mapping matches
        // getIxsafenToken.
        return GraphQLApiCall.apiCall(
            call = {
                with(docAndSelfieGraphQLRequestParams as DocAndSelfieGraphQLRequestParams.ConfirmIxsafenDocumentsUploadedRequest) {
                    graphQLWebService.confirmIxsafenDocumentsUploaded(
                        confirmIxsafenDocumentsUploadedRequestParams = confirmIxsafenDocumentsUploadedRequestParams
                    )
                }
            },
            success = { networkResponse: ConfirmIxsafenDocumentsUploadedMutation.Data ->
                if (networkResponse.confirmDocumentsUploaded) {
                    ConfirmIxsafenDocumentsUploadedResponse.Success
                } else {
                    ConfirmIxsafenDocumentsUploadedResponse.ServerError
                }
            },
            failure = { ConfirmIxsafenDocumentsUploadedResponse.ServerError },
            noInternet = { ConfirmIxsafenDocumentsUploadedResponse.NoInternet }
        )
    }
}
