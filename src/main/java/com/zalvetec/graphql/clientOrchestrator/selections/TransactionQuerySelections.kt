/*
 * Describes the query that loads one transaction by id. __root selects transaction with its id
 * argument and points at __transaction, which lists the transaction's scalar fields plus a fees
 * list. Each fee in turn points at __amount for its money fields. Two fields are aliased, so their
 * response keys differ from the schema field names.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Amount
import com.zalvetec.graphql.clientOrchestrator.type.Fee
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Transaction
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TransactionQuerySelections {
    /**
     * Unlike the Money lists in other queries, the Amount type exposes its value as amount rather
     * than minorUnits. currency and exponent are read alongside it, and all three are non-null.
     */
    private val __amount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "exponent", type = GraphQLInt.type.notNull())
            .build()
    )

    /**
     * Each fee carries a non-null name, type and nested amount. The fees field that uses this list
     * is built from Fee.type.notNull().list().notNull(), which gives [Fee!]!, so a transaction
     * with no fees can only be represented by an empty list.
     */
    private val __fees: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "amount",
            type = Amount.type.notNull()
        )
            .selections(__amount)
            .build()
    )

    /**
     * All seventeen fields here are declared non-null, the fees list included. The schema field ID
     * is aliased to id and P2P to p2p, so the response keys and anything that reads them use the
     * lowercase names; for example, the server's P2P value arrives under p2p. amountValue with
     * currencyISO, and transactionAmountValue with transactionAmountCurrencyISO, are selected as
     * separate flat pairs rather than as nested amount objects.
     */
    private val __transaction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ID",
            type = GraphQLID.type.notNull()
        )
            .alias("id")
            .build(),
        CompiledField.Builder(
            name = "cardID",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "amountValue",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currencyISO",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "transactionAmountValue",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "transactionAmountCurrencyISO",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "transactionTime",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "category",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notes",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasReceiptImage",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "direction",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "needsToBeSettled",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "transactionType",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "P2P",
            type = GraphQLBoolean.type.notNull()
        )
            .alias("p2p")
            .build(),
        CompiledField.Builder(
            name = "fees",
            type = Fee.type.notNull().list().notNull()
        )
            .selections(__fees)
            .build()
    )

    /**
     * transaction is the only nullable field in this tree, and it takes its id argument from the
     * operation variable id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "transaction",
            type = Transaction.type
        )
            .arguments(listOf(CompiledArgument.Builder(
                "id",
                CompiledVariable(name = "id")
            )
                .build()))
            .selections(__transaction)
            .build()
    )
}
