/*
 * Declares the smallest wallet selection: the nullable root walletView, its required
 * walletItemList of non-null WalletItem entries, and only each item's id and nickname.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * __walletItemList must stay above __walletView, and __walletView above __root, since object
 * properties initialise in declaration order.
 */
object WalletCardNicknameQuerySelections {
    private val __walletItemList: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nickname", GraphQLString.type.notNull())
            .build()
    )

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
