/*
 * Describes, as Apollo compiled selections, the fields requested by the createBalanceTransfer
 * mutation: __root holds the single root field with its input argument and nests the private list
 * of fields read back from the created transfer.
 */
package com.zalvetec.graphql.apolloGateway.refi.selections

import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus
import com.zalvetec.graphql.apolloGateway.type.BalanceTransfer
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateBalanceTransferMutationSelections {
    /**
     * Sub-selection of createBalanceTransfer with three non-null fields; it sits above __root
     * because object properties initialize top to bottom and __root embeds it.
     */
    private val __createBalanceTransfer = listOf<CompiledSelection>(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("captureStatus", BalanceOperationStatus.type.notNull())
            .build(),
        CompiledField.Builder("status", BalanceTransferStatus.type.notNull())
            .build()
    )

    /**
     * The input argument is not a literal: CompiledVariable makes its value come from the
     * operation variable named input.
     */
    val __root = listOf<CompiledSelection>(
        CompiledField.Builder("createBalanceTransfer", BalanceTransfer.type.notNull())
            .arguments(listOf<CompiledArgument>(
                CompiledArgument.Builder(
                    "input",
                    CompiledVariable("input")
                ).build()
            ))
            .selections(__createBalanceTransfer)
            .build()
    )
}
