/*
 * Fetches the credit BIN onboarding benefits with one GraphQL query and turns the response into a
 * GetDebitToCreditCardActivationResult. GraphQLApiCall.apiCall runs the call lambda and passes the
 * outcome to the success, failure or noInternet lambda. The success lambda maps each benefit
 * through CreditBinOnboardingBenefitsMapper.
 */
package com.zalvetec.credit.debittocredit.cardactivation.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingBenefitsQuery

class GetDebitToCreditCardActivationUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditBinOnboardingBenefitsMapper,
) {
    /**
     * NetworkFirst asks the network first and uses the normalized cache only if that request
     * fails.
     */
    suspend operator fun invoke(): GetDebitToCreditCardActivationResult = GraphQLApiCall.apiCall(
        call = {
            // The wrapper supplies the String the query is built from
            graphql.awaitQuery({ GetCreditBinOnboardingBenefitsQuery(it) }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkFirst)
        },
        success = { data ->
            val customer = data.customer
            val creditBinBenefits = customer?.creditBinOnboarding?.benefits

            val benefits = if (customer != null && creditBinBenefits != null) {
                creditBinBenefits.map { mapper.mapBenefit(it.creditBinBenefit) }
            } else {
                // A missing customer or benefits list is not an error: orEmpty turns it into
                // Success with an empty list.
                null
            }

            GetDebitToCreditCardActivationResult.Success(
                debitToCreditBenefits = benefits.orEmpty(),
            )
        },
        failure = { GetDebitToCreditCardActivationResult.ServerError },
        noInternet = { GetDebitToCreditCardActivationResult.NoInternet },
    )
}
