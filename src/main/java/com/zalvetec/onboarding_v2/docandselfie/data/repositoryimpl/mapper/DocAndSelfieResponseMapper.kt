/*
 * Maps the data source's result types for both calls into the single DocAndSelfieResponse used by
 * the domain. No-internet and server-error outcomes become the same domain cases for either call,
 * so callers tell the calls apart only by their success case. A token success also moves its data
 * into a domain IxsafenToken.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl.mapper

import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.ConfirmIxsafenDocumentsUploadedResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponse
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity.IxsafenTokenResponseData
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieResponse
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenToken

interface DocAndSelfieResponseMapper {

    fun ConfirmIxsafenDocumentsUploadedResponse.toDocAndSelfieGetResponse(): DocAndSelfieResponse {
        // Branches match by equality, not by type, so each confirm outcome is a single instance,
        // and ServerError is built with no arguments.
        return when (this) {
            ConfirmIxsafenDocumentsUploadedResponse.NoInternet -> DocAndSelfieResponse.NoInternet
            ConfirmIxsafenDocumentsUploadedResponse.ServerError -> DocAndSelfieResponse.ServerError()
            ConfirmIxsafenDocumentsUploadedResponse.Success -> DocAndSelfieResponse.ConfirmIxsafenDocumentsUploaded
        }
    }

    fun IxsafenTokenResponse.toDocAndSelfieResponse(): DocAndSelfieResponse {
        return when (this) {
            is IxsafenTokenResponse.NoInternet -> DocAndSelfieResponse.NoInternet
            is IxsafenTokenResponse.ServerError -> DocAndSelfieResponse.ServerError()
            is IxsafenTokenResponse.Success -> DocAndSelfieResponse.GetIxsafenTokenSuccess(
                ixsafenToken = this.ixsafenTokenResponseData.toIxsafenToken()
            )
        }
    }

    /**
     * Keeps the domain free of GraphQL entity types.
     */
    private fun IxsafenTokenResponseData.toIxsafenToken() =
        IxsafenToken(
            token = this.token,
            applicantId = this.applicantId
        )
}
