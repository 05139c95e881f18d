/*
 * Describes the query for the cost of requesting a physical card: __root selects getCost, which
 * must return a Money value, and __getCost lists the three money fields read from it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RequestPhysicalCardCostQuerySelections {
    /**
     * All three fields are declared non-null, so a returned cost carries currency, exponent and
     * minorUnits together.
     */
    private val __getCost: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder(name = "minorUnits", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * The argument is named userID on the server side but is filled from the operation variable
     * userId. The two names differ, so renaming either one alone breaks the binding.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getCost",
            type = Money.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(
                "userID",
                CompiledVariable(name = "userId")
            )
                .build()))
            .selections(__getCost)
            .build()
    )
}
