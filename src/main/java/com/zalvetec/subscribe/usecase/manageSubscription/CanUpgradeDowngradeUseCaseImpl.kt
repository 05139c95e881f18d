/*
 * Asks the gateway, bypassing the cache, whether the customer may upgrade or downgrade the plan,
 * and reduces the reply to Loaded or Error. Both fallback lambdas return the same Error, so
 * callers cannot tell a lost connection from a server failure.
 */
package com.zalvetec.subscribe.usecase.manageSubscription

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery
import com.zalvetec.subscription_api.usecase.CanUpgradeDowngradeUseCase
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class CanUpgradeDowngradeUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
) : CanUpgradeDowngradeUseCase {
    override suspend operator fun invoke(): CanUpgradeDowngradeUseCase.Result {
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitQuery(
                    { SubscriptionManageYourPlanQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            { response ->
                response.customer?.subscriptionPlanDetails?.run {
                    // Inside run, canUpgrade and canDowngrade are read from
                    // subscriptionPlanDetails. A null customer or null details skips this block
                    // and falls through the elvis to Error.
                    CanUpgradeDowngradeUseCase.Result.Loaded(
                        canUpgrade = canUpgrade,
                        canDowngrade = canDowngrade
                    )
                }
                    ?: CanUpgradeDowngradeUseCase.Result.Error
            },
            { CanUpgradeDowngradeUseCase.Result.Error },
            { CanUpgradeDowngradeUseCase.Result.Error },
        )
    }
}
