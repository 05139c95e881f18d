/*
 * Describes the mutation that unblocks a card: it selects unblockCard without arguments and reads
 * back only its status code.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.UnblockCardResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object UnblockCardMutationSelections {
    private val __unblockCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type.notNull()
        )
            .build()
    )

    /**
     * unblockCard takes no arguments and is nullable; when it is returned, status is a non-null
     * Int.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unblockCard",
            type = UnblockCardResponse.type
        )
            .selections(__unblockCard)
            .build()
    )
}
