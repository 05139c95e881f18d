/*
 * Describes the mutation that unlinks an account funding source and reads back the resulting open
 * banking connection. __root selects unlinkAccountFundingSource, whose connection points at
 * __connection, and that list nests the two account lists and the institution. Each private list
 * is bound to exactly one field position.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Institution
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingAccount
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingConnection
import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UnlinkAccountToFundingSourceMutationSelections {
    /**
     * Account ids in primaryAccounts are nullable Ints, even though the list and its entries are
     * non-null.
     */
    private val __primaryAccounts: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLInt.type)
            .build()
    )

    /**
     * otherAccounts entries read the same nullable id, kept as a separate list for that field
     * position.
     */
    private val __otherAccounts: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLInt.type)
            .build()
    )

    /**
     * The institution's id, name and logo are all non-null.
     */
    private val __institution: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "logo",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * primaryAccounts is [OpenBankingAccount!]!, so it is always present, though possibly empty.
     * otherAccounts is [OpenBankingAccount!], so that list may be null as a whole. id, expiryDate,
     * daysLeft and institution are non-null.
     */
    private val __connection: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "expiryDate",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "daysLeft", type = GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "primaryAccounts",
            type = OpenBankingAccount.type.notNull().list().notNull()
        )
            .selections(__primaryAccounts)
            .build(),
        CompiledField.Builder(
            name = "otherAccounts",
            type = OpenBankingAccount.type.notNull().list()
        )
            .selections(__otherAccounts)
            .build(),
        CompiledField.Builder(
            name = "institution",
            type = Institution.type.notNull()
        )
            .selections(__institution)
            .build()
    )

    /**
     * The response carries a single non-null connection.
     */
    private val __unlinkAccountFundingSource: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "connection",
            type = OpenBankingConnection.type.notNull()
        )
            .selections(__connection)
            .build()
    )

    /**
     * The server argument is named request but is filled from the operation variable
     * linkAccountRequest, so the variables map must use that key. Renaming either side alone
     * breaks the binding.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unlinkAccountFundingSource",
            type = UnlinkAccountFundingSourceResponse.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(
                "request",
                CompiledVariable(name = "linkAccountRequest")
            )
                .build()))
            .selections(__unlinkAccountFundingSource)
            .build()
    )
}
