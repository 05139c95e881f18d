/*
 * Describes the RevertPendingDowngrade mutation as one non-null root field, called with the
 * accountID variable, from which only productID is read back.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SubscriptionForRetool

// Compiled field selections of the RevertPendingDowngrade mutation.
object RevertPendingDowngradeMutationSelections {
    private val __revertPendingDowngrade: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "productID",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The returned object is non-null, but its productID is nullable, so a successful result may
     * still carry no product id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "revertPendingDowngrade",
            type = SubscriptionForRetool.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID"))
          .build()
        )).selections(__revertPendingDowngrade).build()
    )
}
