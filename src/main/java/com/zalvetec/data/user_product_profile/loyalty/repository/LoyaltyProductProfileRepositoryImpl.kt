/*
 * Fetches the user's loyalty profile with one GraphQL query against the client orchestrator
 * service and maps the outcome to a loyalty response. The query and three handler lambdas
 * (success, failure and no internet) are passed to GraphQLApiCall.apiCall, which decides the
 * result.
 */
package com.zalvetec.data.user_product_profile.loyalty.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.user_product_profile.loyalty.domain.GetLoyaltyProductProfileResponse
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetLoyaltyProfileQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class LoyaltyProductProfileRepositoryImpl(private val graphql: GraphQLClientWrapper) : LoyaltyProductProfileRepository {
	override suspend fun getLoyaltyProfile(cache: Boolean): GetLoyaltyProductProfileResponse {
		// cache = true selects CacheFirst and false selects NetworkFirst. The flag only sets this
		// fetch policy.
		return GraphQLApiCall.apiCall(
			call = {
				graphql.awaitQuery(
					GetLoyaltyProfileQuery(),
					GraphQLServiceType.ClientOrchestrator,
					if (cache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
				)
			},
			success = {
				val loyaltyProfile = it.user?.loyaltyProfile
				if (loyaltyProfile != null) {
					GetLoyaltyProductProfileResponse.Success(loyaltyProfile.enabled)
				} else {
					// A reply with no user or no loyalty profile counts as a server error, not as
					// loyalty being disabled.
					GetLoyaltyProductProfileResponse.ServerError
				}
			},
			failure = {
				GetLoyaltyProductProfileResponse.ServerError
			},
			noInternet = {
				GetLoyaltyProductProfileResponse.NoInternet
			}
		)
	}
}
