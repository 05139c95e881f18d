package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CardDetails
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MonthYear
import com.zalvetec.graphql.clientOrchestrator.type.Verification
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import ra.p_2
import ra.r_2
import ra.v_2

/**
 * To id and nickname this adds type, imageURL, verification, details and removed for each wallet
 * item.
 */
object WalletCardToSelectQuerySelections {
    private val __verification: List<v_2> = listOf(
        p_2.a_2("status", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("method", r_2.b(GraphQLString.type))
            .c()
    )

    /**
     * Expiry arrives as separate integer year and month, not as a formatted string.
     */
    private val __expiry: List<v_2> = listOf(
        p_2.a_2("year", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("month", r_2.b(GraphQLInt.type))
            .c()
    )

    /**
     * Of the card number only firstSix and lastFour are selected; no other digits are requested.
     */
    private val __details: List<v_2> = listOf(
        p_2.a_2("fundingSourceID", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nameOnCard", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("issuerName", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("firstSix", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("lastFour", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("expiry", r_2.b(MonthYear.type))
            .e(__expiry)
            .c()
    )

    /**
     * __verification and __details must stay declared above this list. Object properties
     * initialise in declaration order, so a list declared after it would still be null here.
     */
    private val __walletItemList: List<v_2> = listOf(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nickname", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("type", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("imageURL", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("verification", r_2.b(Verification.type))
            .e(__verification)
            .c(),
        p_2.a_2("details", CardDetails.type)
            .e(__details)
            .c(),
        p_2.a_2("removed", r_2.b(GraphQLBoolean.type))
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
