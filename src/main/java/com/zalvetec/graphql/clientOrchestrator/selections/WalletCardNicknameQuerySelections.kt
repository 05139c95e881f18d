package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Narrowest wallet selection: only each item's id and nickname. Other queries use private lists
 * with the same names and more fields, so changes here stay local.
 */
object WalletCardNicknameQuerySelections {
    private val __walletItemList: List<v_2> = listOf(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nickname", r_2.b(GraphQLString.type))
            .c()
    )

    private val __walletView: List<v_2> = listOf(
        p_2.a_2("walletItemList", r_2.b(r_2.a(r_2.b(WalletItem.type))))
            .e(__walletItemList)
            .c()
    )

    val __root: List<v_2> = listOf(
        p_2.a_2("walletView", WalletView.type)
            .e(__walletView)
            .c()
    )
}
