/*
 * Describes the mutation that requests a physical card: __root selects requestPhysicalCard with
 * its request argument, and __requestPhysicalCard names the one field read back from the non-null
 * response.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.RequestPhysicalCardResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RequestPhysicalCardMutationSelections {
    /**
     * estimatedDelivery is selected as a non-null string, so it is declared present whenever the
     * response is.
     */
    private val __requestPhysicalCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "estimatedDelivery",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * The request argument is taken whole from the operation variable request, so the caller
     * builds the input object and it is not assembled here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requestPhysicalCard",
            type = RequestPhysicalCardResponse.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(
                "request",
                CompiledVariable(name = "request")
            )
                .build()))
            .selections(__requestPhysicalCard)
            .build()
    )
}
