package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenRequestParams
import network.ApiCallRequest

/**
 * Returns a raw ApiCallRequest. Decoding and error mapping happen in GraphQLApiCall.apiCall in the
 * data source.
 */
internal interface DocAndSelfieGraphQLWebService {

    suspend fun getIxsafenToken(ixsafenTokenRequestParams: IxsafenTokenRequestParams): ApiCallRequest

    suspend fun confirmIxsafenDocumentsUploaded(confirmIxsafenDocumentsUploadedRequestParams: ConfirmIxsafenDocumentsUploadedRequestParams): ApiCallRequest
}
