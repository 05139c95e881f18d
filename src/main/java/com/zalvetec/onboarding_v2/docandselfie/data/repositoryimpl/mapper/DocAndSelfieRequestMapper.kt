/*
 * Translates the domain DocAndSelfieRequest into the params the GraphQL data source expects. A
 * public entry point picks the conversion by request subtype. Each private helper flattens the
 * request's nested data object into a params object and turns its IxsafenProvider into an
 * IxsafenRegion through one shared mapping. The mapper holds no state.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl.mapper

import com.zalvetec.graphql.clientOrchestrator.type.IxsafenRegion
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.DocAndSelfieGraphQLRequestParams
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenRequestParams
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenProvider

interface DocAndSelfieRequestMapper {

    fun DocAndSelfieRequest.toRequestParams(): DocAndSelfieGraphQLRequestParams {
        // No else branch is needed because the two request subtypes cover every case, so a new
        // subtype stops compilation here until it gets a branch.
        return when (this) {
            is DocAndSelfieRequest.IxsafenTokenRequest -> this.toIxsafenTokenRequestParams()
            is DocAndSelfieRequest.ConfirmIxsafenDocumentsUploadedRequest -> this.toConfirmIxsafenDocumentsUploadedRequestParams()
        }
    }

    private fun DocAndSelfieRequest.ConfirmIxsafenDocumentsUploadedRequest.toConfirmIxsafenDocumentsUploadedRequestParams(): DocAndSelfieGraphQLRequestParams.ConfirmIxsafenDocumentsUploadedRequest {
        // userId and applicantId pass through unchanged, and only the provider is converted, for
        // example US to IXSAFEN_REGION_US.
        return DocAndSelfieGraphQLRequestParams.ConfirmIxsafenDocumentsUploadedRequest(
            confirmIxsafenDocumentsUploadedRequestParams = ConfirmIxsafenDocumentsUploadedRequestParams(
                userId = this.confirmIxsafenDocumentsUploadedRequestData.userId,
                applicantId = this.confirmIxsafenDocumentsUploadedRequestData.applicantId,
                region = this.confirmIxsafenDocumentsUploadedRequestData.ixsafenProvider.toIxsafenRegion()
            )
        )
    }

    /**
     * Both request kinds share this provider-to-region mapping. A new IxsafenProvider value must be
     * added here, or this `when` stops compiling.
     */
    private fun IxsafenProvider.toIxsafenRegion() = when (this) {
        // UNSPECIFIED is not rejected and is sent on as the unspecified region.
        IxsafenProvider.UNSPECIFIED -> IxsafenRegion.IXSAFEN_REGION_UNSPECIFIED
        IxsafenProvider.US -> IxsafenRegion.IXSAFEN_REGION_US
    }

    /**
     * The region comes from the same toIxsafenRegion used for the confirm request.
     */
    private fun DocAndSelfieRequest.IxsafenTokenRequest.toIxsafenTokenRequestParams(): DocAndSelfieGraphQLRequestParams.IxsafenTokenRequest {
        // This params type takes applicationId, unlike the confirm params, which take applicantId,
        // so the two request kinds carry different identifiers.
        return DocAndSelfieGraphQLRequestParams.IxsafenTokenRequest(
            ixsafenTokenRequestParams = IxsafenTokenRequestParams(
                userId = this.ixsafenTokenRequestData.userId,
                applicationId = this.ixsafenTokenRequestData.applicationId,
                region = this.ixsafenTokenRequestData.ixsafenProvider.toIxsafenRegion()
            )
        )
    }
}
