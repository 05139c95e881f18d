/*
 * Maps the gateway's nullable plan interval onto the app's own PlanInterval enum.
 */
package com.zalvetec.subscription_api.mapper

import com.zalvetec.subscription_api.model.PlanInterval
import com.zalvetec.graphql.apolloGateway.type.PlanInterval as GraphQLPlanInterval

class PlanIntervalMapper {

    fun invoke(input: GraphQLPlanInterval?): PlanInterval =
        when (input) {
            // A missing interval becomes NONE, kept apart from UNKNOWN, which covers values the
            // generated client did not recognise.
            null -> PlanInterval.NONE
            GraphQLPlanInterval.Month -> PlanInterval.MONTH
            GraphQLPlanInterval.Year -> PlanInterval.YEAR
            GraphQLPlanInterval.UNKNOWN__ -> PlanInterval.UNKNOWN
        }
}
