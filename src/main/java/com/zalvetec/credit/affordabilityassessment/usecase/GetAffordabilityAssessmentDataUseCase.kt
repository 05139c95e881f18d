/*
 * Loads the customer's affordability assessment status for the current credit product and wraps it
 * in a GetAffordabilityAssessmentDataResult. invoke first gets the product type, then runs a
 * GraphQL query through GraphQLApiCall. GraphQLApiCall passes the outcome to one of three lambdas:
 * success, failure or noInternet.
 */
package com.zalvetec.credit.affordabilityassessment.usecase

import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentStatus
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentDataQuery
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetAffordabilityAssessmentDataUseCase(
    private val graphql: GraphQLClientWrapper,
    private val getFlexStateUseCase: GetFlexStateUseCase,
) {
    suspend operator fun invoke(): GetAffordabilityAssessmentDataResult {
        // Resolved before the query so that the success lambda can pick the product of this type
        // from the response.
        val type = getFlexStateUseCase.getCreditProductType(true)

        // NetworkFirst asks the server first and uses Apollo's normalized cache only if the
        // network request fails.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { GetCreditAffordabilityAssessmentDataQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst,
                )
            },
            success = { response ->
                val status =
                    response.customer
                        ?.creditProfile
                        ?.products
                        ?.firstOrNull {
                            // The first product with a matching type is used. If none matches, or
                            // any link in the chain is null, the status is null and toStatus gives
                            // UNKNOWN, so the result is still Success.
                            it.type == type
                        }
                        ?.affordabilityAssessment
                        ?.status

                GetAffordabilityAssessmentDataResult.Success(
                    status = status.toStatus(),
                )
            },
            failure = {
                GetAffordabilityAssessmentDataResult.ServerError
            },
            noInternet = {
                GetAffordabilityAssessmentDataResult.NoInternet
            },
        )
    }
}

/**
 * Null and any enum value not listed here map to UNKNOWN.
 */
private fun AffordabilityAssessmentStatus?.toStatus() =
    when (this) {
        AffordabilityAssessmentStatus.COMPLETED -> CreditAffordabilityAssessmentStatus.COMPLETED
        AffordabilityAssessmentStatus.INITIATED -> CreditAffordabilityAssessmentStatus.INITIATED
        AffordabilityAssessmentStatus.READY_TO_ASSESS -> CreditAffordabilityAssessmentStatus.READY_TO_ASSESS
        else -> CreditAffordabilityAssessmentStatus.UNKNOWN
    }
