/*
 * Carries a doc-and-selfie request from the domain to the GraphQL data source and back. Each call
 * converts the domain request with toRequestParams, awaits the data source, and maps its result
 * into a DocAndSelfieResponse. The class implements both mapper interfaces, so their extension
 * functions are in scope inside it.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl

import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.DocAndSelfieGraphQLDataSource
import com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl.mapper.DocAndSelfieRequestMapper
import com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl.mapper.DocAndSelfieResponseMapper
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieResponse
import com.zalvetec.onboarding_v2.docandselfie.domain.repository.DocAndSelfieRepository

class DocAndSelfieRepositoryImpl(
    private val graphQLDataSource: DocAndSelfieGraphQLDataSource
) : DocAndSelfieRepository, DocAndSelfieResponseMapper, DocAndSelfieRequestMapper {

    override suspend fun confirmDocumentsUploaded(
        docAndSelfieRequest: DocAndSelfieRequest
    ): DocAndSelfieResponse {
        // The params kind follows the request's own subtype, so callers must pass a
        // ConfirmIxsafenDocumentsUploadedRequest here.
        return graphQLDataSource.confirmDocumentsUploaded(
            docAndSelfieRequest.toRequestParams()
        )
            .toDocAndSelfieGetResponse()
    }

    override suspend fun getIxsafenToken(
        docAndSelfieRequest: DocAndSelfieRequest
    ): DocAndSelfieResponse {
        return graphQLDataSource.getIxsafenToken(
            docAndSelfieRequest.toRequestParams()
        )
            .toDocAndSelfieResponse()
    }

}
