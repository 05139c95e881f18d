/*
 * Wraps either request's params in one sealed type, so a single value selects which of the two
 * mutations to send. Each wrapper compares equal by its wrapped params.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

sealed class DocAndSelfieGraphQLRequestParams {
    data class IxsafenTokenRequest(
        val ixsafenTokenRequestParams: IxsafenTokenRequestParams
    ) : DocAndSelfieGraphQLRequestParams()

    data class ConfirmIxsafenDocumentsUploadedRequest(
        val confirmIxsafenDocumentsUploadedRequestParams: ConfirmIxsafenDocumentsUploadedRequestParams
    ) : DocAndSelfieGraphQLRequestParams()
}
