/*
 * Runs a GraphQL query for the customer's card reissue information and maps the reply into a
 * GetStartInformationResult. invoke hands the query to GraphQLApiCall.apiCall with three
 * callbacks. Success data goes through mapData, an error list becomes ServerError, and a missing
 * connection becomes NoInternet.
 */
package com.zalvetec.cardreissue.start.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.GetCardReissueInformationQuery
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetStartInformationUseCase(
    private val graphql: GraphQLClientWrapper,
) {

    private fun mapData(data: GetCardReissueInformationQuery.Data): GetStartInformationResult {
        // A null customer, KYC status or doc-and-selfie status yields null, which matches neither
        // listed value, so the customer counts as unverified rather than failing.
        val isVerified =
            data.customer?.kycStatus?.docAndSelfie in listOf(
                DocAndSelfieStatus.DOC_SELFIE_NOT_NEEDED,
                DocAndSelfieStatus.DOC_SELFIE_SUCCESS
            )
        return try {
            GetStartInformationResult.Success(
                isVerified = isVerified,
                cardType = data.customer?.curveCards?.main?.cardType.toCardType(),
                cardImageUrl = data.customer?.subscriptionPlanDetails?.designUrl
            )
        } catch (error: IllegalStateException) {
            // Thrown by toCardType for a missing or unknown card type
            GetStartInformationResult.Error.ServerError
        }
    }

    /**
     * The list's contents are never read; any error list maps to ServerError.
     */
    private fun mapListError(graphQLError: List<*>) = GetStartInformationResult.Error.ServerError

    private fun noInternetError() = GetStartInformationResult.Error.NoInternet

    /**
     * NetworkOnly skips Apollo's normalized cache, so every call goes to the server.
     */
    suspend operator fun invoke(): GetStartInformationResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { GetCardReissueInformationQuery(it) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly
            )
        },
        success = { data -> mapData(data) },
        failure = { errors -> mapListError(errors) },
        noInternet = { noInternetError() },
    )
}
