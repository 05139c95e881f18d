/*
 * Selects, under the nullable walletView root, each wallet item's identity, display fields,
 * verification and removal flag, plus card details with a nested expiry. The private lists chain
 * upward: __verification and __expiry feed __details and __walletItemList, which feed __walletView
 * and then __root, so each must be declared before the list that uses it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CardDetails
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MonthYear
import com.zalvetec.graphql.clientOrchestrator.type.Verification
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object WalletCardToSelectQuerySelections {
    /**
     * Verification is non-null on each item, so status and method, both required strings, are
     * expected for every entry.
     */
    private val __verification: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("method", GraphQLString.type.notNull())
            .build()
    )

    private val __expiry: List<CompiledSelection> = listOf(
        CompiledField.Builder("year", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("month", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * All six card-detail fields are non-null, including the expiry object with its year and month
     * integers, but they are only present when the enclosing details field is.
     */
    private val __details: List<CompiledSelection> = listOf(
        CompiledField.Builder("fundingSourceID", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nameOnCard", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("issuerName", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("firstSix", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("lastFour", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("expiry", MonthYear.type.notNull())
            .selections(__expiry)
            .build()
    )

    /**
     * details is the one nullable object on an item, so an item without card details still has id,
     * nickname, type, imageURL, verification and removed.
     */
    private val __walletItemList: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nickname", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("imageURL", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("verification", Verification.type.notNull())
            .selections(__verification)
            .build(),
        CompiledField.Builder("details", CardDetails.type)
            .selections(__details)
            .build(),
        CompiledField.Builder("removed", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * walletItemList is [WalletItem!]!: the list itself and each element are declared non-null, so
     * an empty wallet comes back as an empty list.
     */
    private val __walletView: List<CompiledSelection> = listOf(
        CompiledField.Builder("walletItemList", WalletItem.type.notNull().list().notNull())
            .selections(__walletItemList)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("walletView", WalletView.type)
            .selections(__walletView)
            .build()
    )
}
