/*
 * Builds a static tree of compiled GraphQL selections: a root customer field taking the accountID
 * variable, under it a non-null curveCashProfile object, and under that two non-null scalars,
 * canEnroll and minimumUpgradeTier. The private lists are built leaf-first so each parent can pass
 * its child list to selections(), and __root is the only public entry point.
 */
package com.zalvetec.graphql.apolloGateway.curveCash.selections

import com.zalvetec.graphql.apolloGateway.type.CurveCashProfile
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CurveCashTierProfileQuerySelections {
    /**
     * Must stay declared before __customer, because object properties are initialized in source
     * order.
     */
    private val __curveCashProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canEnroll", 
            type = GraphQLBoolean.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "minimumUpgradeTier", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "curveCashProfile", 
            type = CurveCashProfile.type.notNull()
        ).selections(__curveCashProfile)
        .build()
    )

    /**
     * The argument value is a CompiledVariable, so accountID is taken from the operation's
     * variables rather than fixed here. The customer field itself is nullable.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customer", type = Customer.type)
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "accountID", 
                value = CompiledVariable("accountID")
            ).build()
        ))
        .selections(__customer)
        .build()
    )
}
