/*
 * Declares the two suspend calls of the upload flow, fetching a token and confirming that
 * documents were uploaded. Both take the shared DocAndSelfieGraphQLRequestParams type and return
 * response types whose values include error cases.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource

import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.DocAndSelfieGraphQLRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponse

interface DocAndSelfieGraphQLDataSource {
    suspend fun getIxsafenToken(
        docAndSelfieGraphQLRequestParams: DocAndSelfieGraphQLRequestParams
    ): IxsafenTokenResponse

    suspend fun confirmDocumentsUploaded(
        docAndSelfieGraphQLRequestParams: DocAndSelfieGraphQLRequestParams
    ): ConfirmIxsafenDocumentsUploadedResponse
}
