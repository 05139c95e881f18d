/*
 * Describes the ReissueCurveCardForSubscription mutation as one root field that takes the whole
 * reissueForSubscription variable as its argument and returns a nullable Boolean, so it has no
 * child selections and its result may be null.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

// Compiled field selections of the ReissueCurveCardForSubscription mutation.
object ReissueCurveCardForSubscriptionMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reissueCurveCardForSubscription",
            type = GraphQLBoolean.type
        ).arguments(listOf(
            CompiledArgument.Builder("reissueForSubscription", CompiledVariable("reissueForSubscription"))
          .build()
        )).build()
    )
}
