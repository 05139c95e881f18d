/*
 * Builds the compiled selection tree for listBalanceTransferEligibleTransactions: __root takes an
 * input variable and selects, for each transaction, scalar fields plus an amount object whose
 * fields come from the shared amountSelections tree. The private lists are declared before the
 * lists that embed them, because the object's properties initialize from top to bottom.
 */
package com.zalvetec.graphql.apolloGateway.refi.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransaction
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetRefiEligibleTransactionsQuerySelections {
    /**
     * __typename is selected next to the fragment so the fragment's type condition, which lists
     * only Amount, can be checked; its fields are reused from amountSelections.__root rather than
     * repeated here.
     */
    private val __amount = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder(
            "Amount",
            listOf<String>(
                "Amount"
            )
        ).selections(amountSelections.__root).build()
    )

    private val __listBalanceTransferEligibleTransactions = listOf<CompiledSelection>(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("category", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("time", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("amount", Amount.type.notNull())
            .selections(__amount)
            .build()
    )

    /**
     * The type reads as a non-null list of non-null items: an empty list fits, but neither the
     * list nor any element may be null.
     */
    val __root = listOf<CompiledSelection>(
        CompiledField.Builder("listBalanceTransferEligibleTransactions", BalanceTransferEligibleTransaction.type.notNull().list().notNull())
            .arguments(listOf<CompiledArgument>(
                CompiledArgument.Builder(
                    "input",
                    CompiledVariable("input")
                ).build()
            ))
            .selections(__listBalanceTransferEligibleTransactions)
            .build()
    )
}
