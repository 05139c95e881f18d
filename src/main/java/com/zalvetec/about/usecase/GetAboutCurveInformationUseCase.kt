/*
 * Fetches the customer's home-address country over GraphQL and turns it into a PolicyRegion
 * result. invoke passes GraphQLApiCall.apiCall a query lambda and three lambdas that build
 * Success, ServerError or NoInternet. getPolicyRegion maps the country code onto GB, US or
 * ALL_REGIONS.
 */
package com.zalvetec.about.usecase

import com.zalvetec.about.model.PolicyRegion
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.aboutCurve.GetAboutCurveInformationQuery

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetAboutCurveInformationUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): GetAboutCurveInformationResult {
        return GraphQLApiCall.apiCall(
            {
                // NetworkOnly makes Apollo skip its normalized cache, so each call reads fresh
                // data from the gateway.
                graphql.awaitQuery(
                    { GetAboutCurveInformationQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            { response ->
                val policyRegion = getPolicyRegion(response.customer?.homeAddress?.country)
                GetAboutCurveInformationResult.Success(policyRegion)
            },
            {
                GetAboutCurveInformationResult.ServerError
            },
            {
                GetAboutCurveInformationResult.NoInternet
            }
        )
    }

    /**
     * The match ignores case, so "gb" gives GB and "FR" gives ALL_REGIONS; a null country (no
     * customer or no address) also gives ALL_REGIONS, because a null receiver never equals a
     * non-null string.
     */
    private fun getPolicyRegion(country: String?): PolicyRegion {
        return when {
            country.equals(GB_COUNTRY, ignoreCase = true) -> PolicyRegion.GB
            country.equals(US_COUNTRY, ignoreCase = true) -> PolicyRegion.US
            else -> PolicyRegion.ALL_REGIONS
        }
    }

    companion object {
        private const val US_COUNTRY = "US"
        private const val GB_COUNTRY = "GB"
    }
}
